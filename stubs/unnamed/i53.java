/*
 * Stand-in for Okio's buffered sink over another sink (Okio.buffer(sink)): the disk cache's
 * journal writer.
 */
package unnamed;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public class i53 {
    public final BufferedSink sink;

    public i53(Sink sink) {
        this.sink = Okio.buffer(sink);
    }
}
