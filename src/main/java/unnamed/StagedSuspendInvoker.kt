/*
 * Routes each value emitted by a flow to one of several behaviours, selected by the stage byte
 * fixed at construction. Context and delegate are stored untyped and cast inside each branch, so
 * callers must pair them to match the stage. Stages 0 to 2 are generic operators: suppress
 * repeats, skip the first value, capture the first match. The remaining stages drive app state:
 * interaction flags, merged result pages, bounds updates, image cache settings and episode
 * syncing. Every stage above 7 falls through to the history-sync branch.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is chosen by [stage]; [context] and [delegate]
 * hold the state and the target that the chosen stage works with.
 */
class StagedSuspendInvoker(
    @JvmField val context: Any,
    @JvmField val delegate: Any,
    @JvmField val stage: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds stage 0 with previousKey as the mutable context and collector as the delegate that
     * receives forwarded values.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        flow: ph0,
        previousKey: zb1,
        collector: FlowCollector<Any?>,
    ) : this(previousKey, collector, 0)

    /**
     * Builds stage 2 with result as context and predicate as delegate; the argument order is
     * swapped relative to the primary constructor.
     */
    constructor(
        predicate: suspend (Any?) -> Boolean,
        result: zb1,
    ) : this(result, predicate, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (stage.toInt()) {
            0 -> {
                // Forward only values that differ from the previous one
                val previousKey = context as zb1
                val old = previousKey.element
                // A stored value identical to oh.h lets the value through without an equality
                // check; otherwise only unequal values pass, and each one becomes the new stored
                // value.
                if (old === oh.h || old != value) {
                    previousKey.element = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Skip the first value, forward the rest
                val skipped = context as f83
                val count = skipped.a
                // The counter in context starts from whatever the caller set. From 0, the first
                // value only raises it to 1, and every later value is forwarded.
                if (count >= 1) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.a = count + 1
                }
            }
            2 -> {
                // Store the first matching value and abort the collection
                if ((delegate as suspend (Any?) -> Boolean)(value)) {
                    (context as zb1).element = value
                    // The throw leaves emit, so the upstream collection stops after the first
                    // match while the matching value stays in context's b field.
                    throw f(this)
                }
            }
            3 -> {
                val interaction = value as Interaction
                val holder = delegate as InteractionStateHolder
                val active = context as MutableObjectList<Interaction>
                // Start events (enter, focus, press) are added to the active list, and their
                // matching end events remove the original start. Other interaction types change
                // nothing but still trigger a recompute.
                if (interaction !is HoverInteraction.Enter &&
                    interaction !is FocusInteraction.Focus &&
                    interaction !is PressInteraction.Press
                ) {
                    if (interaction is HoverInteraction.Exit) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressInteraction.Release) {
                        active.remove(interaction.press)
                    } else if (interaction is PressInteraction.Cancel) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                // Bits: 1 = focused, 2 = hovered, 4 = pressed
                var flags = 0
                // Flags are rebuilt from the whole list on every event. For example, an active
                // Press and Enter give 4 or 2 = 6, and after the Release only 2 remains.
                active.forEach { item ->
                    if (item is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                holder.interactionFlags.h(flags)
            }
            4 -> {
                val (index, page) = value as Pair<Int, PriorityResults>
                val emitPage = context as suspend (PriorityResults) -> Unit
                // The merger is LibrarySearchService's MediaSession2: pages in lock, shown items in extra.
                val merger = delegate as MediaSession2
                // The page is stored at its index before merging, so merge sees the latest page
                // from every source.
                (merger.lock as Array<PriorityResults?>)[index] = page
                val merged = merger.mergeResults()
                val shown = merger.extra as List<SearchHit>
                val seenKeys = shown.map { AppUtils.dedupKey(it) }.toSet()
                // Only merged items whose dedup key is not already shown are appended, so earlier
                // items keep their positions.
                val fresh = merged.items.filter { !seenKeys.contains(AppUtils.dedupKey(it)) }
                // The list is capped at 80. With 70 existing items and 15 fresh ones, the first 10
                // fresh items are kept and the last 5 dropped.
                val combined = (shown + fresh).take(80)
                merger.extra = combined
                emitPage(PriorityResults(merged.failedCount, combined))
            }
            5 -> {
                val size = value as on2
                val packed = size.a
                val tracker = context as BoundsTracker
                // 9205357640488583168L marks an unspecified value (both halves NaN)
                if ((tracker.current().a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (0x7fffffff7fffffffL and packed) != 9205357640488583168L &&
                    Float.fromBits((tracker.current().a and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (delegate as CoroutineScope).launch(block = LaunchedTask(tracker, packed, null, 5))
                } else {
                    // This path runs when either value is marked unspecified or the low 32-bit
                    // floats are equal; otherwise a task is launched in the delegate scope.
                    runGuarded(tracker.guard, BoundsUpdateTask(tracker, size, null))
                }
            }
            6 -> {
                val enabled = value as Boolean
                val previous = context as d83
                val viewModel = delegate as SettingsViewModel
                // Clearing happens only on a true-to-false transition; false to false or any
                // switch on just records the new value.
                if (previous.a && !enabled) {
                    // Switched off: drop cached images from memory and disk
                    val loader = rl3.a(viewModel.appContext)
                    val memoryCache = loader.c()
                    memoryCache?.a()
                    val diskCache = loader.a.e.value as r53?
                    if (diskCache != null) {
                        val cache = diskCache.b
                        // The sweep runs while holding cache.r. The values are copied to an array
                        // first, so the loop does not walk the live map while o runs on each
                        // entry.
                        synchronized(cache.r) {
                            cache.e()
                            val entries = cache.p.values.toTypedArray()
                            for (entry in entries) {
                                cache.o(entry)
                            }
                            cache.y = false
                        }
                    }
                }
                previous.a = enabled
                val uiState = viewModel.uiState
                uiState.value = uiState.value.copy(imageCacheEnabled = enabled)
            }
            7 -> {
                val episodeIds = value as List<Long>
                val syncer = (context as DetailsScreenModel).episodeSyncer
                val request = delegate as DetailsState
                val pending = syncer.pendingIds
                var media = request.media
                // Nothing is queued unless media is set, an auth token exists, the media is a
                // non-loading tv item matching the current state, and the accounts agree.
                if (media != null) {
                    if (syncer.authToken == null) {
                        media = null
                    }
                    if (media != null) {
                        val current = syncer.state.value
                        if (media.type == "tv" && media == current.media && !current.isLoading) {
                            val accountId = request.account.id
                            if (accountId == current.account.id) {
                                for (id in episodeIds) {
                                    // Non-positive ids are ignored. seenIds.add returns false for
                                    // duplicates, so each id is queued at most once.
                                    if (id > 0L && syncer.seenIds.add(id)) {
                                        pending.add(id)
                                    }
                                }
                                if (!pending.isEmpty()) {
                                    val job = syncer.syncJob
                                    // At most one sync job runs at a time; ids added while it is
                                    // active just wait in pending.
                                    if (job == null || !job.isActive) {
                                        syncer.syncJob = syncer.scope.launch(
                                            block = EpisodeSyncTask(syncer, media, accountId, null),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val entries = value as List<HistoryEntry>
                val syncer = context as HistorySyncer
                val trackedIds = delegate as Set<String>
                val pending = syncer.pendingEpisodes
                val processed = syncer.processedKeys
                for (entry in entries) {
                    val showId = entry.showId
                    val season = entry.seasonNumber
                    val episode = entry.episodeNumber
                    if (entry.type == MediaType.Show && episode > 0L && season > 0L && trackedIds.contains(showId)) {
                        // The key combines show, season and episode, for example "abc:2:5", so
                        // each episode is handled once.
                        val key = "$showId:$season:$episode"
                        if (!processed.contains(key)) {
                            val media = syncer.dependencies.repositories.mediaResolver.resolve(entry)
                            if (media != null) {
                                // Entries whose media is not tv are skipped without being marked
                                // processed. An entry that resolves to null is also left unmarked,
                                // so both are retried on the next emission.
                                val show = (if (media.type == "tv") media else null) ?: continue
                                processed.add(key)
                                // Episodes are grouped per show; LinkedHashSet keeps insertion
                                // order and drops repeats.
                                pending.getOrPut(ShowKey(show, showId)) { LinkedHashSet() }.add(episode)
                            }
                        }
                    }
                }
                if (!pending.isEmpty()) {
                    val job = syncer.syncJob
                    if (job == null || !job.isActive) {
                        val accountId = syncer.accountId
                        syncer.syncJob = syncer.scope.launch(block = LaunchedTask(syncer, accountId, null, 1))
                    }
                }
            }
        }
    }
}
