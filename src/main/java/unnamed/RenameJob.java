/*
 * Renames a playlist (ComposableBlock kind 20, the playlist's rename dialog confirmed): the view
 * model sends the new name to the server and lists the playlists again (PlaylistViewModel.rename).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RenameJob extends SuspendLambdaBase2 implements ComposeFunction {
    private final PlaylistId playlist;
    private final PlaylistViewModel viewModel;
    private final String name;
    private final PlaylistEvents events;
    /** 0 before the rename is sent, 1 once it was (the next call resumes with its result). */
    private int label;

    public RenameJob(PlaylistId playlist, PlaylistViewModel viewModel, String name, PlaylistEvents events,
            Continuation completion) {
        super(2, completion);
        this.playlist = playlist;
        this.viewModel = viewModel;
        this.name = name;
        this.events = events;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((RenameJob) create((Continuation) continuation, scope)).q(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RenameJob(playlist, viewModel, name, events, completion);
    }

    @Override
    public Object q(Object result) {
        if (label == 0) {
            Preconditions.throwOnFailure(result);
            label = 1;
            Object renamed = viewModel.rename(playlist.id, name, this);
            if (renamed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return renamed;
            }
        } else {
            Preconditions.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
