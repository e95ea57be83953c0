/*
 * What a music track's menu can do, as the music screens provide it to their menus (MediaUiHelper
 * builds it; ChipMenuKt's item builders read it): the favourite tracks (entries, keyed by track),
 * toggling a favourite, adding to a playlist, and navigation requests (to the track's album or
 * artist).
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MusicTrackActions {
    public final Map<?, ?> entries;
    public final Object toggleFavorite;
    public final Object addToPlaylist;
    public final Object navigate;

    public MusicTrackActions(Map<?, ?> entries, Object toggleFavorite, Object addToPlaylist, Object navigate) {
        this.entries = entries;
        this.toggleFavorite = toggleFavorite;
        this.addToPlaylist = addToPlaylist;
        this.navigate = navigate;
    }

    @SuppressWarnings("unchecked")
    static void call(Object function, Object argument) {
        ((Function1<Object, Object>) function).invoke(argument);
    }
}
