/*
 * serializer always returns the single ItemSerializer.INSTANCE.
 */
package unnamed;

public final class SerializerHolder2 {
    public final fh1 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
