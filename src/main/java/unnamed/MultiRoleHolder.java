/*
 * One small holder of four slots that several unrelated parts share (the shrinker merged classes of
 * the same shape): the music home's section inputs and tap handlers, a task group (its controller
 * state and member set), the spoiler purge's two handle maps and handle set, the emoji glyph drawer's
 * typeface and chars, and a media session's controller permissions. Each caller reads the slots
 * under its own names; the named fields below are those slots again.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MultiRoleHolder implements ButtonSpec {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    // Spoiler purge (DispatchingCallback): two LinkedHashMaps and a LinkedHashSet keyed by handle.
    public final Object primaryHandles;
    public final Object secondaryHandles;
    public final Object tertiaryHandles;

    // Music home tiles and playlists (MusicScreensKt, ComposableBlock): the favourites tile's tap,
    // the favourites list's tap and the create-playlist click, in slot order.
    public final Object onFavoritesTap;
    public final Object onFavoritesListTap;
    public final Object action;

    public MultiRoleHolder(Object primary, Object secondary, Object tertiary, Object quaternary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.primaryHandles = primary;
        this.secondaryHandles = secondary;
        this.tertiaryHandles = tertiary;
        this.onFavoritesTap = primary;
        this.onFavoritesListTap = secondary;
        this.action = tertiary;
    }

    /**
     * Media session role: primary maps each controller to the custom commands it was granted.
     * A controller that is not connected is permitted nothing.
     */
    public boolean isPermitted(Object controller, Object command) {
        Collection<?> granted = (Collection<?>) ((Map<?, ?>) primary).get(controller);
        return granted != null && granted.contains(command);
    }

    /**
     * Media session role: secondary maps each controller to the player command codes (Integers)
     * it was granted.
     */
    public boolean supportsFeature(Object controller, int code) {
        Collection<?> granted = (Collection<?>) ((Map<?, ?>) secondary).get(controller);
        return granted != null && granted.contains(code);
    }
}
