/*
 * Output stream that discards everything written to it; the array overloads only check their
 * arguments.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {

    @Override
    public void write(byte[] bArr) {
        // getClass() forces a NullPointerException for a null array.
        bArr.getClass();
    }

    @Override
    public void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        m92.v(i, i + i2, bArr.length);
    }

    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public void write(int i) {
    }
}
