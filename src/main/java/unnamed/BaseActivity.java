/*
 * The app's activity base (MainActivity extends it): AndroidX's ComponentActivity, which gives the
 * activity its lifecycle, view-model store, saved state and back dispatcher.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity implements qo2 {
    /**
     * The back dispatcher under the compiled OnBackPressedDispatcherOwner (qo2), which back
     * handlers find by unwrapping LocalContext to the activity.
     */
    @Override
    public po2 b() {
        return new po2(getOnBackPressedDispatcher());
    }
}
