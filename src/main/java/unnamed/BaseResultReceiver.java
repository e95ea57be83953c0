/*
 * An abstract Android BroadcastReceiver base that exposes a shared DEFAULT_VALUE constant of zero.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseResultReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
