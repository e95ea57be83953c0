/*
 * View model of the music library screen: holds LibraryUiState in a state flow (uiState, written
 * through mutableUiState) and whether the library's dialog is showing. navigateBack steps one
 * screen back toward home: it pops the top route, else closes search, else the top chart, else the
 * saved list, so LibraryScreen.resetToHome's loop always ends. The album page's state
 * (albumPage) and the artist page's (artistPage) are loaded from the app's music library (repository).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LibraryViewModel extends ScopedViewModel {
    public final MutableStateFlow mutableUiState = StateFlowKt.MutableStateFlow(new LibraryUiState());
    /** The state as screens read it. */
    public final StateFlow uiState = mutableUiState;
    public final MutableStateFlow dialogVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The app's music library, which the album page loads from (AlbumTracksPage.openAlbum); null in the plain form. */
    public final MusicLibraryRepository repository;
    /** The album page's state (an AlbumTracksState), null before an album is opened. */
    public final MutableStateFlow albumPage = StateFlowKt.MutableStateFlow(null);
    /** The artist page's state (an ArtistAlbumsState), null before an artist is opened. */
    public final MutableStateFlow artistPage = StateFlowKt.MutableStateFlow(null);

    public LibraryViewModel() {
        this(null);
    }

    public LibraryViewModel(MusicLibraryRepository repository) {
        this.repository = repository;
    }

    public final void navigateBack() {
        Object value;
        LibraryUiState next;
        // compareAndSet retries on the newer value when another update wins in between.
        do {
            value = mutableUiState.getValue();
            LibraryUiState state = (LibraryUiState) value;
            if (!state.backStack.isEmpty()) {
                List stack = new ArrayList(state.backStack);
                stack.remove(stack.size() - 1);
                next = LibraryUiState.copy(state, stack, null, false, false, null, null, null, false, null, 510);
            } else if (state.searching) {
                next = LibraryUiState.copy(state, null, null, false, false, null, null, null, false, null, 507);
            } else if (state.showingTop) {
                next = LibraryUiState.copy(state, null, null, false, false, null, null, null, false, null, 503);
            } else if (state.savedList != null) {
                next = LibraryUiState.copy(state, null, null, false, false, null, null, null, false, null, 509);
            } else {
                return;
            }
        } while (!mutableUiState.compareAndSet(value, next));
    }
}
