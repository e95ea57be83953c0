/* Runs the action the update-required screen's button offers (ActionRunnable kind 23). */
package unnamed;

public interface UpdateHandler {
    void startUpdate(UpdateAction action);
}
