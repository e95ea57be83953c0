/*
 * Stand-in for Compose text's TextForegroundStyle (short name sy3): c() is its color, packed.
 */
package unnamed;

public final class sy3 {
    public final long color;

    public sy3(long color) {
        this.color = color;
    }

    public long c() {
        return color;
    }
}
