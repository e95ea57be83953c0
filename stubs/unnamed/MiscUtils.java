/*
 * Stand-in for Compose Foundation's Modifier.offset(x, y): the stand-in layouts place nothing, so
 * the modifier comes back as it is.
 */
package unnamed;

public final class MiscUtils {
    private MiscUtils() {
    }

    public static Modifier offset(Modifier modifier, float x, float y) {
        return modifier;
    }
}
