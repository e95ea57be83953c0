/*
 * Stand-in for Okio's blackhole sink: every write is discarded. The disk cache writes its journal
 * here after the journal could not be rebuilt.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public class ln implements Sink {
    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        source.skip(byteCount);
    }

    @Override
    public void flush() {}

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {}
}
