/*
 * One-argument function object whose kind byte selects its behaviour; the three captured objects
 * and the flag are cast according to that kind. Kind 0 draws an image asset, optionally mirrored.
 * Kinds 1 to 6 build view models or controllers from the captures, after only a null check on the
 * argument. Kinds 7, 8 and any other value register item content on a list scope. A kind paired
 * with captures of the wrong types fails with ClassCastException at the casts in b.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

public final class ArgBoundFunction implements Transform2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;

    /**
     * The three constructors differ only in parameter order; all of them fill the same fields,
     * whose meaning depends on kind.
     */
    public ArgBoundFunction(Application application, AppContainer container, Object third, boolean enabled, byte kind) {
        this.kind = kind;
        this.first = application;
        this.second = container;
        this.third = third;
        this.enabled = enabled;
    }

    public ArgBoundFunction(Object first, Object second, boolean enabled, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
    }

    public ArgBoundFunction(Object first, boolean enabled, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        byte kind = this.kind;
        kotlin.Unit unit = bi4.a;
        boolean enabled = this.enabled;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                // Draws only when the Boolean returned by visible.a() is true; enabled chooses
                // between the mirrored and the plain drawing.
                Action visible = (Action) first;
                ImageAsset asset = (ImageAsset) second;
                mn style = (mn) third;
                bj1 drawScope = (bj1) argument;
                drawScope.a();
                zs canvasScope = drawScope.a;
                if ((Boolean) visible.invoke()) {
                    if (enabled) {
                        // draw horizontally mirrored
                        long size = canvasScope.a0();
                        nd drawContext = canvasScope.b;
                        // The previous size is read before the transform. The finally block calls
                        // drawContext.s().i() and restores that size, so the context is reset even
                        // if drawing throws.
                        long previousSize = drawContext.B();
                        drawContext.s().l();
                        try {
                            ((ix1) drawContext.b).B(-1.0f, 1.0f, size);
                            uj0.O(drawScope, asset, style);
                        } finally {
                            drawContext.s().i();
                            drawContext.X(previousSize);
                        }
                    } else {
                        uj0.O(drawScope, asset, style);
                    }
                }
                return unit;
            }
            case 1: {
                HomeRepository source = (HomeRepository) first;
                MediaSession2 session = (MediaSession2) second;
                CountClient options = (CountClient) third;
                ((h70) argument).getClass();
                return new HomeViewModel(source, session, enabled, options);
            }
            case 2: {
                Application application = (Application) first;
                AppContainer container = (AppContainer) second;
                LiveTvAccess accountState = (LiveTvAccess) third;
                ((h70) argument).getClass();
                return new LiveTvViewModel(application, container, accountState, enabled);
            }
            case 3: {
                AppContainer container = (AppContainer) first;
                DiscoverItem discoverItem = (DiscoverItem) second;
                ReadyContent readyContent = (ReadyContent) third;
                ((h70) argument).getClass();
                MediaRepository repository = container.navigationController;
                String storageKey = readyContent.source;
                CueRecord config = readyContent.library;
                return new PersonDetailModel(repository, enabled, discoverItem, storageKey, config);
            }
            case 4: {
                AppContainer container = (AppContainer) first;
                DiscoverItem discoverItem = (DiscoverItem) second;
                PlaybackItem playbackItem = (PlaybackItem) third;
                ((h70) argument).getClass();
                MediaRepository repository = container.navigationController;
                CueRecord config = playbackItem.b();
                config.getClass();
                String name = config.serverId;
                String storageKey;
                // The storage key is chosen by the first match: config.h gives the "spoiler:" form
                // with the name; config.a() gives "main"; enabled false gives the StringFormat.e
                // form that includes config.d; otherwise the plain "peer:" form with the name is
                // used.
                if (config.isSpoiler) {
                    storageKey = StringFormat.g("spoiler:", name);
                } else if (config.isMain()) {
                    storageKey = "main";
                } else if (!enabled) {
                    storageKey = StringFormat.e(config.libraryId, "peer:", name, ":");
                } else {
                    storageKey = StringFormat.g("peer:", name);
                }
                CueRecord currentConfig = playbackItem.b();
                return new PersonDetailModel(repository, enabled, discoverItem, storageKey, currentConfig);
            }
            case 5: {
                Application application = (Application) first;
                AppContainer container = (AppContainer) second;
                CacheEntryInfo cacheEntry = (CacheEntryInfo) third;
                ((h70) argument).getClass();
                return new SubtitlePlaybackController(application, container, cacheEntry, enabled);
            }
            case 6: {
                LibrarySearchService searchService = (LibrarySearchService) first;
                Context context = (Context) second;
                String query = (String) third;
                ((h70) argument).getClass();
                QueryValidator contextHelper = new QueryValidator(context);
                return new SearchViewModel2(searchService, enabled, contextHelper, query);
            }
            case 7: {
                List list = (List) first;
                String text = (String) second;
                Transform2 callback = (Transform2) third;
                // Registers list.size() entries on the scope, together with key and content-type
                // objects built from the same list. The byte tags passed to ph3, b9 and x44 select
                // the variant used for this kind.
                LazyListScope listScope = (LazyListScope) argument;
                listScope.getClass();
                ph3 keyFactory = new ph3((byte) 20);
                int size = list.size();
                b9 keys = new b9(keyFactory, list, (byte) 9);
                x44 contentTypes = new x44(list, (byte) 4);
                a64 itemContent = new a64(list, text, enabled, callback);
                listScope.items(size, keys, contentTypes, new c10(2039820996, true, itemContent));
                return unit;
            }
            case 8: {
                List list = (List) first;
                HomeViewModel target = (HomeViewModel) second;
                ComposeColorDefault requester = (ComposeColorDefault) third;
                LazyListScope listScope = (LazyListScope) argument;
                listScope.getClass();
                ResultMapper resultMapper = new ResultMapper((byte) 3);
                int size = list.size();
                b9 keys = new b9(resultMapper, list, (byte) 24);
                x44 contentTypes = new x44(list, (byte) 19);
                // The list is passed to ca4 twice, as its first and last arguments.
                ca4 itemContent = new ca4(list, enabled, target, requester, list);
                listScope.items(size, keys, contentTypes, new c10(802480018, true, itemContent));
                return unit;
            }
            // Every kind above 8, and any kind not matched earlier, takes this list branch.
            default: {
                List list = (List) first;
                Transform2 callback = (Transform2) second;
                ComposeColorDefault requester = (ComposeColorDefault) third;
                LazyListScope listScope = (LazyListScope) argument;
                listScope.getClass();
                ph3 keyFactory = new ph3((byte) 27);
                int size = list.size();
                b9 keys = new b9(keyFactory, list, (byte) 25);
                x44 contentTypes = new x44(list, (byte) 20);
                q64 itemContent = new q64(list, enabled, callback, requester);
                listScope.items(size, keys, contentTypes, new c10(2039820996, true, itemContent));
                return unit;
            }
        }
    }
}
