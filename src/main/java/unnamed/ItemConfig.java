/*
 * One list of choices that ConfiguredComposable draws as rows: the labels, the index of the chosen
 * row (-1 when none is chosen) and what choosing a row does. ClickAction kind 4 calls it with the
 * row's index, which hands the index on to onSelect.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemConfig implements Function1<Object, Object> {
    public final List<?> labels;
    public final int selectedIndex;
    public final Transform2 onSelect;

    public ItemConfig(List<?> labels, int selectedIndex, Transform2 onSelect) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object index) {
        if (onSelect != null) {
            onSelect.invoke(index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
