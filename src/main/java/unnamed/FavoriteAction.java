/*
 * The "add to playlist" (kind 0) and "add to / remove from favourites" (kind 1) items of a track's
 * menu, handing the track to the matching action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteAction implements Function0<Object> {
    public final MusicTrackActions actions;
    public final TrackId trackId;
    public final byte kind;

    public FavoriteAction(MusicTrackActions actions, TrackId trackId, byte kind) {
        this.actions = actions;
        this.trackId = trackId;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MusicTrackActions.call(kind == 0 ? actions.addToPlaylist : actions.toggleFavorite, trackId);
        return Unit.INSTANCE;
    }
}
