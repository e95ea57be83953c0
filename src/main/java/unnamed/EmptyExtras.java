/* No creation extras (AndroidX's CreationExtras.Empty). */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyExtras {
    /**
     * One shared Extras wrapper, built once when the class loads, for callers that have no extras.
     */
    public static final Extras INSTANCE = new Extras(CreationExtras.Empty.INSTANCE);

    private EmptyExtras() {
    }
}
