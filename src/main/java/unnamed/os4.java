/*
 * Holder of folded library helpers; so far the FLAC frame block-size lookup of Media3's
 * FlacFrameReader.
 */
package unnamed;

public final class os4 {
    private os4() {
    }

    // readFrameBlockSizeSamplesFromKey: samples per block for the 4-bit key; keys 6 and 7 read
    // the size from data (8 or 16 bits, minus one); -1 for reserved key 0.
    public static int J(int blockSizeKey, Sample data) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }
}
