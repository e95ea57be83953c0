/*
 * One class serves several uses, chosen by the constructor and tagged in kind. Kind 3 is a view of
 * another ByteInput shifted by an offset. Kind 0 is an unbounded bit set built from a chain of
 * 64-bit words. Kind 5, or a caller-chosen kind, accumulates a packed float pair along an
 * Orientation. Kind 1 reads headers from a LineSource. The fields bits and target change meaning
 * with the use, and each method casts target to the type its use expects, so a method from another
 * use fails on that cast. Bit indices of 64 or more go to the child word with 64 subtracted.
 */
package unnamed;

import java.io.Serializable;

public final class BitmaskInput implements ExtractorInput {
    /**
     * Only toString reads this tag, and it prints the bit chain only when the tag is 0.
     */
    public byte kind;
    public long bits;
    public Object target;

    public BitmaskInput(ExtractorInput input, long offset) {
        this.kind = 3;
        this.target = input;
        // The wrapped input must already be at or past offset, so the shifted position starts at
        // zero or above; e.g. wrapped position 100 with offset 40 reports 60.
        CommonUtils.checkArgument(input.getPosition() >= offset);
        this.bits = offset;
    }

    public BitmaskInput(long value, Serializable orientation, byte kind) {
        this.kind = kind;
        this.bits = value;
        this.target = orientation;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws InputException {
        return ((ExtractorInput) this.target).read(buffer, offset, length);
    }

    @Override
    public long getLength() {
        // Length and both positions are reported relative to offset, while reads, peeks and skips
        // go straight to the wrapped input with their arguments passed on.
        return ((ExtractorInput) this.target).getLength() - this.bits;
    }

    @Override
    public long getPosition() {
        return ((ExtractorInput) this.target).getPosition() - this.bits;
    }

    @Override
    public long getPeekPosition() {
        return ((ExtractorInput) this.target).getPeekPosition() - this.bits;
    }

    @Override
    public int peek(byte[] buffer, int offset, int length) {
        return ((ExtractorInput) this.target).peek(buffer, offset, length);
    }

    @Override
    public void advancePeekPosition(int length) {
        ((ExtractorInput) this.target).advancePeekPosition(length);
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        return ((ExtractorInput) this.target).advancePeekPosition(length, true);
    }

    @Override
    public void resetPeekPosition() {
        ((ExtractorInput) this.target).resetPeekPosition();
    }

    @Override
    public int skip(int length) {
        return ((ExtractorInput) this.target).skip(length);
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws java.io.EOFException {
        return ((ExtractorInput) this.target).peekFully(buffer, 0, length, allowEndOfInput);
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return ((ExtractorInput) this.target).readFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        ((ExtractorInput) this.target).readFully(buffer, offset, length);
    }

    @Override
    public void skipFully(int length) throws java.io.EOFException {
        ((ExtractorInput) this.target).skipFully(length);
    }

    @Override
    public void peekFully(byte[] buffer, int offset, int length) {
        ((ExtractorInput) this.target).peekFully(buffer, offset, length);
    }

    /**
     * A kind 0 word with all bits clear and no child; ensureChild uses it to extend the chain.
     */
    public BitmaskInput() {
        this.kind = (byte) 0;
        this.bits = 0L;
    }

    public boolean getBit(int index) {
        if (index < 64) {
            long mask = 1L << index;
            return (this.bits & mask) != 0;
        }
        // Reading past this word still creates the child, which answers false for every bit until
        // one is set.
        ensureChild();
        return ((BitmaskInput) this.target).getBit(index - 64);
    }

    // Shifts the bits at and above index up by one; the bit pushed out of the top moves into the child.
    public void insertBit(int index, boolean value) {
        if (index >= 64) {
            ensureChild();
            ((BitmaskInput) this.target).insertBit(index - 64, value);
            return;
        }
        long current = this.bits;
        // Bit 63 is about to be shifted out, so it is saved as the carry into bit 0 of the next
        // word.
        boolean carry = (Long.MIN_VALUE & current) != 0;
        long lowMask = (1L << index) - 1L;
        // Bits at and above index move up one place while the lower ones stay; e.g. index 3 on
        // 0b1011 gives 0b10011, and then bit 3 is written from value.
        this.bits = (current & ~lowMask) << 1 | current & lowMask;
        if (value) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // With no child and a zero carry the chain need not grow; an existing child always gets
        // the insert so that its bits shift too.
        if (!carry && this.target == null) {
            return;
        }
        ensureChild();
        ((BitmaskInput) this.target).insertBit(0, carry);
    }

    // Removes the bit at index, shifting the higher bits down and pulling the child's lowest bit into bit 63.
    public boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((BitmaskInput) this.target).removeBit(index - 64);
        }
        long mask = 1L << index;
        long current = this.bits;
        boolean removed = (current & mask) != 0;
        // Clearing the removed bit first means the rotation below always brings a zero into bit
        // 63, which the child's lowest bit then fills.
        long cleared = current & ~mask;
        this.bits = cleared;
        long lowMask = mask - 1L;
        // Example: 0b1011 with index 1 removes a set bit and leaves 0b1001; the upper part 0b1000
        // rotates down to 0b100 and joins the low bit, giving 0b101.
        this.bits = cleared & lowMask | Long.rotateRight(~lowMask & cleared, 1);
        BitmaskInput child = (BitmaskInput) this.target;
        if (child != null) {
            // The child's bit 0 moves into the freed top position and is then removed from the
            // child, shifting the rest of the chain down; the child is kept even if it ends up
            // empty.
            if (child.getBit(0)) {
                setBit(63);
            }
            ((BitmaskInput) this.target).removeBit(0);
        }
        return removed;
    }

