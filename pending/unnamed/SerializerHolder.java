package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Holds no state; serializer() always returns the shared ElementSerializer.INSTANCE.
 */
public final class SerializerHolder {
    public final KSerializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
