/*
 * The app's activity base (MainActivity extends it): AndroidX's ComponentActivity, which gives the
 * activity its lifecycle, view-model store, saved state and back dispatcher.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
}
