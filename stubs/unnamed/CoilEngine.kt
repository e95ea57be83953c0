/*
 * Stand-in for the internals of Coil's engine interceptor that LoadTask's jobs 0 and 1 reach,
 * under their shrunk names: dn0 = the engine interceptor (a = execute, b = fetch and decode, field
 * b = the system callbacks, d = its image loader holder), v53 = the real image loader (a.a = its
 * context, c() = its memory cache), kq2 = the request options, b52 = a memory-cache key, z53 = the
 * interceptor chain's state (a = is placeholder cached), zt3 = a success result, mo3 and z00 = the
 * fetch source and decoder results, ea = ComponentCallbacks. The app's images load through Coil
 * itself; this engine decodes nothing: fetch answers a result without an image.
 */
package unnamed

import android.content.Context
import java.lang.ref.WeakReference

typealias ea = android.content.ComponentCallbacks

/** The fetch source result. */
class mo3(@JvmField val source: Any?)

/** The decode result. */
class z00(@JvmField val decoded: Any?)

/** The request options. */
class kq2(@JvmField val context: Context?)

/** A memory-cache key. */
data class b52(@JvmField val key: String, @JvmField val extras: Map<String, String> = emptyMap())

/** The interceptor chain's state: a = whether the placeholder came from the memory cache. */
class z53(@JvmField val a: Boolean)

/** A success result: image, request, data source, memory-cache key, disk-cache key, sampled, placeholder cached. */
class zt3(
    @JvmField val image: Any?, @JvmField val request: Any?, @JvmField val dataSource: Any?, @JvmField val memoryCacheKey: b52?,
    @JvmField val diskCacheKey: String?, @JvmField val isSampled: Boolean, @JvmField val isPlaceholderCached: Boolean,
)

/** The real image loader: its options (a.a = context) and memory cache. */
class v53(context: Context) {
    @JvmField val a = Options(context)
    private val cache = MemoryCache()

    fun c(): MemoryCache? = cache

    class Options(@JvmField val a: Context)

    /** A memory cache: c = its lock, a = its strong store (b = put). */
    class MemoryCache {
        @JvmField val c = Any()
        @JvmField val a = Store()

        class Store {
            private val entries = LinkedHashMap<b52, Any?>()

            fun b(key: b52, image: Any?, extras: Map<*, *>, size: Long) {
                entries[key] = image
            }
        }
    }
}

/** The engine interceptor. */
class dn0(loader: v53) {
    /** The system callbacks (b = weak loader, d = the component callbacks, e = the context registered with). */
    @JvmField val b = SystemCallbacks(loader)
    @JvmField val d = Holder(loader)

    class Holder(@JvmField val b: v53)

    class SystemCallbacks(loader: v53) {
        @JvmField val b = WeakReference<Any?>(loader)
        @JvmField val d: ea = object : android.content.ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {}

            @Deprecated("Deprecated in Android")
            override fun onLowMemory() {}
        }
        @JvmField var e: Context? = null

        /** shutdown: the loader is gone, so the callbacks are unregistered. */
        fun b() {
            e?.unregisterComponentCallbacks(d)
            e = null
        }
    }

    /** A fetched image: a = the image (c() = cacheable, e() = size), b = sampled, c = data source, d = disk key. */
    class Fetched(@JvmField val a: Image, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: String?)

    class Image(private val size: Long) {
        fun c(): Boolean = false

        fun e(): Long = size
    }

    /** execute: runs the fetch for the request, with the already-resolved source and decoder results. */
    suspend fun a(source: mo3, decoder: z00, request: Any?, mappedData: Any?, options: kq2, listener: Any?): Any? =
        b(request, mappedData, options, listener)

    /** fetch and decode: nothing is decoded here, so the result holds an empty image. */
    suspend fun b(request: Any?, mappedData: Any?, options: kq2, listener: Any?): Fetched =
        Fetched(Image(0L), false, mappedData, null)
}
