/*
 * Stand-in for Media3's Ac3Reader (an elementary stream reader, here for a given MIME type): it
 * declares one audio track and hands each chunk's bytes to it as sample data, starting at
 * timeUs. It does not split sync frames or decode anything.
 */
package unnamed;

public class ElementaryReader {
    public final String mimeType;
    public long timeUs;
    public i24 output;
    public String formatId;

    public ElementaryReader(String mimeType) {
        this.mimeType = mimeType;
    }

    public void seek() {
        timeUs = -9223372036854775807L;
    }

    public void createTracks(ExtractorOutput extractorOutput, TrackInfo trackInfo) {
        trackInfo.resetState();
        formatId = trackInfo.id;
        // 1 is C.TRACK_TYPE_AUDIO; the format given is the MIME type.
        output = extractorOutput.track(trackInfo.trackId, 1);
        output.d(mimeType);
    }

    public void consume(Sample sample) {
        int length = sample.bytesAvailable();
        if (output != null && length > 0) {
            output.f(length, sample);
        } else {
            sample.skipBytes(length);
        }
    }
}
