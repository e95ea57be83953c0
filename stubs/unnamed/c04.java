/*
 * Stand-in for Compose UI's TextUnit helpers under the short name c04: c is TextUnit.Unspecified
 * (unit type 0 with a NaN value, packed as ComposeTextStyle packs units) and a(x, y) compares two
 * packed units (TextUnit.equals); an instance boxes one packed unit (a).
 */
package unnamed;

public final class c04 {
    public static final long c = ComposeTextStyle.scaled(0L, Float.NaN);

    public final long a;

    public c04(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
