/*
 * Integer ranges: range(from, until) is Kotlin's `from until until`, iterated by an IndexIterator.
 */
package unnamed;

public final class IndexRanges {
    private IndexRanges() {
    }

    public static Iterable<Integer> range(int from, int until) {
        return () -> new IndexIterator(from, until);
    }
}
