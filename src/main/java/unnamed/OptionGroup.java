/*
 * One group of choices in the browse screen's option sheets (source, sort, region): a title (empty
 * for a single unnamed group), the labels to show, the index of the chosen label (-1 when none is
 * chosen) and what choosing a label does (called with the label's index).
 */
package unnamed;

import java.util.List;

public final class OptionGroup {
    public final String title;
    public final List<?> labels;
    public final int selectedIndex;
    public final Transform2 onSelect;

    public OptionGroup(String title, List<?> labels, int selectedIndex, Transform2 onSelect) {
        this.title = title;
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }
}
