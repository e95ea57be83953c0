/*
 * Mutable float holder passed to callbacks; toString prints its current value.
 */
package unnamed;

import java.io.Serializable;

public final class FloatRef implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
