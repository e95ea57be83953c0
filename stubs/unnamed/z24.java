/*
 * Stand-in for Compose UI's IntOffset boxed under its short name z24: a holds the packed offset
 * (x in the high 32 bits, y in the low ones); b is IntOffset.Zero, packed.
 */
package unnamed;

public final class z24 {
    public static final long b = 0L;

    public final long a;

    public z24(long packed) {
        this.a = packed;
    }

    public int x() {
        return (int) (a >> 32);
    }

    public int y() {
        return (int) a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z24 && ((z24) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
