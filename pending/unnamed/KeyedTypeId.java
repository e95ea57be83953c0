/*
 * Wraps a VideoFormat and always reports the same constant type identifier.
 */
package unnamed;

public final class KeyedTypeId implements TypeIdentified {

    public final VideoFormat source;

    public KeyedTypeId(VideoFormat source) {
        this.source = source;
    }

    @Override
    public final int typeId() {
        return 1718776947;
    }
}
