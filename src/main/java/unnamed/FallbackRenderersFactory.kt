/*
 * The renderers factory that buildPlayer takes when the player settings turn HDMI audio passthrough
 * off: Media3's DefaultRenderersFactory whose audio sink knows only what every device plays (PCM),
 * so compressed audio (AC-3, E-AC-3, DTS) is decoded here instead of passed to the HDMI device.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

class FallbackRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
    // A builder without a context takes the capabilities given instead of asking the device.
    @Suppress("DEPRECATION")
    override fun buildAudioSink(context: Context, enableFloatOutput: Boolean, enableAudioTrackPlaybackParams: Boolean): AudioSink =
        DefaultAudioSink.Builder()
            .setAudioCapabilities(AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES)
            .setEnableFloatOutput(enableFloatOutput)
            .setEnableAudioTrackPlaybackParams(enableAudioTrackPlaybackParams)
            .build()
}
