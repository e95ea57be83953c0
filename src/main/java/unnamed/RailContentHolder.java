/* The load state of a home rail (ComposeSlotLambda case 9, refresh as retry); see ContentHolder. */
package unnamed;

public class RailContentHolder extends ContentHolder {
    public RailContentHolder(PageLoadState feed) {
        super(feed);
    }
}
