/*
 * Stand-in for Compose text's TypefaceResult as the font resolver answers it: value is the
 * resolved android.graphics.Typeface.
 */
package unnamed;

public class ComposeResult {
    public final Object value;

    public ComposeResult(Object value) {
        this.value = value;
    }
}
