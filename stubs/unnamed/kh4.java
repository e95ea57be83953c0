/*
 * Color helpers under the short name kh4: a(x, y) tells whether two packed colors are equal.
 */
package unnamed;

public final class kh4 {
    private kh4() {
    }

    public static boolean a(long x, long y) {
        return x == y;
    }
}
