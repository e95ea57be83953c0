/*
 * Serializer for kotlin.UByte values that reads and writes a single byte through the descriptor's
 * inline decoder and encoder. Decoding wraps the byte in a UByteValue, and encoding unwraps it.
 * The value passed to d must be a UByteValue.
 */
package unnamed;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {

    public static final UByteSerializer INSTANCE = new UByteSerializer();

    public static final SerialDescriptor descriptor;

    static {
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        byte b = decoder.decodeInline(descriptor).decodeByte();
        return new UByteValue(b);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        byte data = ((UByteValue) value).data;
        encoder.encodeInline(descriptor).encodeByte(data);
    }

}
