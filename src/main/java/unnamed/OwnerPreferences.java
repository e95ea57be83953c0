/*
 * Preferences that belong to one account: "owner" names the account the stored values are for.
 * Switching accounts clears them first (SuspendTask2 mode 8, under LOCK). load reads the values.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OwnerPreferences {
    /** Guards the owner check and the load across every instance. */
    public static final Object LOCK = new Object();

    public final SharedPreferences prefs;

    public OwnerPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Removes every stored value, the owner included. */
    public final void clear() {
        prefs.edit().clear().apply();
    }

    public final OwnerState load(String owner) {
        Map<String, Object> values = new LinkedHashMap<>(prefs.getAll());
        values.remove("owner");
        return new OwnerState(owner, values);
    }
}
