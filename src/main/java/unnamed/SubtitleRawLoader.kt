/*
 * Downloads a raw subtitle track from the server while holding guardSource, and returns the track
 * id only when the downloaded data passes SsaValidator.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubtitleRawLoader(
    private val guardSource: ResourceGuard,
    private val trackSource: ResolvedSubtitle,
    private val connectionSource: PlaybackRepository,
    private val serverSource: ServerInfo,
    private val querySuffix: String
) {
    suspend fun load(): Long? {
        // The release in finally runs even if the download or the validation throws, so the guard
        // is never left held.
        guardSource.acquire()
        try {
            val subtitleId = trackSource.info.id
            val connection = connectionSource.transport
            val requestFrame = SpoilerRepository.createRequest(
                serverSource,
                "subtitles/raw/$subtitleId?$querySuffix"
            )
            // The download runs on Dispatchers.IO.
            val downloadResult = withContext(Dispatchers.IO) {
                SubtitleDownload(
                    connection,
                    requestFrame,
                    null,
                    8L,
                    serverSource,
                    RequestOptions(17.toByte())
                )
            }
            // A null download or a failed validation yields null instead of the id.
            return if (downloadResult != null && SsaValidator.isValid(downloadResult)) subtitleId else null
        } finally {
            guardSource.release()
        }
    }
}
