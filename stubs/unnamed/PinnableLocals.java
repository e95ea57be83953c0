/*
 * Stand-in for Compose UI's LocalPinnableContainer: the pinnable parent (a lazy item's tracker) of
 * the content inside it; null outside lazy lists.
 */
package unnamed;

public final class PinnableLocals {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(null, (byte) 1);

    private PinnableLocals() {
    }
}
