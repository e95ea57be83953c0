/*
 * Writes an HTTP body with chunked transfer encoding onto the connection's buffered output. Each
 * write frames its bytes as one chunk, and flush pushes the buffered output. close writes the
 * terminating zero-length chunk, detaches the timeout and sets the connection state. After close,
 * write fails while flush and close do nothing.
 */
package unnamed;

public final class ChunkedSink implements ByteSink {
    public boolean closed;
    public final DelegatingTimeout timeout;
    public final HttpConnection connection;

    public ChunkedSink(HttpConnection connection) {
        this.connection = connection;
        // Wraps the underlying sink's timeout so close can detach it later.
        this.timeout = new DelegatingTimeout(((BufferedOutput) connection.transport.output).sink.timeout());
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(ChannelBuffer source, long byteCount) {
        if (this.closed) {
            Errors.fail("closed");
        } else if (byteCount != 0) {
            BufferedOutput sink = (BufferedOutput) this.connection.transport.output;
            if (sink.closed) {
                Errors.fail("closed");
            } else {
                // Chunk header: size in hex, then the data, each followed by CRLF
                sink.buffer.writeHex(byteCount);
                // The hex size is written before its CRLF, so a 4096-byte write gets the header
                // 1000.
                sink.emitSegments();
                sink.writeText("\r\n");
                sink.write(source, byteCount);
                sink.writeText("\r\n");
            }
        }
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) return;
        ((BufferedOutput) this.connection.transport.output).flush();
    }

    @Override
    public final synchronized void close() {
        if (this.closed) return;
        // closed is set first, so a repeated close returns early and never writes a second
        // terminator.
        this.closed = true;
        ((BufferedOutput) this.connection.transport.output).writeText("0\r\n\r\n");
        ((BufferedOutput) this.connection.transport.output).flush();
        DelegatingTimeout timeout = this.timeout;
        IoTimeout superOk = timeout.delegate;
        // Swaps the delegate for NONE and clears the old timeout's deadline and timeout, so this
        // sink stops carrying it.
        timeout.delegate = IoTimeout.NONE;
        superOk.resetDeadline();
        superOk.resetTimeout();
        this.connection.state = 3;
    }
}
