/* A view-model factory (AndroidX's ViewModelProvider.Factory) as FactoryBuilder.build gives it. */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FactoryConfig implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory factory;

    public FactoryConfig(ViewModelProvider.Factory factory) {
        this.factory = factory;
    }

    // The same name also holds the player's data source settings (SubtitlePlaybackController.load,
    // read by oc1): the stream's and the subtitles' HTTP factories (n22), each subtitle URL's
    // headers, the URLs whose failure turns the ASS overlay off, and that callback.
    public Object primary;
    public Object secondary;
    public java.util.Map<String, java.util.Map<String, String>> overrides;
    public java.util.Set<String> overrideKeys;
    public kotlin.jvm.functions.Function0<kotlin.Unit> onFailure;

    public FactoryConfig() {
        this.factory = null;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
