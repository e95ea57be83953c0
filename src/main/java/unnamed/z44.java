/*
 * Choice callbacks of the music browser's option sheets (short name z44): kind 0 picks the region
 * at the chosen index, kind 1 the sort order; the sheet then closes.
 */
package unnamed;

public final class z44 implements Transform2 {
    public final SheetNavigator navigator;
    public final BrowseViewModel viewModel;
    public final BrowseState state;
    public final byte kind;

    public z44(SheetNavigator navigator, BrowseViewModel viewModel, BrowseState state, byte kind) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        if (kind == 0) {
            viewModel.selectRegion(state.regions.get(i));
        } else {
            viewModel.selectSort((SortOption) state.sortOptions.get(i));
        }
        navigator.close();
        return kotlin.Unit.INSTANCE;
    }
}
