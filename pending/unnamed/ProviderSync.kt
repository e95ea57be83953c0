/*
 * Tracks provider sync entries and publishes a merged state to scope.updates. schedule records the
 * requested lookups and launches one EntryLoadTask per newly seen key. sync runs under the mutex,
 * rebuilds slots from the pending lookups, cached entries and configured overrides, and emits the
 * merged result. The volatile fields pass the latest request between the two without locking.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ProviderSync(
    val source: SyncConfig,
    val scope: SyncScope,
    val overrides: CueRecord?,
) {
    val mutex = Mutex()
    val throttle = ResourceGuard(6)
    val entries = ConcurrentHashMap<String, SyncEntry>()
    val keys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()

    @Volatile
    var pending: List<Pair<Any?, Any?>> = emptyList()

    @Volatile
    var hasPending: Boolean = false

    @Volatile
    var currentFilter: AttributeKey? = null

    @Volatile
    var requested: List<*> = pending

    @Volatile
    var running: Boolean = false

    suspend fun sync() {
        mutex.lock()
        try {
            val override = overrides
            // Nothing is emitted when there is no override, no entry and the running flag is off.
            if (override == null && entries.isEmpty() && !running) {
                return
            }

            // With no pending lookups, every configured provider is used with empty credentials;
            // with no overrides either, the list is empty.
            val lookups = pending.ifEmpty {
                override
                    ?.providers
                    ?.map { Pair(it.id, emptyList<Any>()) }
                    ?: emptyList()
            }
            val slots = lookups.mapNotNull { result ->
                val key = result.first as String
                val credentials = result.second as List<*>
                // An active cached entry comes first, then an entry built from the matching
                // override provider, then an inactive cached entry; keys with none of these are
                // dropped.
                entries[key]
                    ?.takeIf { it.active }
                    ?: override
                        ?.providers
                        ?.firstOrNull { it.id == key }
                        ?.let { SyncEntry(key, credentials, true, it.settings, it.extras) }
                    ?: entries[key]
            }

            val merged = CoreUtils.mergeState(slots, currentFilter, requested)
            val syncable = entries.values
                .filter(SyncEntry::active)
                .mapTo(HashSet(), SyncEntry::key)
            // bRemove receives the keys of active entries only.
            var next = merged.copy(bRemove = syncable)

            // Overrides are skipped while pending lookups were requested explicitly.
            val localOverride = overrides
            if (localOverride != null && (!hasPending || requested.isEmpty())) {
                next = next.copy(
                    lastFlush = localOverride.lastFlush,
                    firstFlush = localOverride.firstFlush,
                )
            }

            scope.updates.emit(next)
        } finally {
            mutex.unlock()
        }
    }

    fun schedule(lookups: List<*>, force: Boolean): ArrayList<Job> {
        requested = lookups
        pending = TvUtils.toLookups(lookups, force)
        // Only keys seen for the first time start a load.
        val added = pending.filter { keys.add(it.key as String) }
        val config = source
        return added.mapTo(ArrayList(added.size)) { result ->
            val key = result.key as String
            val credentials = result.value as List<*>
            scope.launch {
                EntryLoadTask(this@ProviderSync, key, config, credentials, force).execute(this)
            }
        }
    }
}
