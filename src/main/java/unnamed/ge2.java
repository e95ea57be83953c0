/*
 * The browse grid's back key (kind 2): a key event for back, once released, runs onBack and is
 * consumed; any other event passes on.
 */
package unnamed;

import android.view.KeyEvent;

public final class ge2 implements Transform2 {
    public final Action onBack;
    public final byte kind;

    public ge2(Action onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (event instanceof KeyEvent) {
            KeyEvent key = (KeyEvent) event;
            if (key.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (key.getAction() == KeyEvent.ACTION_UP) {
                    onBack.invoke();
                }
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        return kotlin.Unit.INSTANCE;
    }
}
