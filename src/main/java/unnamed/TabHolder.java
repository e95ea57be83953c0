/* The load state of a home tab (ComposeSlotLambda case 14, load as retry); see ContentHolder. */
package unnamed;

public class TabHolder extends ContentHolder {
    public TabHolder(PageLoadState feed) {
        super(feed);
    }
}
