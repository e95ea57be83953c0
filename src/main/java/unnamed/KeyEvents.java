/*
 * Compose's key event type of a platform key event: 1 for key up, 2 for key down, 0 otherwise
 * (KeyEventType.KeyUp / KeyDown / Unknown).
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEvents {
    private KeyEvents() {}

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP: return 1;
            case KeyEvent.ACTION_DOWN: return 2;
            default: return 0;
        }
    }

    /** Same as typeOf (the name ActionHandler2 uses). */
    public static int getEventType(KeyEvent event) {
        return typeOf(event);
    }
}
