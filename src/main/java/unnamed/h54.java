/*
 * Restart lambda of MusicScreensKt2.BrowseScreen: when its scope is invalidated it runs the composable
 * again with the same arguments (changed flags marked as forced).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * Captures every argument of one BrowseScreen call and recomputes none of them, so the rerun gets
 * the same view model, callbacks, sources and flags as the first composition did.
 */
public final class h54 implements ComposeFunction {
    private final BrowseViewModel viewModel;
    private final String title;
    private final boolean summaryOnly;
    private final Transform2 onOpen;
    private final Transform2 onSelect;
    private final om4 session;
    private final List sources;
    private final FavoritesModel favorites;
    private final Transform2 onOpenDetail;
    /**
     * The changed flags of the captured call; the flags argument that invoke receives is ignored.
     */
    private final int changed;

    public h54(BrowseViewModel viewModel, String title, boolean summaryOnly, Transform2 onOpen, Transform2 onSelect, om4 session, List sources, FavoritesModel favorites, Transform2 onOpenDetail, int changed) {
        this.viewModel = viewModel;
        this.title = title;
        this.summaryOnly = summaryOnly;
        this.onOpen = onOpen;
        this.onSelect = onSelect;
        this.session = session;
        this.sources = sources;
        this.favorites = favorites;
        this.onOpenDetail = onOpenDetail;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing in 1 sets the forced bit before the flags go through ParamMask.updateChangedFlags;
        // for example, a captured 4 goes in as 5.
        MusicScreensKt2.BrowseScreen(viewModel, title, summaryOnly, onOpen, onSelect, session, sources, favorites, onOpenDetail, (Composer) composer, ParamMask.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
