/*
 * What the PIN dialog does: change the PIN (verify the current one first), remove it, or create one.
 * FileEventAction kinds 0, 1 and 2 send them in this order.
 */
package unnamed;

public enum PinAction {
    CHANGE,
    REMOVE,
    CREATE
}
