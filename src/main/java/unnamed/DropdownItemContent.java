/*
 * The rows of a dropdown (LambdaBlock's default kind): row i shows the label keySelector gives
 * item i; a click runs onItemClick (clicks are not modelled by the Compose stand-ins).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class DropdownItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Action onItemClick;
    public final boolean enabled;
    public final Transform2 keySelector;
    public final ComposeColorDefault rowHeight;

    public DropdownItemContent(List items, Action onItemClick, boolean enabled, Transform2 keySelector,
            ComposeColorDefault rowHeight) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.keySelector = keySelector;
        this.rowHeight = rowHeight;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        ComposeTextRenderer.text(String.valueOf(keySelector.invoke(item)), null, 0L, 0L, null, 0L, null, 0L, 0, true,
                1, 1, null, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
