/*
 * What the browse screen does when it resumes (kind 0): it publishes the view model's state again,
 * so the screen redraws from what the view model holds now.
 */
package unnamed;

public final class f54 implements Action {
    public final BrowseViewModel viewModel;
    public final byte kind;

    public f54(BrowseViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BrowseState state = (BrowseState) viewModel.state.getValue();
        viewModel.selectSource(state.selectedSource);
        return kotlin.Unit.INSTANCE;
    }
}
