/*
 * What a PIN dialog does (the settings' PIN rows pick it): create a first PIN, change it (the old
 * one is verified first) or remove it. LoadCoroutine kind 14 saves it through SuspendAction kind 0.
 */
package unnamed;

public enum PinAction {
    CREATE("PIN 만들기"),
    CHANGE("PIN 바꾸기"),
    REMOVE("PIN 지우기");

    /** The dialog's title, the same text as the settings row that opens it. */
    public final String a;

    PinAction(String title) {
        this.a = title;
    }
}
