/*
 * Stand-in for Media3's SeekMap.Unseekable: a seek map that cannot seek and knows only its
 * duration in microseconds (C.TIME_UNSET when unknown).
 */
package unnamed;

public class TimeSourceBase implements SeekMap {
    public final long durationUs;

    public TimeSourceBase(long durationUs) {
        this.durationUs = durationUs;
    }
}
