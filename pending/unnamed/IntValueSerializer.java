/*
 * Serializes Int values by passing them straight to the encoder's and decoder's int methods,
 * described by a primitive descriptor named kotlin.Int.
 */
package unnamed;

public final class IntValueSerializer implements ValueSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return Integer.valueOf(decoder.decodeInt());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Accepts any Number, narrowing it to int.
        encoder.encodeInt(((Number) obj).intValue());
    }
}
