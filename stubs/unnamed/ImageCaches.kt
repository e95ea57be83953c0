/*
 * Stand-in for Coil's singleton image loader internals under their shrunk names, as the settings
 * screen reaches into them to drop cached images: rl3.a(context) = the app's image loader, c() =
 * its memory cache (a() = clear), a.e = its lazy disk cache (r53), whose b is the disk LRU cache
 * (r = its lock, e() = initialize, p = its entries, o(entry) = remove an entry, y = the
 * trim-failed mark). The loader is a coil3 ImageLoader made once per process; the disk sweep
 * clears coil3's disk cache.
 */
package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache

object rl3 {
    @Volatile private var loader: Loader? = null

    @JvmStatic
    fun a(context: Context): Loader =
        loader ?: synchronized(this) { loader ?: Loader(ImageLoader.Builder(context.applicationContext).build()).also { loader = it } }

    class Loader(@JvmField val imageLoader: ImageLoader) {
        @JvmField val a = Options(imageLoader)

        fun c(): MemoryCacheHandle? = imageLoader.memoryCache?.let { MemoryCacheHandle(it) }
    }

    class MemoryCacheHandle(private val cache: MemoryCache) {
        fun a() = cache.clear()
    }

    class Options(imageLoader: ImageLoader) {
        @JvmField val e: Lazy<r53?> = lazy { imageLoader.diskCache?.let { r53(it) } }
    }
}

class r53(diskCache: DiskCache) {
    @JvmField val b = LruCache(diskCache)

    class LruCache(private val diskCache: DiskCache) {
        @JvmField val r = Any()
        // The entries known to this stand-in (none: coil3 keeps its own).
        @JvmField val p = LinkedHashMap<Any?, Any?>()
        @JvmField var y = false

        fun e() = diskCache.clear()

        fun o(entry: Any?) {
            p.values.remove(entry)
        }
    }
}
