/*
 * Writes one JSON cache file in a ReportCache's folder: set(text) replaces its text, and a null
 * text deletes it. The byte is the first commit's merged-class selector; every kind writes the
 * named file.
 */
package unnamed;

public class JsonFileAccess implements Transform2 {
    public final ReportCache cache;
    public final String name;
    public final byte kind;

    public JsonFileAccess(ReportCache cache, String name, byte kind) {
        this.cache = cache;
        this.name = name;
        this.kind = kind;
    }

    public void set(Object text) {
        cache.writeText(name, (String) text);
    }

    @Override
    public Object invoke(Object text) {
        set(text);
        return kotlin.Unit.INSTANCE;
    }
}
