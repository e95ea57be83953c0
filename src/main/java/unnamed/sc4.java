/*
 * The playlist page's header: for a playlist without entries, the message with its find button
 * (PlaylistHeader, which needs the screen's onDeleted, heads the body, vc4).
 */
package unnamed;

/**
 * Composes the playlist header slot for one detail: once the composer agrees to run, it shows
 * EmptyPlaylistMessage with the favorites flag, focus requester and onFind only when the playlist
 * has no entries, and composes nothing for a playlist with entries.
 */
public final class sc4 implements ComposeFunction {
    public final PlaylistDetail detail;
    public final boolean favorites;
    public final PlaylistController controller;
    public final boolean compactKeys;
    public final ComposeColorDefault focusRequester;
    public final Action onFind;

    public sc4(PlaylistDetail detail, boolean favorites, PlaylistController controller, boolean compactKeys, ComposeColorDefault focusRequester, Action onFind) {
        this.detail = detail;
        this.favorites = favorites;
        this.controller = controller;
        this.compactKeys = compactKeys;
        this.focusRequester = focusRequester;
        this.onFind = onFind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        int flags = (Integer) changed;
        // The low two flag bits decide skipping: with flags 2 the second argument is false, so the
        // composer may skip and skipToGroupEnd keeps the group's earlier output; flags 0, 1 or 3
        // make it run.
        if (!current.shouldExecute(flags & 1, (flags & 3) != 2)) {
            current.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // A playlist with entries leaves this slot empty, so the message and its find button
        // appear only for an empty list.
        if (detail.entries.isEmpty()) {
            MusicScreensKt2.EmptyPlaylistMessage(favorites, focusRequester, onFind, current, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
