/*
 * Stand-in for Media3's ElementaryStreamReader (TS/PS payload reader). Readers implement the
 * renamed short names: a seek, c consume, d packetFinished, e packetStarted, f createTracks.
 */
package unnamed;

public interface PayloadStreamReader {
    void a();

    void c(Sample data);

    void d(boolean isEndOfInput);

    void e(int flags, long pesTimeUs);

    void f(ExtractorOutput extractorOutput, TrackInfo idGenerator);
}
