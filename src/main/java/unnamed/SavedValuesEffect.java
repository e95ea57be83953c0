/* The music library's back handler: goes back one step (LibraryScreen.handleBackNavigation for the shown route key). */
package unnamed;

import kotlin.Unit;

public final class SavedValuesEffect implements Action {
    private final LibraryHolder holder;
    private final LibraryViewModel libraryViewModel;
    private final String routeKey;
    private final SearchViewModel searchViewModel;
    private final Navigator navigator;
    private final TrackerSet tracker;

    public SavedValuesEffect(LibraryHolder holder, LibraryViewModel libraryViewModel, String routeKey, SearchViewModel searchViewModel,
            Navigator navigator, TrackerSet tracker) {
        this.holder = holder;
        this.libraryViewModel = libraryViewModel;
        this.routeKey = routeKey;
        this.searchViewModel = searchViewModel;
        this.navigator = navigator;
        this.tracker = tracker;
    }

    @Override
    public Object invoke() {
        LibraryScreen.handleBackNavigation(new LibraryHost(libraryViewModel, searchViewModel, holder), navigator, routeKey);
        return Unit.INSTANCE;
    }
}
