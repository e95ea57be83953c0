/*
 * Stand-in for Media3's ParsableBitArray: a byte array read bit by bit up to a byte limit. Only
 * created so far (a PES reader's header scratch).
 */
package unnamed;

public final class BitBuffer {
    public byte[] data;
    public final int byteLimit;

    public BitBuffer(byte[] data, int byteLimit) {
        this.data = data;
        this.byteLimit = byteLimit;
    }
}
