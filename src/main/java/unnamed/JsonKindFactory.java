/*
 * A merged no-argument lambda selected by kind. Kinds 0 to 4 are kotlinx.serialization's
 * JsonElement descriptor steps: each hands back the descriptor of the serializer for one element
 * kind (JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray), which JsonKindProvider
 * resolves lazily. Kind 7 is the default of the image composable's model equality (Defaults2). Kind
 * 22 is a clock (elapsed real time in ms). The other kinds' bodies belong to their callers' areas
 * and are not known here.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class JsonKindFactory implements Action {
    public final byte kind;

    // Coil's default image-model equality: two image models are the same when equal
    private static final CacheOwner MODEL_EQUALITY = new CacheOwner() {
        @Override
        public boolean sameItem(Object first, Object second) {
            return java.util.Objects.equals(first, second);
        }

        @Override
        public int hashItem(Object item) {
            return java.util.Objects.hashCode(item);
        }
    };

    public JsonKindFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 1:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 2:
                // kotlinx keeps its JsonLiteral serializer private; this is the descriptor it declares.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 3:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 7:
                return MODEL_EQUALITY;
            case 22:
                // PlayerAdController's cache clock: elapsed real time in milliseconds.
                return android.os.SystemClock.elapsedRealtime();
            default:
                throw new IllegalStateException("JsonKindFactory kind " + this.kind + " has no body here");
        }
    }
}
