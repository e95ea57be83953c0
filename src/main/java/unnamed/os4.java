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

    /**
     * The browse grid's poster size steps (nine, index 4 the normal size): a cell is
     * d[size] / d[4] times the normal width.
     */
    public static final double[] d = {0.6, 0.7, 0.8, 0.9, 1.0, 1.15, 1.3, 1.5, 1.75};

    /**
     * The browse screen's genre sheet: each genre of genres as a selectable row (selected when in
     * selected) that toggles it, then a reset row that clears the selection.
     */
    public static void d(zz0 genres, java.util.List selected, Transform2 onToggle, Action onReset, Composer composer, int changed) {
        java.util.List keys = genres != null ? genres.a : java.util.Collections.emptyList();
        for (Object genre : keys) {
            q80.d(String.valueOf(genre), selected.contains(genre), IdentityModifier.INSTANCE, () -> onToggle.invoke(genre), composer, 0);
        }
        q80.d("\ucd08\uae30\ud654", false, IdentityModifier.INSTANCE, onReset, composer, 0);
    }

    // Modifier.focusGroup(): the modified layout's children form one focus group (an element on
    // the chain; the stand-in moves no focus).
    public static Modifier m(Modifier modifier) {
        return modifier.then(new UiElement("focusGroup"));
    }
}
