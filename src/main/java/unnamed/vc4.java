/*
 * The playlist page's body: PlaylistHeader over the playlist, then its entries as focusable rows.
 * The row at focusIndex (capped to the list) carries the list's focus requester; pressing a row
 * plays the playlist from that entry.
 */
package unnamed;

import java.util.List;

public final class vc4 implements ComposeFunction {
    public final PlaylistDetail detail;
    public final PlaylistController controller;
    public final boolean compactKeys;
    public final Integer focusIndex;
    public final ComposeColorDefault listRequester;
    public final ObservableState pendingFocus;
    public final boolean favorites;
    public final Action onDeleted;

    public vc4(PlaylistDetail detail, PlaylistController controller, boolean compactKeys, Integer focusIndex, ComposeColorDefault listRequester,
            ObservableState pendingFocus, boolean favorites, Action onDeleted) {
        this.detail = detail;
        this.controller = controller;
        this.compactKeys = compactKeys;
        this.focusIndex = focusIndex;
        this.listRequester = listRequester;
        this.pendingFocus = pendingFocus;
        this.favorites = favorites;
        this.onDeleted = onDeleted;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        int flags = (Integer) changed;
        if (!current.shouldExecute(flags & 1, (flags & 3) != 2)) {
            current.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The playlist's header (play, shuffle, rename and delete, whose confirmation calls onDeleted).
        MusicScreensKt2.PlaylistHeader(detail, favorites, controller, compactKeys, listRequester, null, onDeleted, current, 0);
        List entries = detail.entries;
        int focused = focusIndex != null ? focusIndex : 0;
        for (int index = 0; index < entries.size(); index++) {
            int picked = index;
            Object entry = entries.get(index);
            Object track = entry instanceof PlaylistEntry ? ((PlaylistEntry) entry).track : entry;
            Modifier modifier = index == focused ? ComposeColorDefault.focusRequester(IdentityModifier.INSTANCE, listRequester) : IdentityModifier.INSTANCE;
            q80.d(FavoritesView.labelOf(track), false, modifier, () -> {
                controller.playFrom(picked);
                return kotlin.Unit.INSTANCE;
            }, current, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
