/* Runs once per music view model on the library screen; the view model loads its own state, so nothing more is asked here. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewModelEffect extends SimpleSuspendBlock {
    private final MusicViewModel viewModel;
    private final byte kind;

    public ViewModelEffect(MusicViewModel viewModel, Continuation continuation, byte kind) {
        super(continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new ViewModelEffect(viewModel, continuation, kind);
    }

    @Override
    protected Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
