/*
 * Holds the SharedPreferences a screen listens to; ActionRunnable kind 4 detaches a listener from them.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    public final SharedPreferences prefs;

    public PreferenceHolder(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
