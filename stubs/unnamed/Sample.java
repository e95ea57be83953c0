/*
 * Stand-in for Media3's ParsableByteArray: a byte array with a read position and a limit, read as
 * big-endian (and a few little-endian) fields. It is a working parser, since extractors read real
 * bytes through it. Renamed callers also use short names for the same calls; those aliases sit at
 * the end and hand on to the full ones.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Sample {
    public byte[] data;
    public int position;
    public int limit;

    public Sample() {
        this.data = new byte[0];
    }

    public Sample(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public Sample(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    // Replaces the array and resets the position; limit becomes the given length.
    public void wrap(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public int bytesAvailable() {
        return limit - position;
    }

    // The same count under the name the Vorbis helpers call.
    public int bytesLeft() {
        return bytesAvailable();
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException("limit " + limit + " outside [0, " + data.length + "]");
        }
        this.limit = limit;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    // Media3's readUnsignedIntToInt: an unsigned int that must fit in a signed one.
    public int readUnsignedIntToInt() {
        int value = readInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    public int readLittleEndianInt() {
        return (data[position++] & 0xFF) | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 24;
    }

    public long readLong() {
        return (readUnsignedInt() << 32) | readUnsignedInt();
    }

    // Four bytes of which only the low 7 bits count, as in ID3 tag sizes.
    public int readSynchSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }

    // A UTF-8 style variable-length number (FLAC frame and sample numbers).
    public long readUtf8EncodedLong() {
        int length = 0;
        long value = data[position];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int i = 1; i < length; i++) {
            int x = data[position + i];
            if ((x & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3F);
        }
        position += length;
        return value;
    }

    public String readString(int length) {
        return readString(length, StandardCharsets.UTF_8);
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }

    // Short names the renamed callers use for the calls above.
    // ObjectDecoder (FLV script data): type byte, counted length, string length, skip.
    public int readType() {
        return readUnsignedByte();
    }

    public int readCount() {
        return readUnsignedIntToInt();
    }

    public int readLength() {
        return readUnsignedShort();
    }

    public void skip(int count) {
        skipBytes(count);
    }

    // FLAC and picture readers: O skipBytes, N setPosition, I readUtf8EncodedLong, D
    // readUnsignedInt24, u readLong, m readInt, y readString, k readBytes.
    public void O(int count) {
        skipBytes(count);
    }

    public void N(int position) {
        setPosition(position);
    }

    public long I() {
        return readUtf8EncodedLong();
    }

    public int D() {
        return readUnsignedInt24();
    }

    public long u() {
        return readLong();
    }

    public int m() {
        return readInt();
    }

    public String y(int length, Charset charset) {
        return readString(length, charset);
    }

    public void k(byte[] buffer, int offset, int length) {
        readBytes(buffer, offset, length);
    }
}
