/*
 * Stand-in for Media3's DataSourceException: an IOException with a PlaybackException error code
 * (2000 = IO unspecified, 2005 = file not found, 2008 = read position out of range).
 */
package unnamed;

import java.io.IOException;

public class CodedException extends IOException {
    public final int reason;

    public CodedException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }
}
