/* Small string and error helpers under the name the compiled code uses (Kotlin's string templates, error(), Media3's Log.w). */
package unnamed;

public final class LangUtils {
    private LangUtils() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }

    /** Logs message + code as a warning under tag. */
    public static void warnWithCode(int code, String message, String tag) {
        androidx.media3.common.util.Log.w(tag, message + code);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
