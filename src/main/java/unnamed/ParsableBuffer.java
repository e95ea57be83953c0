/*
 * Media3's ParsableByteArray under the name the MP4 metadata readers (MusicUtils) use: hands each
 * read on to the wrapped array; peekByte is peekUnsignedByte.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Keeps no read position of its own: every read advances the wrapped array's position, so reads
 * through this wrapper and through array directly share one cursor.
 */
public final class ParsableBuffer {
    public final ParsableByteArray array;

    public ParsableBuffer(ParsableByteArray array) {
        this.array = array;
    }

    /**
     * Starts at position zero, with the whole byte array readable.
     */
    public ParsableBuffer(byte[] data) {
        this(new ParsableByteArray(data));
    }

    public int readInt() {
        return array.readInt();
    }

    public void skipBytes(int count) {
        array.skipBytes(count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        array.readBytes(buffer, offset, length);
    }

    public int readUnsignedByte() {
        return array.readUnsignedByte();
    }

    public int readUnsignedShort() {
        return array.readUnsignedShort();
    }

    public int readUnsignedInt24() {
        return array.readUnsignedInt24();
    }

    /**
     * Returns the next byte as 0..255 without moving the position, unlike readUnsignedByte.
     */
    public int peekByte() {
        return array.peekUnsignedByte();
    }

    /**
     * Reads four bytes as an unsigned value; Media3 throws when it exceeds Integer.MAX_VALUE.
     */
    public int readUnsignedIntToInt() {
        return array.readUnsignedIntToInt();
    }

    public String readString(int length) {
        return array.readString(length);
    }
}
