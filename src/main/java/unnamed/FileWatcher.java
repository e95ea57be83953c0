/*
 * What FileEventAction sends a PIN dialog action to: the settings screen's PIN view model
 * (PinState), which opens the create/change/remove dialog for an action or closes it on null.
 */
package unnamed;

public interface FileWatcher {
    void dispatch(PinAction action);
}
