/*
 * Stand-in for Media3's H262Reader.CsdBuffer: collects the MPEG-2 sequence header and extension
 * bytes while a is set. a isFilling, b length, c sequenceExtensionPosition, d data, e the start
 * code prefix 00 00 01.
 */
package unnamed;

import java.util.Arrays;

public final class o11 {
    public static final byte[] e = {0, 0, 1};
    public boolean a;
    public int b;
    public int c;
    public byte[] d;

    // onData: appends data[offset, limit) while filling, growing the array as needed.
    public void a(byte[] newData, int offset, int limit) {
        if (!a) {
            return;
        }
        int readLength = limit - offset;
        if (d.length < b + readLength) {
            d = Arrays.copyOf(d, (b + readLength) * 2);
        }
        System.arraycopy(newData, offset, d, b, readLength);
        b += readLength;
    }
}
