/*
 * Mutable per-reader state: a payload source and a sample clock, a 64-byte bit buffer, and three
 * flags that all start false.
 */
package unnamed;

public final class ChunkReaderState {
    public final PayloadStreamReader source;
    public final SampleClock bufferPool;

    public final BitBuffer buffer;
    public boolean closed;
    public boolean eof;

    public boolean paused;

    public ChunkReaderState(PayloadStreamReader source, SampleClock bufferPool) {
        closed = false;
        eof = false;
        paused = false;

        this.source = source;
        this.bufferPool = bufferPool;
        this.buffer = new BitBuffer(new byte[64], 64);
    }
}
