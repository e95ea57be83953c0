/*
 * Stand-in for the text unit holder (short name as2): a is the unspecified TextUnit that a
 * paragraph style line height falls back to.
 */
package unnamed;

public final class as2 {
    public static final long a = 0x7FC00000L;

    private as2() {
    }
}
