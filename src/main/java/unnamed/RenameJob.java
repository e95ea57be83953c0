/*
 * Renames a playlist (the playlist screen's rename dialog): the stand-in keeps no playlists on
 * the server, so the job finishes at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RenameJob extends SuspendLambdaBase2 implements ComposeFunction {
    private final PlaylistId playlist;
    private final PlaylistViewModel viewModel;
    private final String name;
    private final PlaylistEvents events;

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
        return ((RenameJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RenameJob(playlist, viewModel, name, events, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return Unit.INSTANCE;
    }
}
