/*
 * OkHttp's shared constants as its connection code names them, handing on to okhttp3.internal.Util:
 * the GMT zone of HTTP dates and the library's name used in thread and task names.
 */
package unnamed;

import java.util.TimeZone;

public final class ConnectionUtil {
    public static final TimeZone EMPTY_ZONE = okhttp3.internal.Util.UTC;
    public static final String NAME = okhttp3.internal.Util.okHttpName;

    private ConnectionUtil() {
    }
}
