/* Refreshes the home when the music home section first shows (per home view model). */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HomeRefreshEffect extends SimpleSuspendBlock {
    private final HomeViewModel viewModel;
    private final byte kind;

    public HomeRefreshEffect(HomeViewModel viewModel, Continuation continuation, byte kind) {
        super(continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new HomeRefreshEffect(viewModel, continuation, kind);
    }

    @Override
    protected Object run() {
        viewModel.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
