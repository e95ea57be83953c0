/* Starts an app update when the update screen's button is pressed (ComposeBlock case 12). */
package unnamed;

public interface UpdateHandler {
    void startUpdate(Object updateState);
}
