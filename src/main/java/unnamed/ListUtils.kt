/*
 * The call factory SpoilerClient keeps beside its OkHttp client (ListUtils(client, 5) in the
 * first commit, a merged holder of which only this kind is left): new calls go to the client.
 */
package unnamed

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class ListUtils(@JvmField val client: OkHttpClient, @JvmField val kind: Int) : Call.Factory {
    override fun newCall(request: Request): Call = client.newCall(request)
}
