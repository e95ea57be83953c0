/*
 * The browse screen's favorites view, shown while favorites are active: the favourite tracks as
 * focusable rows (pressing one hands it to onSelect); back leaves the view by toggling favorites
 * off. The remote session, when one is open, is not shown here.
 */
package unnamed;

import java.util.List;

public final class FavoritesView {
    private FavoritesView() {
    }

    public static void show(om4 session, FavoritesModel favorites, FavoritesState state, Transform2 onSelect, Composer composer, int changed) {
        MusicScreensKt2.NavigationBackHandler(true, () -> {
            favorites.toggleFavorites();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        List tracks = state.tracks;
        for (Object track : tracks) {
            q80.d(labelOf(track), false, IdentityModifier.INSTANCE, () -> onSelect.invoke(track), composer, 0);
        }
    }

    static String labelOf(Object item) {
        if (item instanceof TrackItem) {
            return ((TrackItem) item).title;
        }
        if (item instanceof Track) {
            return ((Track) item).b;
        }
        return String.valueOf(item);
    }
}
