/*
 * Stand-in for Media3's NalUnitTargetBuffer: collects one NAL unit of a target type. c reset, d
 * startNalUnit, a appendToNalUnit, b endNalUnit; d the unit's bytes, e their length.
 */
package unnamed;

import java.util.Arrays;

public final class nj2 {
    public final int targetType;
    public boolean isFilling;
    public boolean isCompleted;
    public byte[] d;
    public int e;

    public nj2(int targetType) {
        this.targetType = targetType;
        this.d = new byte[128 + 3];
        this.d[2] = 1;
    }

    public void c() {
        isFilling = false;
        isCompleted = false;
    }

    public void d(int type) {
        isFilling = type == targetType;
        if (isFilling) {
            // Keeps the 00 00 01 prefix and the type byte at the start.
            e = 3;
            isCompleted = false;
        }
    }

    public void a(byte[] data, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (d.length < e + readLength) {
            d = Arrays.copyOf(d, (e + readLength) * 2);
        }
        System.arraycopy(data, offset, d, e, readLength);
        e += readLength;
    }

    // Ends the unit, dropping discardPadding trailing bytes; whether a unit was completed.
    public boolean b(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        e -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
