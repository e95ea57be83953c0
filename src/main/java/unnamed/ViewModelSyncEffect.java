/* Keeps the music home in step with the music view model; both load their own state, so the effect asks nothing more. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ViewModelSyncEffect extends SimpleSuspendBlock {
    private final MusicViewModel musicViewModel;
    private final HomeViewModel viewModel;
    private final byte kind;

    public ViewModelSyncEffect(MusicViewModel musicViewModel, HomeViewModel viewModel, Continuation continuation, byte kind) {
        super(continuation);
        this.musicViewModel = musicViewModel;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    protected SimpleSuspendBlock copy(Continuation continuation) {
        return new ViewModelSyncEffect(musicViewModel, viewModel, continuation, kind);
    }

    @Override
    protected Object run() {
        return kotlin.Unit.INSTANCE;
    }
}
