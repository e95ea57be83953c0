/* An entry of a selector list (SelectorItemRenderer): label is the text shown for it. */
package unnamed;

public final class LabelItem {
    public final String label;

    public LabelItem(String label) {
        this.label = label;
    }
}
