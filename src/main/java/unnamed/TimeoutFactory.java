/*
 * Turns a client timeout given in seconds into the milliseconds HttpClientBuilder stores, checking
 * it as OkHttp's builder does ("timeout" or "interval" names the setting in the error).
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutFactory {
    private TimeoutFactory() {
    }

    public static int create(long seconds, String name) {
        // Hands on to OkHttp's own check: negative or too large values throw IllegalArgumentException
        return okhttp3.internal.Util.checkDuration(name, seconds, TimeUnit.SECONDS);
    }
}
