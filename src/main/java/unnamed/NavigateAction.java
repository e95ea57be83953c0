/*
 * The "go to album" (kind 0) and "go to artist" (kind 1) items of a track's menu: hands the
 * navigator a request naming the target ("album" or "artist"), the track and the caller's name
 * for it.
 */
package unnamed;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateAction implements Function0<Object> {
    public final MusicTrackActions actions;
    public final TrackId trackId;
    public final String name;
    public final byte kind;

    public NavigateAction(MusicTrackActions actions, TrackId trackId, String name, byte kind) {
        this.actions = actions;
        this.trackId = trackId;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MusicTrackActions.call(actions.navigate, new Triple<>(kind == 0 ? "album" : "artist", trackId, name));
        return Unit.INSTANCE;
    }
}
