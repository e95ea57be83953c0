/*
 * Hands out the single shared SerializerImpl instance on every call.
 */
package unnamed;

public final class SerializerAccess {
    public final ValueSerializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
