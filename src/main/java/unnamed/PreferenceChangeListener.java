/*
 * Relays every shared-preference change to a channel (kotlinx's SendChannel; the first commit's
 * UpdateChannel) as a bare unit signal. Neither the
 * preferences nor the changed key is passed on, so receivers must reread whatever they need.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final kotlinx.coroutines.channels.SendChannel owner;

    public PreferenceChangeListener(kotlinx.coroutines.channels.SendChannel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Sent from the preference callback without suspending (it waits only while a bounded channel is full).
        kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(this.owner, UnitValue.INSTANCE);
    }
}