    public void setBit(int index) {
        if (index < 64) {
            this.bits |= 1L << index;
        } else {
            ensureChild();
            ((BitmaskInput) this.target).setBit(index - 64);
        }
    }

    public void clearBit(int index) {
        if (index < 64) {
            long mask = 1L << index;
            this.bits &= ~mask;
        } else {
            // Bits beyond the chain are already zero, so no child is created to clear them.
            if (this.target != null) {
                ((BitmaskInput) this.target).clearBit(index - 64);
            }
        }
    }

    public void ensureChild() {
        if (this.target == null) {
            this.target = new BitmaskInput();
        }
    }

    public void clearAll() {
        this.bits = 0L;
        if (this.target != null) {
            ((BitmaskInput) this.target).clearAll();
        }
    }

    /**
     * Counts set bits at positions below index across the chain; e.g. index 3 on 0b1011 counts
     * 0b011, giving 2.
     */
    public int countBitsBelow(int index) {
        if (this.target == null) {
            long current = this.bits;
            // Without a child there are no higher bits, so an index of 64 or more counts the whole
            // word. This also avoids 1L << index, which Java masks to a shift by index mod 64.
            if (index >= 64) {
                return Long.bitCount(current);
            }
            return Long.bitCount(((1L << index) - 1L) & current);
        }
        if (index < 64) {
            return Long.bitCount(((1L << index) - 1L) & this.bits);
        }
        int countBitsBelow = ((BitmaskInput) this.target).countBitsBelow(index - 64);
        return Long.bitCount(this.bits) + countBitsBelow;
    }

