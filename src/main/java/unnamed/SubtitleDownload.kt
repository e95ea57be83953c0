/*
 * The download SubtitleRawLoader runs (on the IO dispatcher): the request on the API client's HTTP
 * client, the whole call bounded by timeoutSeconds, its body read up to one byte past
 * SsaValidator's 4 MiB limit (which it then refuses) and handed to transform; an empty body gives
 * empty, a failed call or status null. A 401 or 403 drops server's stored entry while it holds the
 * refused token, as ApiClient's calls do.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit

fun SubtitleDownload(
    client: ApiClient,
    request: HttpRequest,
    empty: ByteArray?,
    timeoutSeconds: Long,
    server: ServerInfo,
    transform: (Any?) -> Any?,
): ByteArray? {
    val call = HttpCall(client.httpClient, request, false)
    call.timeout.timeout(timeoutSeconds, TimeUnit.SECONDS)
    return try {
        call.execute().use { response ->
            if ((response.code == 401 || response.code == 403) && client.servers.cache[server.key]?.server?.token == server.token) {
                client.servers.removeCached(server.key)
            }
            val body = response.body
            if (!response.successful || body == null) return null
            val source = body.source()
            source.request(4L * 1024L * 1024L + 1L)
            val size = minOf(source.buffer.size, 4L * 1024L * 1024L + 1L)
            if (size == 0L) empty else transform(source.buffer.readByteArray(size)) as ByteArray?
        }
    } catch (e: IOException) {
        null
    }
}
