/*
 * Fetches an image over HTTP with a disk cache, the way Coil's network fetcher does (the fetch
 * steps run in FetchContinuation kind 4): a response is written to the cache as a snapshot whose
 * metadata file keeps the response headers and whose data file keeps the body, and a snapshot is
 * read back as a response and an image source. Without a disk cache nothing is written.
 */
package unnamed

import coil3.decode.ImageSource
import coil3.disk.DiskCache
import java.io.IOException
import kotlin.coroutines.Continuation
import okhttp3.Headers
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.FileSystem

/** An entry of the image disk cache, open for reading. */
typealias DiskSnapshot = DiskCache.Snapshot

/** An image source over bytes held in memory. */
fun BufferImageSource(source: okio.BufferedSource, fileSystem: FileSystem, metadata: ImageSource.Metadata?): ImageSource =
    coil3.decode.ImageSource(source, fileSystem, metadata)

class UriFetcher(@JvmField val url: String, @JvmField val diskCache: DiskCache?) {
    companion object {
        /** The MIME type from the Content-Type (without parameters), else from the URL's extension. */
        @JvmStatic
        fun getMimeType(url: String, contentType: String?): String? {
            val declared = contentType?.substringBefore(';')?.trim()
            if (!declared.isNullOrEmpty() && declared != "text/plain" && declared != "application/octet-stream") {
                return declared
            }
            val extension = url.substringBefore('?').substringBefore('#').substringAfterLast('/').substringAfterLast('.', "")
            if (extension.isEmpty()) return declared
            return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase()) ?: declared
        }
    }

    fun fileSystem(): FileSystem = diskCache?.fileSystem ?: FileSystem.SYSTEM

    /**
     * Writes response to the cache and returns the new snapshot, or null when nothing was cached.
     * A 304 keeps the cached body (its snapshot is returned as it is); any other status outside
     * 2xx caches nothing. Blocking: the continuation goes unused.
     */
    fun writeToDiskCache(snapshot: DiskSnapshot?, cachedResponse: NetworkResponse?, response: NetworkResponse, continuation: Continuation<*>): Any? {
        val cache = diskCache
        if (cache == null) {
            snapshot?.close()
            return null
        }
        if (response.code == 304 && snapshot != null) return snapshot
        if (response.code !in 200..299) {
            snapshot?.close()
            return null
        }
        val editor = snapshot?.closeAndOpenEditor() ?: cache.openEditor(url) ?: return null
        try {
            cache.fileSystem.write(editor.metadata) {
                for (i in 0 until response.headers.size) {
                    writeUtf8(response.headers.name(i)).writeUtf8(": ").writeUtf8(response.headers.value(i)).writeUtf8("\n")
                }
            }
            val body = response.body
            cache.fileSystem.write(editor.data) { if (body != null) body.use { writeAll(it.source()) } }
            return editor.commitAndOpenSnapshot()
        } catch (e: IOException) {
            editor.abort()
            throw e
        }
    }

    /** The cached response's headers as a response of this URL, or null when they can't be read. */
    fun toNetworkResponseOrNull(snapshot: DiskSnapshot): NetworkResponse? = try {
        val headers = Headers.Builder()
        fileSystem().read(snapshot.metadata) {
            while (true) {
                val line = readUtf8Line() ?: break
                if (line.isNotEmpty()) headers.addUnsafeNonAscii(line.substringBefore(": "), line.substringAfter(": "))
            }
        }
        NetworkResponse(
            Response.Builder().request(Request.Builder().url(url).build()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").headers(headers.build()).build()
        )
    } catch (e: IOException) {
        null
    }

    /** The cached body as an image source; closing the source closes the snapshot. */
    fun toImageSource(snapshot: DiskSnapshot): ImageSource =
        coil3.decode.ImageSource(snapshot.data, fileSystem(), url, snapshot, null)
}
