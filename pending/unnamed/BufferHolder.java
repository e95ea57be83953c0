/*
 * Supplies one DataBuffer, created once per holder and returned on every call.
 */
package unnamed;

public final class BufferHolder implements BufferProvider {
    public final DataBuffer buffer = new DataBuffer((byte) 4);

    @Override
    public final DataBuffer getBuffer() {
        return this.buffer;
    }
}
