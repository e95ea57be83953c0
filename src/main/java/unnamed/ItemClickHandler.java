/*
 * Hands a clicked browse item to its listener (ControlActionHandler kinds 10 and 11).
 */
package unnamed;

public final class ItemClickHandler {
    /** Told which item was clicked. */
    public interface Listener {
        void onItemClick(MediaItem item);
    }

    public final Listener listener;

    public ItemClickHandler(Listener listener) {
        this.listener = listener;
    }
}
