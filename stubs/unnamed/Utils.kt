/*
 * Stand-in for two library helpers that Exchange calls under one holder: Media3's
 * HttpMediaDrmCallback.executePost (a DRM license or provisioning POST, following up to five
 * 307/308 redirects by hand) and Coil's FileSystem.createFile (an empty file made before an editor
 * hands it out).
 */
package unnamed

import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.StatsDataSource
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import okio.FileSystem
import okio.Path

object Utils {
    private const val MAX_MANUAL_REDIRECTS = 5

    /**
     * POSTs body to url through dataSource with the given request headers and returns the whole
     * answer. Any failure (including a redirect without a Location) becomes a
     * MediaDrmCallbackException naming the original request.
     */
    @JvmStatic
    @Throws(MediaDrmCallbackException::class)
    fun executePost(dataSource: DataSource, url: String, body: ByteArray?, headers: Map<String, String?>): KeyResponse {
        val stats = StatsDataSource(dataSource)
        var redirects = 0
        val original = DataSpec.Builder()
            .setUri(url)
            .setHttpRequestHeaders(headers.filterValues { it != null }.mapValues { it.value!! })
            .setHttpMethod(DataSpec.HTTP_METHOD_POST)
            .setHttpBody(body)
            .setFlags(DataSpec.FLAG_ALLOW_GZIP)
            .build()
        var spec = original
        try {
            while (true) {
                val input = DataSourceInputStream(stats, spec)
                try {
                    val data = input.readBytes()
                    return KeyResponse(data, stats.lastOpenedUri, stats.lastResponseHeaders, stats.bytesRead)
                } catch (e: HttpDataSource.InvalidResponseCodeException) {
                    val location = redirectUrl(e, redirects) ?: throw e
                    redirects++
                    spec = spec.buildUpon().setUri(location).build()
                } finally {
                    Util.closeQuietly(input)
                }
            }
        } catch (e: Exception) {
            throw MediaDrmCallbackException(original, stats.lastOpenedUri ?: android.net.Uri.EMPTY,
                stats.lastResponseHeaders, stats.bytesRead, e)
        }
    }

    private fun redirectUrl(e: HttpDataSource.InvalidResponseCodeException, redirects: Int): String? {
        if ((e.responseCode != 307 && e.responseCode != 308) || redirects >= MAX_MANUAL_REDIRECTS) return null
        return e.headerFields["Location"]?.firstOrNull()
    }

    /** Makes file (and its parent directories) as an empty file unless it already exists. */
    @JvmStatic
    fun prepareFile(fileSystem: FileSystem, file: Path) {
        if (fileSystem.exists(file)) return
        file.parent?.let { fileSystem.createDirectories(it) }
        fileSystem.sink(file).close()
    }
}
