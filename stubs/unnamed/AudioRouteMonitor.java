/*
 * Stand-in for Media3's AudioCapabilitiesReceiver as its device callback sees it: the context,
 * audio attributes and routed device it resolves capabilities from, and update to publish them.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;

public class AudioRouteMonitor {
    public Context context;
    public Object attributes;
    public AudioDeviceInfo routedDevice;
    public Object capabilities;

    // Keeps the latest capabilities (the real receiver also tells its listener when they change).
    public void update(Object capabilities) {
        this.capabilities = capabilities;
    }
}
