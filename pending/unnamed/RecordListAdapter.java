/*
 * Converts between JsonArrayNode and a serialized list. deserialize decodes a list through
 * JsonStorage, using SerializerObject for the elements, and wraps it in a JsonArrayNode. serialize
 * opens a structure described by an ArrayDescriptor, writes each element with its index and closes
 * the structure. The shared INSTANCE holds no state.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Serializes a {@link JsonArrayNode} as the list of its elements. */
public final class RecordListAdapter implements ValueSerializer {
    public static final RecordListAdapter INSTANCE = new RecordListAdapter();
    public static final ArrayTypeDescriptor descriptor = ArrayTypeDescriptor.INSTANCE;

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        MusicScreensKt2.checkDecoder(decoder);
        SerializerObject serializer = SerializerObject.INSTANCE;
        List list = (List)new JsonStorage(serializer).decodeFrom(decoder);
        return new JsonArrayNode(list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        JsonArrayNode raw = (JsonArrayNode)value;
        MusicScreensKt2.checkEncoder(encoder);
        SerializerObject serializer = SerializerObject.INSTANCE;
        ArrayDescriptor listDescriptor = new ArrayDescriptor(Objects.requireNonNull(SerializerObject.descriptor));
        List list = raw.elements;
        int size = list.size();
        StructureEncoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = list.iterator();

        // Elements are written at indices 0 to size-1 in iteration order. An empty list produces
        // only the begin and end calls.
        for (int index = 0; index < size; index++) {
            Object element = iterator.next();

            composite.encodeElement(listDescriptor, index, serializer, element);
        }
        composite.endStructure(listDescriptor);
    }
}
