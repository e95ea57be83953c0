/*
 * Stand-in for Media3's OggSeeker interface: read steps a seek or length scan, returning the next
 * byte position to read from or a negative value when done; startSeek sets the target granule.
 */
package unnamed;

import java.io.IOException;

public interface SeekableExtractor {
    SeekMap createSeekMap();

    long read(ExtractorInput input) throws IOException;

    void startSeek(long targetGranule);
}
