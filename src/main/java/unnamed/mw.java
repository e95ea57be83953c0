/*
 * Builder of a view-model factory from initializers (AndroidX's InitializerViewModelFactoryBuilder
 * under the name the code uses): b registers how to create one view-model class from the creation
 * extras, c builds the factory. The kind byte is the merged-class tag; only kind 1 is built.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class mw {
    public final byte kind;
    private final InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();

    public mw(byte kind) {
        this.kind = kind;
    }

    /** Registers initializer (called with the creation extras) for view-model class type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void b(KClass type, Function1 initializer) {
        // The initializers take the extras as h70 (the code's name for them), so they are wrapped in one.
        Function1<CreationExtras, ViewModel> wrapped = extras -> (ViewModel) initializer.invoke(new h70(extras));
        builder.addInitializer((KClass<ViewModel>) type, wrapped);
    }

    /** The factory creating every registered class. */
    public final ViewModelProvider.Factory c() {
        return builder.build();
    }
}
