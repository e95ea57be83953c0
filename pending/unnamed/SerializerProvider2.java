/*
 * Returns the shared ModelSerializer instance whenever a serializer is requested.
 */
package unnamed;

public final class SerializerProvider2 {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
