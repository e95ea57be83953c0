/*
 * Composable callback that renders its content through CommonUtils.render, passing the two stored
 * flags and a changed mask from ParamMask.forSlot(1). Mode 0 and every other mode take the same
 * path and always return bi4.a. The int flags constructor argument is accepted but not stored.
 */
package unnamed;

public final class ComposeContentFunction implements ComposeFunction {

    public final byte mode;

    public final boolean flag1;

    public final boolean flag2;

    public final Modifier content;

    public ComposeContentFunction(boolean flag1, boolean flag2, Modifier content, int flags, byte mode) {
        this.mode = mode;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.content = content;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        switch (mode) {
            case 0:
            {
                Composer composer = (Composer) c;
                boolean enter = flag1;
                boolean exit = flag2;
                Modifier content = this.content;
                int changed = ParamMask.forSlot(1);
                CommonUtils.render(enter, exit, content, composer, changed);
                return bi4.a;
            }
        }

        Composer composer = (Composer) c;
        boolean enter = flag1;
        boolean exit = flag2;
        Modifier content = this.content;
        int changed = ParamMask.forSlot(1);
        CommonUtils.render(enter, exit, content, composer, changed);
        return bi4.a;
    }

}
