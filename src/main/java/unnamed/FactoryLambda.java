/*
 * Creates the music library's view models from the app container (the initializers the library
 * screen registers with its view-model factory): kind 0 the LibraryViewModel, kind 1 the
 * SearchViewModel over the container's catalog and API client.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FactoryLambda implements Function1<Object, Object> {
    private final AppContainer container;
    private final boolean active;
    private final MusicViewModel viewModel;
    private final byte kind;

    public FactoryLambda(AppContainer container, boolean active, MusicViewModel viewModel, byte kind) {
        this.container = container;
        this.active = active;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        if (kind == 0) {
            return new LibraryViewModel(container.pairingManager);
        }
        SearchUseCase useCase = new SearchUseCase(container.catalogRepository, container.settingsRepository, new ErrorListener());
        return new SearchViewModel(useCase, container.pairingManager, active, viewModel);
    }
}
