/*
 * Stand-in for AndroidX activity's OnBackPressedDispatcher under its compiled name: it hands on to
 * the real dispatcher a, which back handlers (h10) are added to.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class po2 {
    public final OnBackPressedDispatcher a;

    public po2(OnBackPressedDispatcher a) {
        this.a = a;
    }
}
