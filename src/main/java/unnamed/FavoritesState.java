/*
 * The favourite songs as the music browser shows them: whether the favourites view is active, the
 * favourite tracks, and the sources whose songs can be favourites (supports).
 */
package unnamed;

import java.util.List;

public final class FavoritesState {
    public final boolean active;
    public final List tracks;
    public final List supportedSources;

    public FavoritesState(boolean active, List tracks, List supportedSources) {
        this.active = active;
        this.tracks = tracks;
        this.supportedSources = supportedSources;
    }

    public boolean supports(MediaSource source) {
        return supportedSources.contains(source);
    }
}