    // Accumulates the delta and, once its magnitude reaches the threshold, returns the part beyond it;
    // otherwise returns a packed pair of NaN floats.
    public static long nearestBoundary(BitmaskInput input, long alignBits, float flag) {
        // The delta is added to bits before the check, so the total carries over between calls and
        // is not reduced when a result is returned.
        input.bits = PackedOffsets.add(input.bits, alignBits);
        // With no orientation, the magnitude is PackedOffsets.length of the pair; with one, it is
        // the absolute value of the half that toFloat reads.
        float c = (Orientation) input.target == null ? PackedOffsets.length(input.bits) : Math.abs(input.toFloat(input.bits));
        // Because the test is written as a negation, a NaN magnitude, which fails every
        // comparison, also returns the NaN pair.
        if (!(c > 0.0f && c >= flag)) {
            return 0x7FC000007FC00000L;
        }
        if ((Orientation) input.target != null) {
            // Moves the chosen component toward zero by flag; e.g. 5 with flag 3 gives 2, and -5
            // gives -2.
            float signum = input.toFloat(input.bits) - (Math.signum(input.toFloat(input.bits)) * flag);
            long packed = input.bits;
            // The other half is kept unchanged: the low 32 bits for Horizontal and the high 32
            // bits otherwise, the opposite of the half toFloat reads.
            float other = Float.intBitsToFloat((int) ((Orientation) input.target == Orientation.Horizontal ? packed & 0xFFFFFFFFL : packed >> 32));
            if (((Orientation) input.target) == Orientation.Horizontal) {
                // Each branch puts the reduced value back into the half it came from.
                return ((long) Float.floatToRawIntBits(signum) << 32) | (Float.floatToRawIntBits(other) & 0xFFFFFFFFL);
            } else {
                long otherBits = Float.floatToRawIntBits(other);
                return (Float.floatToRawIntBits(signum) & 0xFFFFFFFFL) | (otherBits << 32);
            }
        }
        long packed2 = input.bits;
        float length = PackedOffsets.length(packed2);
        // Without an orientation, each half is divided by the length, the resulting pair is scaled
        // by flag, and that is subtracted from the total.
        float intBitsToFloat = Float.intBitsToFloat((int) (packed2 >> 32)) / length;
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed2 & 0xFFFFFFFFL)) / length;
        long direction = ((long) Float.floatToRawIntBits(intBitsToFloat) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 0xFFFFFFFFL);
        long f = PackedOffsets.scale(direction, flag);
        return PackedOffsets.subtract(input.bits, f);
    }

    public BitmaskInput(Orientation orientation) {
        this(0L, orientation);
    }

    public BitmaskInput(long zero, Orientation orientation) {
        this.kind = (byte) 5;
        this.target = orientation;
        this.bits = zero;
    }

    /**
     * In the header-reading use, bits starts at 262144 and serves as the limit passed to each
     * readLine call.
     */
    public BitmaskInput(okio.BufferedSource source) {
        this.kind = (byte) 1;
        this.target = source;
        this.bits = 262144L;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                if (this.target == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Higher words are printed first, joined by xx. toBinaryString drops leading
                // zeros, so the words can differ in width.
                return ((BitmaskInput) this.target).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    public okhttp3.Headers readHeaders() throws java.io.IOException {
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        while (true) {
            String line = ((okio.BufferedSource) this.target).readUtf8LineStrict(this.bits);
            // The limit shrinks by each line's length, so all the lines share one budget.
            this.bits -= line.length();
            if (line.length() == 0) {
                return headers.build();
            }
            int indexOf = line.indexOf(':', 1);
            if (indexOf != -1) {
                String substring = line.substring(0, indexOf);
                int i = indexOf + 1;
                // The value is everything after the separator and is not trimmed; e.g. Host: x
                // gives name Host and value " x" with its leading space.
                String value = line.substring(i);
                CommonUtils.addHeader(headers, substring, value);
            } else if (line.charAt(0) == ':') {
                String value2 = line.substring(1);
                CommonUtils.addHeader(headers, "", value2);
            } else {
                CommonUtils.addHeader(headers, "", line);
            }
        }
    }

    public float toFloat(long packed) {
        // Horizontal reads the high 32 bits as a float; every other orientation reads the low 32
        // bits.
        return Float.intBitsToFloat((int) ((Orientation) this.target == Orientation.Horizontal ? packed >> 32 : packed & 0xFFFFFFFFL));
    }
}
