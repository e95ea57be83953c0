/*
 * The back handler that NavigationBackHandler remembers (navigation-event's compose handler): an
 * OnBackPressedCallback whose back press runs onBack (set by o5 on each composition) and whose
 * enabled flag follows the composable's enabled argument (set by nk). c runs on a cancelled back
 * gesture (p3 kind 20: nothing).
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

public final class h10 extends OnBackPressedCallback {
    public final mk a;
    public Action onBack;
    public Action c;

    public h10(mk a) {
        super(true);
        this.a = a;
    }

    @Override
    public void handleOnBackPressed() {
        Action action = onBack;
        if (action != null) {
            action.invoke();
        }
    }

    @Override
    public void handleOnBackCancelled() {
        Action action = c;
        if (action != null) {
            action.invoke();
        }
    }
}
