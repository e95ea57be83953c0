/*
 * Receives the menu item the user picked (LambdaBlock kind 5).
 */
package unnamed;

public interface SelectionCallback {
    void onSelected(Object item);
}
