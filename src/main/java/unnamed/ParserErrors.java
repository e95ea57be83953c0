/*
 * Throw helpers for malformed media (Media3's ParserException factories).
 */
package unnamed;

public final class ParserErrors {
    private ParserErrors() {
    }

    // ParserException.createForMalformedContainer, thrown.
    public static void malformedContainer(String message) throws ParserException {
        throw ParserException.create(null, message);
    }
}
