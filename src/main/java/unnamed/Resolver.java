/*
 * Compose's viewModel(modelClass, owner, key, factory, extras): the view model of that class held
 * by the owner's ViewModelStore, created with factory on first use (AndroidX's ViewModelProvider).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class Resolver {
    private Resolver() {
    }

    @SuppressWarnings("unchecked")
    public static ViewModel resolve(KClass modelClass, Object owner, String key, ViewModelProvider.Factory factory, Extras extras, Composer composer) {
        ViewModelProvider provider = new ViewModelProvider(((ViewModelStoreOwner) owner).getViewModelStore(), factory, extras.value);
        Class<ViewModel> type = JvmClassMappingKt.getJavaClass(modelClass);
        return key != null ? provider.get(key, type) : provider.get(type);
    }
}
