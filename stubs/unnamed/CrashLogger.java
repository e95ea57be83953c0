/*
 * Stand-in for the crash reporter's breadcrumb log (a message kept with a later crash report);
 * here the message goes to Android's log.
 */
package unnamed;

import android.util.Log;

public final class CrashLogger {
    private CrashLogger() {
    }

    public static void log(String message) {
        Log.w("CrashLogger", message);
    }
}
