/*
 * Stand-in for Media3's UserDataReader (closed-caption SEI reader of MPEG-2 video): b creates
 * its tracks, a consumes one user-data unit at a time.
 */
package unnamed;

public interface mg3 {
    void a(long pesTimeUs, Sample userDataPayload);

    void b(ExtractorOutput extractorOutput, TrackInfo idGenerator);
}
