/*
 * Replays MediaUiHelper.renderBindStateContent with a captured state holder and callback when
 * invoked with a Composer composer. The Integer argument is checked only for null, and the stored flags
 * get bit 0 set before ParamMask.p. Both branches of the kind switch make the same call, so kind
 * does not change the outcome.
 */
package unnamed;

public final class ActionInvoker3 implements ComposeFunction {

    public final byte kind;
    public final ComposeStateHolder config;
    public final Transform2 callback;
    public final int flags;

    public ActionInvoker3(ComposeStateHolder composeStateHolder, Transform2 transform2, int i, byte b9) {
        this.kind = b9;
        this.config = composeStateHolder;
        this.callback = transform2;
        this.flags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        byte b9 = this.kind;
        kotlin.Unit unit = bi4.a;
        int i = this.flags;
        Transform2 transform2 = this.callback;
        ComposeStateHolder composeStateHolder = this.config;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (b9) {
            case 0:
                MediaUiHelper.renderBindStateContent(composeStateHolder, transform2, composer, ParamMask.p(i | 1));
                return unit;
            default:
                MediaUiHelper.renderBindStateContent(composeStateHolder, transform2, composer, ParamMask.p(i | 1));
                return unit;
        }
    }
}
