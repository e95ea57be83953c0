/*
 * Process-wide state of the music playback service: the running service (current, null when it is
 * not running), its player (handle, released on sign-out), whether a sleep or resume timer is
 * active, and whether playback is limited to this device (no resuming from the server).
 * The service sets these as it starts and stops.
 */
package unnamed;

import androidx.media3.common.Player;

public final class DeviceUtils {
    private DeviceUtils() {}

    public static volatile Object current;
    public static volatile Player handle;
    public static volatile boolean active;
    public static volatile boolean localOnly;

    public static boolean isActive() {
        return active;
    }

    public static boolean isLocalOnly() {
        return localOnly;
    }
}
