/*
 * Sizing subtype that adds one mutable long, value.
 */
package unnamed;

public final class LongCounterState extends ComposeSizing {
    public long value;
}
