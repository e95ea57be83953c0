/* The load state of the header (ComposeSlotLambda case 12); see ContentHolder. */
package unnamed;

public class HeaderHolder extends ContentHolder {
    public HeaderHolder(PageLoadState feed) {
        super(feed);
    }
}
