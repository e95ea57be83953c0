/*
 * A back handler. The music library's: goes back one step (LibraryScreen.handleBackNavigation
 * for the shown route key). Kind 1, the title detail's dismiss (ResumeWatchingContent): closes
 * the detail through its navigation state (the other captures are kept; no use of them is known).
 */
package unnamed;

import kotlin.Unit;

public final class SavedValuesEffect implements Action {
    private final LibraryHolder holder;
    private final LibraryViewModel libraryViewModel;
    private final String routeKey;
    private final SearchViewModel searchViewModel;
    private final Navigator navigator;
    private final TrackerSet tracker;
    private final byte kind;
    private final Object[] detail;

    public SavedValuesEffect(LibraryHolder holder, LibraryViewModel libraryViewModel, String routeKey, SearchViewModel searchViewModel,
            Navigator navigator, TrackerSet tracker) {
        this.holder = holder;
        this.libraryViewModel = libraryViewModel;
        this.routeKey = routeKey;
        this.searchViewModel = searchViewModel;
        this.navigator = navigator;
        this.tracker = tracker;
        this.kind = 0;
        this.detail = null;
    }

    public SavedValuesEffect(ReadyContent context, kotlinx.coroutines.CoroutineScope scope, EpisodesViewModel viewModel,
            Transform2 resolver, ComposeSpacer listState, NavigationState navigation, byte kind) {
        this.holder = null;
        this.libraryViewModel = null;
        this.routeKey = null;
        this.searchViewModel = null;
        this.navigator = null;
        this.tracker = null;
        this.kind = kind;
        this.detail = new Object[]{context, scope, viewModel, resolver, listState, navigation};
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            NavigationState navigation = (NavigationState) detail[5];
            if (navigation != null) {
                navigation.close.invoke();
            }
            return Unit.INSTANCE;
        }
        LibraryScreen.handleBackNavigation(new LibraryHost(libraryViewModel, searchViewModel, holder), navigator, routeKey);
        // On search the navigator only steps back; the route comes from the state, so search closes there.
        if ("search".equals(routeKey)) {
            libraryViewModel.navigateBack();
        }
        return Unit.INSTANCE;
    }
}
