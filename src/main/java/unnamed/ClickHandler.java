/*
 * A list row's click (kind 21: a search hit row): hands the row's entry to the row's onClick.
 */
package unnamed;

public final class ClickHandler implements Callback {
    private final ListItemConfig config;
    private final HitEntry entry;
    private final byte kind;

    public ClickHandler(ListItemConfig config, HitEntry entry, byte kind) {
        this.config = config;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        config.onClick.invoke(entry);
    }
}
