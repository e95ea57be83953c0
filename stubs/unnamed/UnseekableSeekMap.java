/*
 * Stand-in for Media3's SeekMap.Unseekable as the AC-3 extractor builds it: an unseekable map
 * with a duration in microseconds.
 */
package unnamed;

public final class UnseekableSeekMap extends TimeSourceBase {
    public UnseekableSeekMap(long durationUs) {
        super(durationUs);
    }
}
