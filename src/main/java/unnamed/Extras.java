/* View-model creation extras (AndroidX's CreationExtras) under the name the library screen uses: the extras it holds. */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class Extras {
    public final CreationExtras value;

    public Extras(CreationExtras value) {
        this.value = value;
    }
}
