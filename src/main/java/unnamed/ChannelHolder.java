/*
 * Holds a channel player's current mode as observable state (ActionRunnable kind 23 sets it).
 */
package unnamed;

public final class ChannelHolder {
    public final ObservableState mode = new ObservableState(PlayState.Check);

    public void setMode(PlayState value) {
        mode.setValue(value);
    }
}
