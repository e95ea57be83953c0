/*
 * Serializer for kotlin.UByte values that reads and writes a single byte through the descriptor's
 * inline decoder and encoder. Decoding wraps the byte in a UByteValue, and encoding unwraps it.
 * The value passed to d must be a UByteValue.
 */
package unnamed;

public final class UByteSerializer implements fh1 {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = oh.a(jr.a, "kotlin.UByte");
    }

    @Override
    public final Object a(v80 decoder) {
        byte b = decoder.s(descriptor).q();
        return new UByteValue(b);
    }

    @Override
    public final mi3 c() {
        return descriptor;
    }

    @Override
    public final void d(rr3 encoder, Object value) {
        byte data = ((UByteValue) value).data;
        encoder.i(descriptor).d(data);
    }

}
