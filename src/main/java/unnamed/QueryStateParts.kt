/*
 * The tasks QueryStateHolder launches and the setting it reads: the startup task of a local
 * holder (kind 18 of DefaultsBlock) that clears the state whenever the setting turns loading off,
 * the query task that matches the holder's records against a query, and the spoiler client's
 * options whose enabledState is that setting.
 */
package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The spoiler client's switches; enabledState (true until turned off) lets local holders load. */
class SpoilerOptions {
    @JvmField val enabledState = MutableStateFlow<Any?>(true)
}

private val spoilerOptions = WeakHashMap<SpoilerClient, SpoilerOptions>()

/** The options of this client, made on first use and kept as long as the client lives. */
val SpoilerClient.options: SpoilerOptions
    get() = synchronized(spoilerOptions) { spoilerOptions.getOrPut(this) { SpoilerOptions() } }

/**
 * A view model's startup block, chosen by kind. Kind 18 (QueryStateHolder, local holders only):
 * follows the enabled setting for as long as the holder lives; each time it turns off, the state
 * goes back to empty and the record ids seen so far are forgotten, so they load again later.
 */
class DefaultsBlock(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val holder = target as QueryStateHolder
                holder.settings.options.enabledState.collect { enabled ->
                    if (enabled != true) {
                        holder.resetState()
                        holder.seenIds.clear()
                        holder.state.value = PlaybackUiState()
                    }
                }
            }
            else -> throw IllegalStateException("DefaultsBlock kind $kind")
        }
    }
}

/**
 * Matches query against the titles of items (case-insensitive): records of the holder's own
 * source go to the primary list, the others to the secondary one. Publishes both with the search
 * ended, unless loading was turned off or the query changed meanwhile.
 */
class SearchQueryTask(
    @JvmField val items: List<CueRecord>,
    @JvmField val holder: QueryStateHolder,
    @JvmField val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val wanted = query.trim()
        val primary = ArrayList<Any?>()
        val secondary = ArrayList<Any?>()
        for (item in items) {
            if (!item.title.contains(wanted, ignoreCase = true)) continue
            if (item.isMain() == holder.isLocal) primary.add(item) else secondary.add(item)
        }
        if (!holder.canLoad()) return
        val current = holder.state.value as PlaybackUiState
        if (current.query != query) return
        // Mask 241 keeps the query, the item, the related list and its loading flag.
        holder.state.value = PlaybackUiState.copyWith(current, null, primary, secondary, false, null, null, false, 241)
    }
}
