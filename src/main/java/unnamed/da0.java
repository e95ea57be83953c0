/*
 * The browse screen's sheet effect (kind 15), run whenever the open or the waiting sheet changes:
 * once the open sheet has closed, the sheet waiting behind it opens.
 */
package unnamed;

public final class da0 implements ComposeFunction {
    public final SheetNavigator navigator;
    public final Object completion;
    public final byte kind;

    public da0(SheetNavigator navigator, Object completion, byte kind) {
        this.navigator = navigator;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object pending = navigator.pendingSheet.getValue();
        if (navigator.currentSheet.getValue() == null && pending != null) {
            navigator.pendingSheet.setValue(null);
            navigator.currentSheet.setValue(pending);
        }
        return kotlin.Unit.INSTANCE;
    }
}
