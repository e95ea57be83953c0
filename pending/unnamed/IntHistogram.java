/*
 * Counter whose size is the sum of all counts in a CountsBuilder, computed once in the constructor
 * and cached. EMPTY is built from a builder that only had reserve(3) applied.
 */
package unnamed;

public final class IntHistogram extends AbstractCounter {
    public static final IntHistogram EMPTY;
    public final transient CountsBuilder counts;
    public final transient int size;
    public transient EntrySetCache entrySet;

    static {
        CountsBuilder builder = new CountsBuilder();
        builder.reserve(3);
        EMPTY = new IntHistogram(builder);
    }

    public IntHistogram(CountsBuilder counts) {
        this.counts = counts;
        long total = 0L;
        int i = 0;
        // Sums all stored counts.
        while (true) {
            // The total is kept in a long so it cannot overflow while summing, before
            // TvUtils.clampToInt narrows it; counts {2, 5} give 7.
            int count = counts.count;
            if (i >= count) {
                break;
            }
            m92.r(i, count);
            total += (long) counts.values[i];
            i++;
        }
        this.size = TvUtils.clampToInt(total);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isMarked() {
        throw null;
    }
}
