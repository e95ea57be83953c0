/*
 * Relays every shared-preference change to an UpdateChannel as a bare unit signal. Neither the
 * preferences nor the changed key is passed on, so receivers must reread whatever they need.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final UpdateChannel owner;

    public PreferenceChangeListener(UpdateChannel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.owner.send(UnitValue.INSTANCE);
    }
}
