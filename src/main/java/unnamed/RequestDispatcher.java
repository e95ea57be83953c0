/*
 * Takes one saved music item to open (ControlActionHandler kinds 8 and 17 hand the item on here;
 * the saved-list presenter is the receiver they are built with).
 */
package unnamed;

public interface RequestDispatcher {
    void dispatch(RequestData item);
}
