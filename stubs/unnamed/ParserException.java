/*
 * Stand-in for Media3's ParserException: an IOException for malformed media carrying a
 * message, a cause and an int data type.
 */
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public final int dataType;

    public ParserException(String message, Throwable cause, int dataType) {
        super(message, cause);
        this.dataType = dataType;
    }

    // createForMalformedContainer: data type 1 is C.DATA_TYPE_MEDIA.
    public static ParserException create(Throwable cause, String message) {
        return new ParserException(message, cause, 1);
    }
}
