/*
 * Composable wrapper that renders the target with its options through Renderers.render. Both kind
 * branches make the same call, passing the stored flags with bit 0 forced on through
 * ParamMask.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper implements ComposeFunction {
    public final byte kind;
    public final RenderTarget target;
    public final RenderOptions options;
    public final int flags;

    /**
     * kind only chooses a switch branch in invoke, and every value ends in the same render call.
     */
    public ContentWrapper(RenderTarget target, RenderOptions options, int flags, byte kind) {
        this.kind = kind;
        this.target = target;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        RenderOptions options = this.options;
        RenderTarget target = this.target;
        Composer composer = (Composer) receiver;
        ((Integer) argument).intValue();
        switch (kind) {
            case 0:
                Renderers.render(target, options, composer, ParamMask.updateChangedFlags(flags | 1));
                return unit;
            default:
                Renderers.render(target, options, composer, ParamMask.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
