/*
 * Resolves a playback start again (a new decision for the same media, session and position), as
 * HlsStreamLoader does when the server rejects the start's playback context;
 * PlaybackRepository.renewTranscode is the one the app passes.
 */
package unnamed

fun interface TicketResolver {
    suspend fun resolve(start: PlaybackStart): PlaybackOutcome
}
