/*
 * Holds a position in microseconds together with its source.
 */
package unnamed;

public final class SeekPosition extends ComposeSizing {
    public long positionUs;
    public PositionSource source;
}
