/*
 * Stand-in for Compose's zero packed value (IntOffset.Zero): both halves 0.
 */
package unnamed;

public final class LongSource {
    public static final long DEFAULT = 0L;

    private LongSource() {
    }
}
