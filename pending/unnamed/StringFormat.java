/*
 * Converts between strings and values through KSerializer objects, each instance carrying one
 * FormatConfig and one BodyFactory. Decoding builds an InputReader over the string, decodes the
 * top-level value in OBJ mode through RequestData and then requires that no input is left.
 * Encoding borrows a char array from the process-wide CharArrayPool, streams the value into a
 * CharBuilder and releases the builder afterwards. DEFAULT is a shared ready-made instance.
 */
package unnamed;

public abstract class StringFormat {
    public static final DefaultStringFormat DEFAULT = new DefaultStringFormat(new FormatConfig(false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC, true), DeferredFactory.EMPTY_MODULE);
    public final FormatConfig configuration;
    public final BodyFactory serializersModule;
    public final FormatCache pool;

    public StringFormat(FormatConfig configuration, BodyFactory serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.pool = new FormatCache((byte) 0);
    }

    public final Object decodeFromString(KSerializer deserializer, String string) {
        // The getClass calls throw NullPointerException at once on a null serializer or string,
        // before any reader is built.
        deserializer.getClass();
        string.getClass();
        InputReader reader = UiHelpers2.createRequest(this, string);
        RequestData current = new RequestData(this, WriteMode.OBJ, reader, deserializer.getDescriptor());
        Object result = current.decode(deserializer);
        // token 10 marks the end of the input
        if (reader.nextToken() != 10) {
            // On leftover input the message quotes the character just before the reader's current
            // position.
            InputReader.fail(reader, "Expected EOF after parsing, but had " + ((String) reader.source).charAt(reader.position - 1) + " instead", 0, 6);
            throw null;
        }
        return result;
    }

    public final String encodeToString(KSerializer serializer, Object value) {
        serializer.getClass();
        CharBuilder sb = new CharBuilder((byte) 5, false);
        CharArrayPool buffers = CharArrayPool.INSTANCE;

        // reuse a pooled buffer when one is available
        char[] buf;
        // Taking the last array and subtracting its length from totalSize happen together under
        // the pool's lock.
        synchronized(buffers) {
            BufferDeque list = buffers.arrays;
            char[] res = list.isEmpty() ? null : (char[]) list.removeLast();
            if (res != null) {
                buffers.totalSize -= res.length;
            }
            buf = res;
        }

        if (buf == null) {
            buf = new char[128];
        }

        sb.array = buf;
        try {
            WriteMode mode = WriteMode.OBJ;
            // One writer slot per WriteMode entry.
            StreamingEncoder[] writers = new StreamingEncoder[WriteMode.ENTRIES.getSize()];
            OutputComposer encoder = new OutputComposer(sb);
            new StreamingEncoder(encoder, this, mode, writers).encode(serializer, value);
            return sb.toString();
        } finally {
            // Runs in finally, so the builder is released even when encoding throws.
            sb.release();
        }
    }

    public final SerialHolder decodeFromStringToTree(String str) {
        str.getClass();
        // Decodes with SerializerObject.INSTANCE and casts the result to SerialHolder, so the
        // end-of-input check applies here too.
        return (SerialHolder) this.decodeFromString(SerializerObject.INSTANCE, str);
    }
}
