/*
 * Lazy-list item content for one playlist card. It passes the card, editing flag, list state,
 * enabled flag, focus requester and click action to renderPlaylistCard.
 */
package unnamed;

import kotlin.Unit;

public final class ListItemLambda implements ComposeFunction3 {
    public final PlaylistCard card;
    public final boolean editing;
    public final ListState listState;
    public final boolean enabled;
    public final ComposeColorDefault focus;
    public final Action onClick;

    public ListItemLambda(PlaylistCard playlistCard, boolean z, ListState listState, boolean z2, ComposeColorDefault composeColorDefault, Action action) {
        this.card = playlistCard;
        this.editing = z;
        this.listState = listState;
        this.enabled = z2;
        this.focus = composeColorDefault;
        this.onClick = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        lazyItemScope.getClass();
        // When the caller gave no change bits for the scope, they are computed here: 4 if it
        // changed, 2 if not. changedInstance is used when bit 8 is set.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.changed(lazyItemScope) : composer.changedInstance(lazyItemScope)) ? 4 : 2;
        }
        // Mask 19 keeps bits 0, 1 and 4; the body is skipped only when they equal exactly 18.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            PlaylistCard playlistCard = this.card;
            boolean isEmpty = playlistCard.tracks.isEmpty();
            boolean z = this.editing;
            // An empty card in edit mode gets a null item scope, so the renderer receives no lazy
            // item scope for it.
            if (isEmpty && z) {
                lazyItemScope = null;
            }
            MusicScreensKt2.renderPlaylistCard(playlistCard, z, this.listState, this.enabled, this.focus, lazyItemScope, this.onClick, composer, 262664);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
