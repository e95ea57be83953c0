/*
 * The browse grid's key handler (kind 1): moving up from the first row (the focused index is
 * within the first row or unknown) scrolls the grid to its top and runs onScrollTop, which takes
 * the focus up to the header. Other keys pass on.
 */
package unnamed;

import android.view.KeyEvent;

public final class mi0 implements Transform2 {
    public final sk1 gridState;
    public final Action onScrollTop;
    public final ds2 focusedIndex;
    public final byte kind;

    public mi0(sk1 gridState, Action onScrollTop, ds2 focusedIndex, byte kind) {
        this.gridState = gridState;
        this.onScrollTop = onScrollTop;
        this.focusedIndex = focusedIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        if (!(event instanceof KeyEvent)) {
            return Boolean.FALSE;
        }
        KeyEvent key = (KeyEvent) event;
        if (key.getAction() != KeyEvent.ACTION_DOWN || key.getKeyCode() != KeyEvent.KEYCODE_DPAD_UP) {
            return Boolean.FALSE;
        }
        // The first visible row starts at the grid's first visible index.
        int focused = focusedIndex.g();
        if (focused < 0 || focused <= gridState.g()) {
            gridState.l(0);
            onScrollTop.invoke();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
