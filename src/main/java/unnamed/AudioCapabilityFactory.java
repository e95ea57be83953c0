/*
 * Thin form of Media3's AudioCapabilities.getCapabilities (media3-exoplayer): the device's audio
 * output capabilities for a context, audio attributes and routed device.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class AudioCapabilityFactory {
    private AudioCapabilityFactory() {
    }

    // Attributes that are not Media3's own fall back to AudioAttributes.DEFAULT.
    public static AudioCapabilities resolve(Context context, Object attributes, AudioDeviceInfo routedDevice) {
        AudioAttributes audioAttributes =
                attributes instanceof AudioAttributes ? (AudioAttributes) attributes : AudioAttributes.DEFAULT;
        return AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice);
    }
}
