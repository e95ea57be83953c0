/*
 * What a PIN dialog does (the settings' PIN rows pick it): create a first PIN, change it (the old
 * one is verified first) or remove it. LoadCoroutine kind 14 saves it through SuspendAction kind 0.
 */
package unnamed;

public enum PinAction {
    CREATE,
    CHANGE,
    REMOVE
}
