/*
 * Stand-in for Media3's DefaultExtractorInput over an in-memory byte array: reads advance the
 * position, peeks look ahead of it at peekPosition (relative to position) without consuming.
 */
package unnamed;

import java.io.EOFException;

/**
 * Reads, skips and peeks over one in-memory byte array, with the peek offset kept relative to the
 * read position and shrunk by each read or skip.
 */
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
    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) position + peekPosition - length, target, offset, length);
        return true;
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        // Media3 throws EOFException when the end is reached partway, even with allowEndOfInput
        // set; this stub returns false there instead and throws IllegalStateException wrapping
        // EOFException otherwise.
        if (position + peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException(new EOFException());
        }
        peekPosition += length;
        return true;
    }

    @Override
    public long getLength() {
        return data.length;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        int start = (int) position + peekPosition;
        int count = Math.min(length, data.length - start);
        if (count <= 0) {
            return -1;
        }
        System.arraycopy(data, start, target, offset, count);
        peekPosition += count;
        return count;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public int skip(int length) {
        int count = (int) Math.min(length, data.length - position);
        if (count <= 0) {
            return -1;
        }
        position += count;
        peekPosition = Math.max(0, peekPosition - count);
        return count;
    }

    @Override
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // As for peeking, allowEndOfInput gives false here even when the end falls partway, unlike
        // Media3, which throws EOFException.
        if (position + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IllegalStateException(new EOFException());
        }
        System.arraycopy(data, (int) position, target, offset, length);
        position += length;
        peekPosition = Math.max(0, peekPosition - length);
        return true;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        readFully(target, offset, length, false);
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }
}
