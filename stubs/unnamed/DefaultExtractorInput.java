/*
 * Stand-in for Media3's DefaultExtractorInput over an in-memory byte array: reads advance the
 * position, peeks look ahead of it at peekPosition (relative to position) without consuming.
 */
package unnamed;

import java.io.EOFException;

public class DefaultExtractorInput implements ExtractorInput {
    public final byte[] data;
    public long position;
    public int peekPosition;

    public DefaultExtractorInput(byte[] data) {
        this.data = data;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int start = (int) position;
        int count = Math.min(length, data.length - start);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, start, buffer, offset, count);
        position += count;
        peekPosition = Math.max(0, peekPosition - count);
        return count;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void skipFully(int length) throws EOFException {
        if (position + length > data.length) {
            throw new EOFException();
        }
        position += length;
        peekPosition = Math.max(0, peekPosition - length);
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }

    // Copies length bytes at the peek position; false (or an error when not allowed) at the end.
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) position + peekPosition - length, target, offset, length);
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (position + peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException(new EOFException());
        }
        peekPosition += length;
        return true;
    }
}
