/*
 * Converts between JsonArray and a serialized list. deserialize decodes a list through
 * ListSerializer, using SerializerObject for the elements, and wraps it in a JsonArray. serialize
 * opens a structure described by an ArrayListClassDesc, writes each element with its index and closes
 * the structure. The shared INSTANCE holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Serializes a {@link JsonArray} as the list of its elements. */
public final class RecordListAdapter implements KSerializer {
    public static final RecordListAdapter INSTANCE = new RecordListAdapter();
    public static final SerialDescriptor descriptor = JsonArraySerializer.INSTANCE.getDescriptor();

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonElementSerializersKt.asJsonDecoder(decoder);
        SerializerObject serializer = SerializerObject.INSTANCE;
        List list = (List)BuiltinSerializersKt.ListSerializer(serializer).deserialize(decoder);
        return new JsonArray(list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonArray raw = (JsonArray)value;
        JsonElementSerializersKt.asJsonEncoder(encoder);
        SerializerObject serializer = SerializerObject.INSTANCE;
        ArrayListClassDesc listDescriptor = new ArrayListClassDesc(Objects.requireNonNull(SerializerObject.descriptor));
        List list = raw;
        int size = list.size();
        CompositeEncoder composite = encoder.beginStructure(listDescriptor);
        Iterator iterator = list.iterator();

        // Elements are written at indices 0 to size-1 in iteration order. An empty list produces
        // only the begin and end calls.
        for (int index = 0; index < size; index++) {
            Object element = iterator.next();

            composite.encodeSerializableElement(listDescriptor, index, serializer, element);
        }
        composite.endStructure(listDescriptor);
    }
}
