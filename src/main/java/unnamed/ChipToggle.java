/*
 * Click handler of ChipMenuKt.ChipGroup's chip (kind 14): flips the remembered expanded flag, so
 * a click opens the dropdown and the next one closes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChipToggle implements Function0<Object> {
    public final ObservableState expanded;
    public final byte kind;

    public ChipToggle(ObservableState expanded, byte kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(!(Boolean) expanded.getValue());
        return Unit.INSTANCE;
    }
}
