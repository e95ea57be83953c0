/*
 * Keeps the music presence session (the one-playback-at-a-time lock) told what is playing. The
 * player listener calls updatePlaybackState on each batch of player events while music plays: the
 * current item's library view gives the server (through the media source's server cache) and its
 * media id the track, and together with the position, length and playing flag they form the
 * target the session announces. Without a server or track there is nothing to announce, and the
 * session stops. The listener stops the publisher itself when playback pauses or ends.
 */
package unnamed

import androidx.media3.common.C

class PresenceController(
    @JvmField val player: AudioPlayer,
    @JvmField val media: CacheHolder,
    @JvmField val publisher: PlaybackSession,
) {
    fun updatePlaybackState() {
        val item = player.currentMediaItem
        val view = item?.requestMetadata?.extras?.getString("musicView")
        val server = view?.let { media.getServerInfo(it) }
        val track = item?.let { MusicUtils.parseTimestamp(it.mediaId) }
        if (server == null || track == null) {
            publisher.stop()
            return
        }
        // An unknown length (C.TIME_UNSET) is sent as 0; a negative position as 0.
        val duration = player.duration.takeIf { it != C.TIME_UNSET && it > 0 } ?: 0L
        val sample = MusicSlotSample(track, player.currentPosition.coerceAtLeast(0L), duration)
        publisher.target = PlaybackTarget(server, sample, player.isPlaying)
        publisher.start()
        publisher.startReconnect()
    }
}
