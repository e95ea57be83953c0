/*
 * Stand-in for one of the IOException kinds that Media3 extractor reads may throw (named on
 * renamed extractors' throws clauses).
 */
package unnamed;

import java.io.IOException;

public class ExtractorException extends IOException {
    public ExtractorException(String message) {
        super(message);
    }
}
