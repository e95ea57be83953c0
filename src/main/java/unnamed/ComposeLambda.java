/*
 * Bundles a library screen's route, UI state, scope and view model into a two-argument compose
 * callback. Each call re-runs LibraryScreen.content with them, using a fixed changed-flag mask.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda implements ComposeFunction {
    public final byte kind;
    public final LibraryRoute route;
    public final UiState uiState;
    public final LibraryScope scope;
    public final LibraryViewModel viewModel;

    public ComposeLambda(LibraryRoute route, UiState uiState, LibraryScope scope, LibraryViewModel viewModel, int flags, byte kind) {
        this.kind = kind;
        this.route = route;
        this.uiState = uiState;
        this.scope = scope;
        this.viewModel = viewModel;
    }

    /** The runtime's ComposableLambda.invoke(composer, changed) under the name ComposeBlock calls. */
    public final Object render(Composer composer, int changed) {
        return invoke(composer, changed);
    }

    /**
     * The runtime's two-parameter invoke(p1, p2, composer, changed) under the name ComposeBlock
     * calls. This lambda's body takes no parameters of its own, so first and second are not used.
     */
    public final Object renderWith(Object first, Object second, Composer composer, int changed) {
        return invoke(composer, changed);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kind values take the same path. The composer comes from the first argument, and the
        // second argument must be an Integer or the cast throws ClassCastException. The result is
        // always Unit.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LibraryScreen.content(this.route, this.uiState, this.scope, this.viewModel, composer, ParamMask.updateChangedFlags(4169));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LibraryScreen.content(this.route, this.uiState, this.scope, this.viewModel, composer2, ParamMask.updateChangedFlags(4169));
                return Unit.INSTANCE;
        }
    }
}
