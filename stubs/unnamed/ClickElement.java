/*
 * Stand-in for Compose Foundation's clickable element (ClickableElement): keeps the click callback
 * so a caller can read it back; nothing handles input under the stand-in layouts.
 */
package unnamed;

public final class ClickElement implements Modifier.Element {
    public final Callback onClick;

    public ClickElement(Callback onClick) {
        this.onClick = onClick;
    }
}
