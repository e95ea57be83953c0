/*
 * The content of PlaybackComposables.Thumbnail, a (BoxScope, Composer, changed) lambda over the
 * artwork source (kind 4); the stand-in UI draws no images, so it composes only a list item's
 * title and subtitle (a ListItemContent: a search hit row), as texts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThumbnailContent implements Function3<Object, Object, Object, Object> {
    public final boolean wide;
    public final ArtworkSource source;
    public final byte kind;

    public ThumbnailContent(boolean wide, ArtworkSource source, byte kind) {
        this.wide = wide;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (source instanceof ListItemContent) {
            ListItemContent item = (ListItemContent) source;
            ShownText.record((Composer) composer, item.title);
            if (item.subtitle != null) {
                ShownText.record((Composer) composer, item.subtitle);
            }
        }
        return Unit.INSTANCE;
    }
}
