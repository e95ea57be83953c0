/*
 * Readies one music track for playing (LoadTask job 2): the server of the track's library view is
 * resolved (a fresh one when resuming after a lost connection, as the old one may be stale) and
 * kept in the view's queue entry and in the media source's server cache, where the data source and
 * the presence session find it, then a stream ticket for the track is fetched and cached. The
 * outcome carries the server, or the message the service shows instead; null means the request is
 * no longer wanted (the item changed, or the resume point expired) and nothing should happen.
 */
package unnamed

import java.io.IOException

/**
 * A resolved play request: the server to play from, or the error message to show; the first
 * commit's MusicAdmission under the name LoadTask reads it by, with its names for the two values.
 */
typealias PlaybackResolution = MusicAdmission

val MusicAdmission.source: ServerInfo? get() = server
val MusicAdmission.message: String? get() = failure

suspend fun resolvePlayback(
    queue: PlaybackQueue,
    entry: ServerEntry,
    media: CacheHolder,
    tickets: LyricsRepository,
    track: AccountId,
    resumeUntil: Long?,
    stillWanted: () -> Any?,
): PlaybackResolution? {
    // A resume point past its deadline (elapsed-realtime ms) is dropped.
    if (resumeUntil != null && PlaybackClock.now() > resumeUntil) return null
    // The entry's server is not handed on as a stale one: a known, valid token is played with.
    val server = queue.repository.resolveSource(entry.view, resumeUntil != null, null)
        ?: return PlaybackResolution(null, "연결을 확인해 주세요.")
    if (!(stillWanted() as Boolean)) return null
    entry.server = server
    media.serverCache.entries[entry.view.id] = server
    return try {
        tickets.store(server, track)
        PlaybackResolution(server, null)
    } catch (e: HttpStatusException) {
        // 403: another device holds the single-playback lock (the presence session's message).
        PlaybackResolution(null, if (e.code == 403) "다른 재생을 끝낸 뒤 다시 눌러 주세요." else "음악을 재생하지 못했습니다.")
    } catch (e: IOException) {
        PlaybackResolution(null, "연결을 확인해 주세요.")
    }
}
