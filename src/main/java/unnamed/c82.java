/*
 * Keeps the browse grid in step with the browse state (c82.a): when another source is selected the
 * grid goes back to its first item.
 */
package unnamed;

public final class c82 {
    private c82() {
    }

    public static void a(BrowseViewModel viewModel, BrowseState state, sk1 gridState, Composer composer, int changed) {
        Equality.LaunchedEffect((ComposeFunction) (scope, continuation) -> {
            gridState.l(0);
            return kotlin.Unit.INSTANCE;
        }, composer, state.selectedSource);
    }
}
