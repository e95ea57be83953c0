/*
 * Passes a message, a causing exception and an int straight to ParserException.
 */
package unnamed;

public final class ParseFailure extends ParserException {
    public ParseFailure(String message, Exception cause, int i) {
        super(message, cause, i);
    }
}
