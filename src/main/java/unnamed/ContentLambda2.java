/*
 * Adapts a stored set of content arguments to a two-argument composable call: the constructor
 * narrows flags to a short and mode to a byte, and invoke forwards everything to
 * ContentRenderer.render with the composer it receives.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements ComposeFunction {
    public final ColorKey key;
    public final String title;
    public final Modifier modifier;
    public final long seed;
    public final short flags;
    public final byte mode;

    public ContentLambda2(ColorKey key, String title, Modifier modifier, long seed,
                          int flags, int mode) {
        this.key = key;
        this.title = title;
        this.modifier = modifier;
        this.seed = seed;
        this.flags = (short) flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The lowest bit is always forced on before the mask is derived, so flags 4 is passed as
        // 5.
        int changed = ParamMask.changedMask(flags | 1);
        IconComposable.icon(key, title, modifier, seed, composer, changed, mode);
        return Unit.INSTANCE;
    }
}
