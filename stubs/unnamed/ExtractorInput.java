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
}
