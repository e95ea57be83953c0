/*
 * An HTTP response as the image fetch (FetchContinuation kind 4, UriFetcher) handles it: OkHttp's
 * response, read for its status code, headers and body. HttpException reports a response whose
 * status is not a success; BodyReader reads a body into memory.
 */
package unnamed

import kotlin.coroutines.Continuation
import okhttp3.Headers
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class NetworkResponse(@JvmField val response: Response) {
    val code: Int get() = response.code
    val headers: Headers get() = response.headers
    val body: ResponseBody? get() = response.body
}

/** The Content-Type header's value, null when the response has none. */
fun Headers.contentType(): String? = get("Content-Type")

class HttpException(@JvmField val response: NetworkResponse) :
    RuntimeException("HTTP ${response.code}: ${response.response.message}")

object BodyReader {
    /**
     * The whole body in a buffer; the body is closed afterwards. It reads on the calling thread
     * (the fetch runs on an IO dispatcher) and so never suspends: the continuation goes unused.
     */
    @JvmStatic
    fun readBuffer(body: ResponseBody, continuation: Continuation<*>): Any =
        body.use { Buffer().apply { writeAll(it.source()) } }
}
