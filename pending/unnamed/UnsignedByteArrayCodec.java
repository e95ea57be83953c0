/*
 * Array codec for UnsignedBytes. It reports the array's length as its size and converts an array
 * into a growable buffer for decoding. Decoded bytes are appended one by one, the first size bytes
 * are written out, and empty yields a zero-length array.
 */
package unnamed;

public final class UnsignedByteArrayCodec extends PrimitiveArrayCodec {
    public static final UnsignedByteArrayCodec INSTANCE = new UnsignedByteArrayCodec(UnsignedByteCodec.INSTANCE);

    @Override
    public final int sizeOf(Object obj) {
        return ((UnsignedBytes) obj).data.length;
    }

    @Override
    public final void readElement(RowValueReader decoder, int index, Object obj) {
        UnsignedByteBuffer builder = (UnsignedByteBuffer) obj;
        builder.getClass();
        byte value = decoder.inlineReader(elementDescriptor, index).readByte();
        // Capacity is ensured before the byte is stored at count, and count is then advanced by
        // one.
        Counter.increment(builder);
        builder.values[builder.count++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((UnsignedBytes) obj).data;
        UnsignedByteBuffer builder = new UnsignedByteBuffer();
        // The buffer takes the array itself, not a copy, and count starts at its full length.
        builder.values = bytes;
        builder.count = bytes.length;
        builder.setCount(10);
        return builder;
    }

    @Override
    public final Object empty() {
        byte[] storage = new byte[0];
        return new UnsignedBytes(storage);
    }

    @Override
    public final void writeContent(DataWriter encoder, Object obj, int size) {
        byte[] content = ((UnsignedBytes) obj).data;
        encoder.getClass();
        // Bytes are written from index 0 up to size, each with its own element index, so size must
        // not exceed the array length.
        for (int i = 0; i < size; i++) {
            encoder.inlineWriter(elementDescriptor, i).writeByte(content[i]);
        }
    }

    public UnsignedByteArrayCodec(FieldSerializer elementSerializer) {
        super(elementSerializer);
    }
}
