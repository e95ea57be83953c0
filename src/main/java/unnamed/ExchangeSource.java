/*
 * The body source of one exchange: forwards reads to the codec's source and counts the bytes
 * read against the expected length (-1 when unknown). done is set once the body is exhausted or
 * closed; newly flags an exchange that has not read yet.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class ExchangeSource extends ForwardingSource {
    // The Exchange (Exchange.kt) this belongs to
    public final Object exchange;
    public final long contentLength;
    public long bytesReceived;
    public boolean newly;
    public boolean done;

    public ExchangeSource(Object exchange, Source delegate, long contentLength, boolean newly) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        this.newly = newly;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (this.done) {
            throw new IllegalStateException("closed");
        }
        long read = super.read(sink, byteCount);
        this.newly = false;
        if (read == -1L) {
            this.done = true;
            return -1L;
        }
        this.bytesReceived += read;
        // More bytes than the Content-Length promised is a protocol error
        if (this.contentLength != -1L && this.bytesReceived > this.contentLength) {
            throw new java.net.ProtocolException("expected " + this.contentLength + " bytes but received " + this.bytesReceived);
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        this.done = true;
        super.close();
    }
}
