/*
 * Dismiss handler of ChipMenuKt.ChipGroup's dropdown (kind 1): closes the dropdown and moves focus
 * back to the chip's focus requester.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DropdownItemsBlock implements Function0<Object> {
    public final ComposeColorDefault focus;
    public final ObservableState expanded;
    public final byte kind;

    public DropdownItemsBlock(ComposeColorDefault focus, ObservableState expanded, byte kind) {
        this.focus = focus;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        ComposeColorDefault.tryRequest(focus);
        return Unit.INSTANCE;
    }
}
