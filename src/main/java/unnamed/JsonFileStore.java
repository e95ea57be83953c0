/*
 * Reads one JSON cache file (such as "libraries.json" or "home.json") from a ReportCache's folder.
 * read() gives its text, or null when nothing is stored. The byte is the first commit's
 * merged-class selector; every kind reads the named file.
 */
package unnamed;

public class JsonFileStore implements Action {
    public final ReportCache cache;
    public final String name;
    public final byte kind;

    public JsonFileStore(ReportCache cache, String name, byte kind) {
        this.cache = cache;
        this.name = name;
        this.kind = kind;
    }

    public Object read() {
        return cache.readText(name);
    }

    @Override
    public Object invoke() {
        return read();
    }
}
