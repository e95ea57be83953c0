/*
 * The content of PlaybackComposables.Thumbnail, a (BoxScope, Composer, changed) lambda over the
 * artwork source (kind 4); the stand-in UI draws no images, so it composes nothing.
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
        return Unit.INSTANCE;
    }
}
