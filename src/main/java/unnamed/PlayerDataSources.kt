/*
 * The player's HTTP data sources under their shrunk names (SubtitlePlaybackController.load builds
 * them for each load). n22 is an HTTP data source factory over the app's client (Media3's OkHttp
 * data source) whose default headers b can be replaced between loads. oc1 is merged: built with
 * no arguments it is such a header set (a: the headers, b: the copy requests read, dropped on
 * change); built with a context and a FactoryConfig it is the load's data source factory, which
 * sends the stream through the primary factory with its headers and each external subtitle URL
 * through the secondary one with that subtitle's own headers.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.okhttp.OkHttpDataSource
import java.io.IOException

class n22(@JvmField val a: HttpClient) : DataSource.Factory {
    /** The headers every request of this factory sends. */
    @JvmField
    val b: oc1 = oc1()

    override fun createDataSource(): DataSource =
        OkHttpDataSource.Factory(a).setDefaultRequestProperties(b.snapshot()).createDataSource()

    /** The FLAC seek table form (MusicScreensKt2.parseSeekTable, kind 13): each seek point's sample number and byte offset. */
    @JvmField
    var sampleNumbers: LongArray = LongArray(0)

    @JvmField
    var offsets: LongArray = LongArray(0)

    constructor(sampleNumbers: LongArray, offsets: LongArray, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(seekTableClient) {
        this.sampleNumbers = sampleNumbers
        this.offsets = offsets
    }
}

// A seek table makes no requests; its form of n22 shares one idle client.
private val seekTableClient: HttpClient by lazy { HttpClient(HttpClientBuilder()) }

class oc1 : DataSource.Factory {
    @JvmField
    var a: MutableMap<String, String> = LinkedHashMap()

    @JvmField
    var b: Map<String, String>? = null

    private val context: Context?
    private val config: FactoryConfig?

    constructor() {
        context = null
        config = null
    }

    constructor(context: Context, config: FactoryConfig) {
        this.context = context
        this.config = config
    }

    /** The headers as requests read them; the copy is made again after a change cleared b. */
    @Synchronized
    fun snapshot(): Map<String, String> = b ?: HashMap(a).also { b = it }

    override fun createDataSource(): DataSource {
        val config = this.config ?: throw IllegalStateException("a header set makes no data sources")
        return DefaultDataSource(context!!, RoutingDataSource(config))
    }

    /** Opens each URL with the factory and headers its config gives it. */
    private class RoutingDataSource(private val config: FactoryConfig) : DataSource {
        private val listeners = ArrayList<TransferListener>()
        private var current: DataSource? = null

        override fun addTransferListener(transferListener: TransferListener) {
            listeners.add(transferListener)
        }

        @Throws(IOException::class)
        override fun open(dataSpec: DataSpec): Long {
            val url = dataSpec.uri.toString()
            val headers = config.overrides?.get(url)
            val factory = (if (headers != null) config.secondary else config.primary) as DataSource.Factory
            val source = factory.createDataSource()
            listeners.forEach { source.addTransferListener(it) }
            current = source
            try {
                return source.open(if (headers != null) dataSpec.withAdditionalHeaders(headers) else dataSpec)
            } catch (e: IOException) {
                // A subtitle file the overlay needed could not be had: the overlay is turned off.
                if (config.overrideKeys?.contains(url) == true) config.onFailure?.invoke()
                throw e
            }
        }

        @Throws(IOException::class)
        override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
            (current ?: throw IOException("not opened")).read(buffer, offset, length)

        override fun getUri(): Uri? = current?.uri

        override fun getResponseHeaders(): Map<String, List<String>> = current?.responseHeaders ?: emptyMap()

        @Throws(IOException::class)
        override fun close() {
            val source = current
            current = null
            source?.close()
        }
    }
}
