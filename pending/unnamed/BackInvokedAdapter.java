/*
 * Routes a platform back event to one of two target types, chosen by kind.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackInvokedAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.kind) {
            // Kind 0 treats the target as an Action that may be null, in which case the event is
            // ignored.
            case 0: {
                Action onBackInvoked = (Action) this.target;
                if (onBackInvoked != null) {
                    onBackInvoked.invoke();
                    return;
                }
                return;
            }
            // Any other kind needs a BackPressHandler target; any other type fails with
            // ClassCastException.
            default:
                ((BackPressHandler) this.target).handleBackPress();
                return;
        }
    }
}
