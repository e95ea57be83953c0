/*
 * Callback with four behaviours, selected by mode, that act on one argument. Mode 0 marks a state
 * as true and starts TvPlayerActivity, passing the media fields as intent extras. Mode 1 turns a
 * continue-watching action into resumable media when a storage config and a positive position
 * exist, and otherwise records a PlayAction. Mode 2 and any other mode register a list of items
 * with a LazyListScope, each using its own key, content and renderer helpers. The constructor's three
 * objects are cast differently in each mode, so they must match the mode chosen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.talbenex.tv.player.TvPlayerActivity;

import java.util.List;

public final class ActionDispatcher implements Transform2 {

    public final Object first;

    public final Object third;

    public final Object second;

    /**
     * Modes 0, 1 and 2 are handled in the switch; every other value falls through to the
     * track-list branch at the end.
     */
    public final byte mode;

    public ActionDispatcher(Object first, Object second, Object third, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object cacheEntryInfo) {
        switch (mode) {
            case 0:
            {
                Context context = (Context) first;
                // The signed-in account's access (its admin flag goes to the player).
                AccessInfo itemInfo = (AccessInfo) second;
                ObservableState value = (ObservableState) third;
                CacheEntryInfo media = (CacheEntryInfo) cacheEntryInfo;
                media.getClass();
                // The state is set to true before the activity is started.
                value.setValue(true);
                int playerIndex = TvPlayerActivity.STABLE;
                boolean admin = itemInfo.admin;
                context.getClass();
                // Every media field becomes an intent extra under a fixed key, and the admin flag
                // comes from the item info rather than from the media.
                Intent intent = new Intent(context, TvPlayerActivity.class).putExtra("source", media.key)
                        .putExtra("library", media.mimeType).putExtra("view_item", media.createdAt)
                        .putExtra("metadata", media.modifiedAt).putExtra("title", media.displayName)
                        .putExtra("show", media.sizeBytes).putExtra("season", media.cachedBytes)
                        .putExtra("part", media.expiresAt).putExtra("from_start", media.pinned)
                        .putExtra("admin", admin);
                context.startActivity(intent);
                return bi4.a;
            }
            case 1:
            {
                AppContainer container = (AppContainer) first;
                LyricsRepository musicRepository = (LyricsRepository) second;
                ObservableState value = (ObservableState) third;
                ContinueWatchingAction action = (ContinueWatchingAction) cacheEntryInfo;
                action.getClass();
                CueRecord config = container.playbackController.findConfig(action);
                String string = action.title;
                long l = action.baseMs;
                CacheEntryInfo media = null;
                long bytes;
                // Resuming needs both a config for the action and a positive startedAt; otherwise
                // media stays null.
                if (config != null && action.startedAt > 0) {
                    MediaType type = action.type;
                    // The resume position depends on the type ordinal: ordinal 2 uses positionMs,
                    // ordinal 0 uses baseMs, and any other ordinal gives 0, which blocks resuming.
                    switch (type.ordinal()) {
                        case 2:
                            bytes = action.positionMs;
                            break;
                        case 0:
                            bytes = l;
                            break;
                        default:
                            bytes = 0;
                    }

                    if (bytes > 0) {
                        // Example: title "Show" with episode number 3 becomes "Show · 3화"; an
                        // episode number of 0 or less leaves the title unchanged.
                        if (type == MediaType.Episode && action.episodeNumber > 0) {
                            string = string + " · " + action.episodeNumber + "화";
                        }

                        // For episodes, baseMs and cachedBytes go into the entry; for other types
                        // both are 0.
                        media = new CacheEntryInfo(action.id, config.id, action.startedAt, bytes, string, type == MediaType.Episode ? l : 0, type == MediaType.Episode ? action.cachedBytes : 0, 0, false, 384);
                    }
                }

                // Resumable media goes to the repository callback; otherwise the state receives a
                // PlayAction wrapping the original action.
                if (media != null) {
                    ((Transform2) musicRepository.callback).invoke(media);
                } else {
                    value.setValue(new PlayAction(action));
                }

                return bi4.a;
            }
            case 2:
            {
                List items = (List) first;
                ComposeStateHolder snapshot = (ComposeStateHolder) second;
                Transform2 transform = (Transform2) third;
                LazyListScope listScope = (LazyListScope) cacheEntryInfo;
                listScope.getClass();
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory((byte) 16);
                ItemContentFactory contentFactory = new ItemContentFactory(itemKeyFactory, items, (byte) 16);
                ListIndexCheck indexCheck = new ListIndexCheck(items, (byte) 9);
                ItemRenderer renderer = new ItemRenderer(items, snapshot, transform, (byte) 3);
                // Registers items.size() entries, so the list is read once here and later looked
                // up by the factories and the index check.
                listScope.items(items.size(), contentFactory, indexCheck, new ComposableLambda(802480018, true, renderer));
                return bi4.a;
            }
        }

        // Same registration as mode 2, but with a TrackSupplier and a type factory in place of the
        // snapshot holder and key factory.
        List items = (List) first;
        TrackSupplier supplier = (TrackSupplier) second;
        Transform2 transform = (Transform2) third;
        LazyListScope listScope = (LazyListScope) cacheEntryInfo;
        listScope.getClass();
        ItemTypeFactory itemKeyFactory = new ItemTypeFactory((byte) 8);
        ItemContentFactory contentFactory = new ItemContentFactory(itemKeyFactory, items, (byte) 17);
        ListIndexCheck indexCheck = new ListIndexCheck(items, (byte) 10);
        ItemRenderer renderer = new ItemRenderer(items, supplier, transform, (byte) 4);
        listScope.items(items.size(), contentFactory, indexCheck, new ComposableLambda(2039820996, true, renderer));
        return bi4.a;
    }

}
