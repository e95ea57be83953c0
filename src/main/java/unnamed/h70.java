/*
 * View-model creation extras (AndroidX's CreationExtras) under the shrunk name the view-model
 * initializers (ArgBoundFunction kinds 1 to 6) take them by; mw hands each initializer one, which
 * reads through to the extras the provider gave.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class h70 extends CreationExtras {
    public final CreationExtras extras;

    public h70(CreationExtras extras) {
        this.extras = extras;
    }

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
