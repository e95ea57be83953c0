/*
 * Audio device callback that recomputes audio capability whenever devices are added or removed. It
 * uses the monitor's context, attributes and routed device, and pushes the result through update.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final AudioRouteMonitor owner;

    public AudioDeviceWatcher(AudioRouteMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        AudioRouteMonitor monitor = this.owner;
        // Added devices are not inspected; the routed device is kept and only capability is
        // recomputed.
        monitor.update(AudioCapabilityFactory.resolve(monitor.context, monitor.attributes, monitor.routedDevice));
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        AudioRouteMonitor monitor = this.owner;
        // Forget the routed device if it was among the removed ones
        if (ArrayUtils.contains(removedDevices, monitor.routedDevice)) {
            monitor.routedDevice = null;
        }
        // The recompute happens after clearing, so resolve sees a null routed device when it was
        // removed.
        AudioRouteMonitor monitor2 = this.owner;
        monitor2.update(AudioCapabilityFactory.resolve(monitor2.context, monitor2.attributes, monitor2.routedDevice));
    }
}
