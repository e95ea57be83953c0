/*
 * Renderers factory of the music service: Media3's DefaultRenderersFactory whose audio renderers
 * write to the audio sink the service built.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink

class MusicRenderersFactory(context: Context, private val audioSink: AudioSink) : DefaultRenderersFactory(context) {
    // Every audio renderer gets the service's sink instead of a new default one.
    override fun buildAudioSink(
        context: Context,
        enableFloatOutput: Boolean,
        enableAudioTrackPlaybackParams: Boolean,
    ): AudioSink = audioSink
}
