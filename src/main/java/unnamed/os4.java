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

    // boundsInRoot: the coordinates' bounds (size a()) mapped to the root. The stand-in lays
    // nothing out, so they start at the origin; clip is not applied.
    public static d73 i(ki1 coordinates, boolean clip) {
        long size = coordinates.a();
        return new d73(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }
}
