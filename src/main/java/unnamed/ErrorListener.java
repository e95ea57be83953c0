/*
 * Hears search errors (SearchUseCase keeps one) and records the platform's API level, which
 * Closeables reads to know how suppressed exceptions are kept (Kotlin's PlatformImplementations).
 */
package unnamed;

public class ErrorListener {
    /** The platform's API level (Build.VERSION.SDK_INT). */
    public static Integer apiLevel = android.os.Build.VERSION.SDK_INT;

    /** The last error heard, or null. */
    public Throwable lastError;

    public void onError(Throwable error) {
        lastError = error;
    }
}
