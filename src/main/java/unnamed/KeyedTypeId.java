/*
 * Wraps a VideoFormat and always reports the same constant type identifier.
 */
package unnamed;

import androidx.media3.common.Format;

public final class KeyedTypeId implements TypeIdentified {

    public final Format source;

    public KeyedTypeId(Format source) {
        this.source = source;
    }

    @Override
    public final int typeId() {
        return 1718776947;
    }
}
