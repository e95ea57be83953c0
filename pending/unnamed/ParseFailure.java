/*
 * Passes a message, a causing exception and an int straight to j80.
 */
package unnamed;

public final class ParseFailure extends j80 {
    public ParseFailure(String message, Exception cause, int i) {
        super(message, cause, i);
    }
}
