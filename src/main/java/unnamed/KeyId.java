/*
 * Compose's Key: a key value as KeyCodes.keyOf builds it, compared by value. UNSPECIFIED is the
 * platform's unknown key code.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyId {
    public static final int UNSPECIFIED = KeyEvent.KEYCODE_UNKNOWN;

    public final long code;

    public KeyId(long code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyId && ((KeyId) o).code == code;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(code);
    }

    @Override
    public String toString() {
        return "Key(" + code + ")";
    }
}
