/*
 * Stand-in: the prefetch handle returned when no prefetch executor is attached.
 */
package unnamed;

public final class NoOpPrefetch implements PrefetchResult {
    public static final NoOpPrefetch INSTANCE = new NoOpPrefetch();

    private NoOpPrefetch() {
    }
}
