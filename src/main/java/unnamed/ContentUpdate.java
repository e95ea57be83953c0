/*
 * Restart block of ComposeImageLoader.showContent: runs it again with the same request, retry key,
 * holder and changed bits (the forced bit 0 set). exit tells which return path registered it (0
 * no repository, 1 no url, 2 already resolved, 3 the end); it changes nothing.
 */
package unnamed;

import kotlin.Unit;

public final class ContentUpdate implements ComposeFunction {
    public final ImageRequest request;
    public final int retryKey;
    public final LoaderHolder holder;
    public final int changed;
    public final byte exit;

    public ContentUpdate(ImageRequest request, int retryKey, LoaderHolder holder, int changed, byte exit) {
        this.request = request;
        this.retryKey = retryKey;
        this.holder = holder;
        this.changed = changed;
        this.exit = exit;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeImageLoader.showContent(request, retryKey, holder, (Composer) composer, ParamMask.changedMask(changed | 1));
        return Unit.INSTANCE;
    }
}
