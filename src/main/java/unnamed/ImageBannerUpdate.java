/*
 * Restart block of PlaybackComposables.ImageBanner: when its scope is invalidated, invoke(composer, _)
 * runs it again with the same arguments (changed | 1 forces the rerun).
 */
package unnamed;

import kotlin.Unit;

public final class ImageBannerUpdate implements ComposeFunction {
    private final String label;
    private final String imageUrl;
    private final Modifier modifier;
    private final ClipShape shape;
    private final int changed;
    private final byte kind;
    private final boolean flag;

    public ImageBannerUpdate(String label, String imageUrl, Modifier modifier, ClipShape shape, int changed, byte kind, boolean flag) {
        this.label = label;
        this.imageUrl = imageUrl;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = changed;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        PlaybackComposables.ImageBanner(label, imageUrl, modifier, shape, (Composer) composer, ParamMask.changedMask(changed | 1));
        return Unit.INSTANCE;
    }
}
