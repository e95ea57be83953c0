/*
 * Serves entries from a map that the data source loads once on the IO dispatcher and that is then
 * kept in memory. A lookup returns null when the key is missing or when its entry fails
 * validation.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up [StoredEntry] values by key. All entries are loaded from
 * [dataSource] on the first lookup and kept in memory afterwards.
 */
class LazyKeyedStore(
    @JvmField val dataSource: Preferences,
) {
    @Volatile
    @JvmField
    var cache: Map<String, StoredEntry>? = null

    suspend fun lookup(key: String): StoredEntry? {
        if (this.cache == null) {
            withContext(Dispatchers.IO) {
                cache = (dataSource.entry.read() as String?)?.let { text -> try { Json.decodeFromString(serializer, text).filter { StoredEntry.isValid(it) }.associateBy { it.key } } catch (e: IllegalArgumentException) { emptyMap() } } ?: emptyMap()
            }
        }
        val entries = cache
        if (entries != null) {
            val entry = entries[key]
            if (entry != null && StoredEntry.isValid(entry)) {
                return entry
            }
        }
        return null
    }

    companion object {
        @JvmField
        val serializer = ListSerializer(StoredEntry.serializer())
    }
}
