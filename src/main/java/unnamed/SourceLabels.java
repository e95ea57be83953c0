/*
 * How the music browser names a library source: its name, or "메인" (main) for the main server
 * when it has none. formatter holds an optional replacement (a (MediaSource) -> String function).
 */
package unnamed;

public final class SourceLabels {
    public static final zb1 formatter = new zb1();

    private SourceLabels() {
    }

    public static String label(MediaSource source) {
        Object custom = formatter.element;
        if (custom instanceof Transform2) {
            return (String) ((Transform2) custom).invoke(source);
        }
        if (source.name != null && !source.name.isEmpty()) {
            return source.name;
        }
        return source.isMain() ? "메인" : source.id;
    }
}
