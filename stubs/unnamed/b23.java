/*
 * Stand-in for the animation checks holder (short name b23): b(message) reports a value
 * outside its expected range (here to the log) and lets the caller go on.
 */
package unnamed;

import android.util.Log;

public final class b23 {
    private b23() {
    }

    public static void b(String message) {
        Log.w("b23", message);
    }
}
