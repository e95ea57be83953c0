/*
 * Compose's key event type under the name KeyEventHandler uses: the same as KeyEvents.typeOf
 * (1 key up, 2 key down, 0 otherwise).
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventTypes {
    private KeyEventTypes() {}

    public static int typeOf(KeyEvent event) {
        return KeyEvents.typeOf(event);
    }
}
