/*
 * Shared constants used elsewhere: a size pair made of NaN values, a focus target spec, and an
 * offset spring built from a packed pair of small floats.
 */
package unnamed;

public abstract class SharedDefaults {
    // The empty per-thread value map that MediaSession2's per-thread slot starts from.
    public static final ThreadIdMap emptyThreadMap = new ThreadIdMap(0, new long[0], new Object[0]);
    public static final FloatPair ZERO_SIZE = new FloatPair(Float.NaN, Float.NaN);
    public static final FocusTargetState DEFAULT_SPEC = new FocusTargetState(new RequestOptions((byte) 8), new RequestOptions((byte) 9), (byte) 11);
    // 0.01f packed into both the high and the low 32 bits
    public static final long DEFAULT_PADDING = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
    /**
     * The spring is built around the packed 0.01, 0.01 value wrapped as a PackedOffset.
     */
    public static final OffsetSpring DEFAULT_SHAPE = new OffsetSpring(new PackedOffset(DEFAULT_PADDING));
    // The offset converter and visibility threshold of the animated offset (ComposeSlotLambda case 3):
    // Offset.VectorConverter and the packed 0.5, 0.5 offset.
    public static final ValueConverter CONVERTER = new ValueConverter("Offset");
    public static final long THRESHOLD = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (Float.floatToRawIntBits(0.5f) & 4294967295L);
}
