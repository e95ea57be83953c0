/*
 * Stand-in for Media3's ExtractorInput: reads and peeks bytes of a media stream, keeping a read
 * position and a peek position ahead of it.
 */
package unnamed;

import java.io.EOFException;

public interface ExtractorInput {
    // Reads up to length bytes; -1 at the end of input. Read failures come as InputException.
    int read(byte[] buffer, int offset, int length) throws InputException;

    long getPosition();

    void skipFully(int length) throws EOFException;

    void resetPeekPosition();

    // Copies length bytes at the peek position and moves it on; false at the end of input when
    // allowed, else EOFException.
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException;

    // The rest of Media3's ExtractorInput, as BitmaskInput forwards it (joined from the name ByteInput).
    // Running past the end where that is not allowed fails with IllegalStateException(EOFException).
    long getLength();

    long getPeekPosition();

    // Copies up to length bytes at the peek position and moves it on; -1 at the end of input.
    int peek(byte[] target, int offset, int length);

    void advancePeekPosition(int length);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    // Skips up to length bytes; returns how many, or -1 at the end of input.
    int skip(int length);

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] target, int offset, int length);

    void peekFully(byte[] target, int offset, int length);
}
