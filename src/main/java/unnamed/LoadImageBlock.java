/*
 * Restart block of ComposeImageLoader.loadImage: runs it again with the same arguments (the forced
 * bit 0 set in changed), the content scale being the one the last pass ended with.
 */
package unnamed;

import kotlin.Unit;

public final class LoadImageBlock implements ComposeFunction {
    public final String url;
    public final String trueUrl;
    public final Modifier modifier;
    public final ContentScaling scale;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public LoadImageBlock(String url, String trueUrl, Modifier modifier, ContentScaling scale, boolean flag,
                          int changed, int defaults) {
        this.url = url;
        this.trueUrl = trueUrl;
        this.modifier = modifier;
        this.scale = scale;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeImageLoader.loadImage(url, trueUrl, modifier, scale, flag, (Composer) composer,
                ParamMask.changedMask(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
