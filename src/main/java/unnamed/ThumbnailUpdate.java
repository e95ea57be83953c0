/*
 * Restart block of PlaybackComposables.Thumbnail: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

public final class ThumbnailUpdate implements ComposeFunction {
    private final ArtworkSource source;
    private final Action onClick;
    private final Modifier modifier;
    private final boolean wide;
    private final int changed;
    private final int defaults;
    private final byte kind;

    public ThumbnailUpdate(ArtworkSource source, Action onClick, Modifier modifier, boolean wide, int changed, int defaults, byte kind) {
        this.source = source;
        this.onClick = onClick;
        this.modifier = modifier;
        this.wide = wide;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaybackComposables.Thumbnail(source, onClick, modifier, wide, (Composer) composer, ParamMask.changedMask(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
