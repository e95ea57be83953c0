/*
 * Stand-in: the time budget a prefetch request carries (nanoseconds in Compose; kept, not used).
 */
package unnamed;

public final class PrefetchOffset {
    public final long value;

    public PrefetchOffset(long value) {
        this.value = value;
    }
}
