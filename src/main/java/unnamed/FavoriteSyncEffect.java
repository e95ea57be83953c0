/*
 * The favourite button's LaunchedEffect on the favourites manager (kind 0): syncs the signed-in
 * user's favourite songs once the button is shown (FavoriteSongManager.syncFavorites).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class FavoriteSyncEffect extends SuspendLambdaBase2 implements ComposeFunction {
    public final FavoriteSongManager manager;
    public final byte kind;
    /**
     * Step of the coroutine state machine. It is 0 before the sync call and 1 once the call has
     * started, so a resume after suspension takes the else branch.
     */
    private int label;

    public FavoriteSyncEffect(FavoriteSongManager manager, Continuation completion, byte kind) {
        super(2, completion);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each run goes through create, so it works on a fresh instance whose label starts at 0.
        return ((FavoriteSyncEffect) create((Continuation) completion, scope)).invokeSuspend(bi4.a);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value (the effect's scope) is not kept; only manager and kind carry over.
        return new FavoriteSyncEffect(manager, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            VorbisUtil.throwIfFailed(result);
            label = 1;
            Object synced = manager.syncFavorites(this);
            // On suspension the marker goes back to the runtime, which later calls invokeSuspend
            // again with label 1.
            if (synced == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return synced;
            }
        } else {
            // Resumed after the sync suspended.
            VorbisUtil.throwIfFailed(result);
        }
        // Reached on immediate completion or after resuming; any value the sync returned is
        // discarded.
        return kotlin.Unit.INSTANCE;
    }
}
