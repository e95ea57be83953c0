/*
 * Stand-in for a text field's onValueChange callback: receives the new TextValue.
 */
package unnamed;

public interface ValueListener {
    void accept(Object value);
}
