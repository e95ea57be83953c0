/*
 * Okio's Buffer under the short name jq: a thin holder of an okio.Buffer with the calls the code
 * makes under their shrunk names: M writeByte, S writeUtf8, T writeUtf8CodePoint, F readUtf8,
 * e exhausted, l readByte.
 */
package unnamed;

import okio.Buffer;

public final class jq {
    public final Buffer buffer = new Buffer();

    public jq M(int b) {
        buffer.writeByte(b);
        return this;
    }

    public jq S(String text) {
        buffer.writeUtf8(text);
        return this;
    }

    public jq T(int codePoint) {
        buffer.writeUtf8CodePoint(codePoint);
        return this;
    }

    public String F() {
        return buffer.readUtf8();
    }

    public boolean e() {
        return buffer.exhausted();
    }

    public byte l() {
        try {
            return buffer.readByte();
        } catch (java.io.EOFException e) {
            // Callers read only while e() says bytes remain; an empty buffer is a caller error.
            throw new IllegalStateException(e);
        }
    }

    /** writeUtf8(text, begin, end), in the argument order the percent codecs pass it. */
    public jq R(int begin, int end, String text) {
        buffer.writeUtf8(text, begin, end);
        return this;
    }
}
