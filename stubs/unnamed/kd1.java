/*
 * Stand-in for Compose UI's IntOffset helpers under their short name: c(a, b) adds two offsets
 * packed as x in the high and y in the low 32 bits (IntOffset.plus).
 */
package unnamed;

public final class kd1 {
    private kd1() {
    }

    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
