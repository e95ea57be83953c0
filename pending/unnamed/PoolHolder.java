/*
 * Holds one CodecPool, built at class load from a CodecBuilder and shared through a static field.
 */
package unnamed;

public abstract class PoolHolder {

    public static final CodecPool sharedCodec;

    static {
        CodecBuilder builder = new CodecBuilder((byte) 17);
        sharedCodec = new CodecPool(builder, (byte) 1);
    }
}
