/* Stand-in for Compose foundation's rememberLazyListState(initialFirstVisibleItemIndex): a list state kept per call site. */
package unnamed;

public final class ComposeSpacerFactory {
    private ComposeSpacerFactory() {
    }

    public static ComposeSpacer rememberSpacer(int firstVisibleItemIndex, Composer composer, int defaults) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new ComposeSpacer(firstVisibleItemIndex, 0);
            composer.updateRememberedValue(state);
        }
        return (ComposeSpacer) state;
    }
}
