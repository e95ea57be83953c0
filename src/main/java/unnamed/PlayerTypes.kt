/*
 * Names the app's Kotlin files give Media3's player and session types, joined to the real types
 * (media3-exoplayer, media3-session, media3-common 1.8.0). Java callers use the real names.
 */
package unnamed

import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.session.MediaSession

/** The music service's player. */
typealias AudioPlayer = ExoPlayer

/** Builds [AudioPlayer]: ExoPlayer.Builder(context, renderersFactory). */
typealias AudioPlayerBuilder = ExoPlayer.Builder

/** Builds the music service's audio sink: DefaultAudioSink.Builder(context). */
typealias AudioSinkBuilder = DefaultAudioSink.Builder

/** The controller that asks the music service for its session. */
typealias SessionControllerInfo = MediaSession.ControllerInfo

/** The player face a session wraps. */
typealias SessionPlayer = Player

/** A track's format (Media3's Format) and its builder. */
typealias SampleFormat = Format
typealias SampleFormatBuilder = Format.Builder

/** The music service's player as the presence reporter names it. */
typealias PlayerEngine = ExoPlayer
