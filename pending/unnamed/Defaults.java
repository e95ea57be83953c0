/*
 * Holds one shared SerializerImpl, built once in the static initializer.
 */
package unnamed;

public abstract class Defaults {

    public static final SerializerImpl DEFAULT_SERIALIZER;

    static {
        DEFAULT_SERIALIZER = new SerializerImpl(new SerializerConfig((byte) 7), (byte) 0);
    }

}
