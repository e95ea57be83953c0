/*
 * Stand-in for OkHttp's Platform leak logging (internal): logs a leaked-resource message as a
 * warning on OkHttp's logger, with the stack trace of where the resource was taken when known.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class PlatformLogger {
    public static final PlatformLogger INSTANCE = new PlatformLogger();

    public void log(String message, Object stackTrace) {
        Logger logger = Logger.getLogger("okhttp3.OkHttpClient");
        if (stackTrace instanceof Throwable) {
            logger.log(Level.WARNING, message, (Throwable) stackTrace);
        } else {
            logger.log(Level.WARNING, message + " To see where this was allocated, set the OkHttpClient logger level to FINE");
        }
    }
}
