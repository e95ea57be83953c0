/*
 * Holds resumption state for a suspended syncFavorites call on FavoriteSongManager, keeping its
 * locals across suspension points.
 */
package unnamed;

import java.util.List;

public final class ContinuationState2 extends Continuation2 {
    public List items;
    public PlaylistInfo record;
    public Object result;
    public int label;
    public final FavoriteSongManager manager;

    public ContinuationState2(FavoriteSongManager favoriteSongManager, Continuation2 continuation2) {
        super(continuation2);
        this.manager = favoriteSongManager;
    }

    // syncFavorites wraps the plain continuation it was called with.
    public ContinuationState2(FavoriteSongManager favoriteSongManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.manager = favoriteSongManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The stored result and the sign bit set in label are read by syncFavorites when it is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.syncFavorites(this);
    }
}
