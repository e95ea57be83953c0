/* The selection header's buttons: kind 0 selects everything listed, kind 1 ends the selection. */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.Unit;

/**
 * Runs one of the selection header's buttons against the library screen's current UI state: kind 0
 * selects every listed item, any other kind clears the selection, and both write the result to the
 * state and to the navigator.
 */
public final class HeaderAction implements Action {
    private final LibraryViewModel viewModel;
    private final Navigator navigator;
    private final LibraryHolder holder;
    private final byte kind;

    public HeaderAction(LibraryViewModel viewModel, Navigator navigator, LibraryHolder holder, byte kind) {
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LibraryUiState state = (LibraryUiState) viewModel.uiState.getValue();
        if (kind == 0) {
            // Keys are each item's String.valueOf text in list order; the LinkedHashSet keeps that
            // order and keeps one key for items whose text repeats.
            LinkedHashSet<String> keys = new LinkedHashSet<>();
            for (Object item : state.items) {
                keys.add(String.valueOf(item));
            }
            // The state and the navigator are given the same SelectionInfo object.
            state.selection = new SelectionInfo(keys, true);
            navigator.setSelection(state.selection);
        } else {
            state.selection = null;
            navigator.setSelection(null);
        }
        return Unit.INSTANCE;
    }
}
