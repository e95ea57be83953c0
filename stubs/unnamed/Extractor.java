/*
 * Stand-in for Media3's Extractor: sniff recognises a container, init binds the output, read
 * consumes input (0 continue, 1 seek to the holder's position, -1 end of input), seek restarts.
 */
package unnamed;

import java.io.IOException;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
