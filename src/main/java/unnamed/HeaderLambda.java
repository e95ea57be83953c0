/* The restart lambda of LibraryScreen.renderHeader (kind 0 from its early return, kind 1 from its end). */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda that composes LibraryScreen.renderHeader again with the state, view model,
 * navigator and holder it captured; kind 0 and kind 1 replay the same call.
 */
public final class HeaderLambda implements ComposeFunction {
    private final LibraryUiState state;
    private final LibraryViewModel viewModel;
    private final Navigator navigator;
    private final LibraryHolder holder;
    private final int changed;
    private final byte kind;

    public HeaderLambda(LibraryUiState state, LibraryViewModel viewModel, Navigator navigator, LibraryHolder holder, int changed, byte kind) {
        this.state = state;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.holder = holder;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument passed in is not read: the changed bits saved from the first call are
        // replayed with bit 0 set, as a restart forces.
        LibraryScreen.renderHeader(state, viewModel, navigator, holder, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
