/*
 * Stand-in for the unchecked error Media3 raises when a stream or extractor is not supported.
 */
package unnamed;

public class UnsupportedFormatException extends UnsupportedOperationException {
    public UnsupportedFormatException() {
        super();
    }
}
