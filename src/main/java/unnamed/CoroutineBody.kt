/*
 * Runs one of fourteen unrelated coroutine bodies chosen by the byte tag: session collection,
 * cursor blinking, device program lookup, event collection, match booking, pairing-code polling,
 * indicator animation, music detail loading, event processing, status reporting, reload after a
 * job, list scroll correction, focus restoring and a store task. Each case casts owner and extra
 * to the types it needs, so the pair given at construction must match the tag, or invoke throws a
 * cast exception. owner can be reassigned after construction, while extra and the tag are fixed.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.unit.dp
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Holds several coroutine bodies in one class; [caseIndex] selects the body that [invoke] runs.
 */
class CoroutineBody(owner: Any?, val extra: Any?, val caseIndex: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Cases 5, 6, 8 and 9 never read owner, and cases 1 and 11 accept it as null, so only those
     * bodies work with the secondary constructor.
     */
    var owner: Any? = owner

    constructor(extra: Any?, caseIndex: Byte) : this(null, extra, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        // Every tag not listed, including 13 and any negative byte, falls through to the store
        // task at the end.
        when (caseIndex.toInt()) {
            0 -> {
                // Waits one frame before collecting; a null sessionFlow means nothing is collected
                // and the body returns at once.
                withFrameMillis { }
                (owner as SessionHolder).sessionFlow()?.collect(SessionCollector(extra as ApiService, 0))
            }
            1 -> {
                val state = extra as CursorAnimationState
                // The earlier blink job is cancelled and joined first, so two loops never write
                // cursorAlpha at the same time.
                val job = owner as Job?
                if (job != null) {
                    job.cancel(null)
                    job.join()
                }
                try {
                    state.cursorAlpha = 1f
                    if (!state.animate) {
                        // With animate off, the cursor stays at alpha 1 until cancellation, and
                        // then the finally block hides it.
                        awaitCancellation()
                    }
                    // Blink: toggle visibility every 500 ms until cancelled
                    while (true) {
                        delay(500L)
                        state.cursorAlpha = 0f
                        delay(500L)
                        state.cursorAlpha = 1f
                    }
                } finally {
                    // Runs on cancellation as well, so the cursor is hidden whenever this body
                    // ends.
                    state.cursorAlpha = 0f
                }
            }
            2 -> {
                val args = extra as DeviceDetailArgs
                val item = args.item
                val device = args.device
                val viewModel = owner as DeviceDetailViewModel
                val remoteClient = viewModel.remoteClient
                val repository = viewModel.repository
                // A null program list skips the toggle update and the play command.
                val list = repository.loadPrograms()
                if (list != null) {
                    val entry = repository.findCurrent(list, device, item.id)
                    // A missing entry counts as 0 and gives Off; a stored value of 30 gives On.
                    viewModel.currentValue = entry?.value ?: 0L
                    val uiState = viewModel.uiState
                    uiState.value = uiState.value.copy(
                        toggleState = if (viewModel.currentValue > 0L) ToggleState.On else ToggleState.Off
                    )
                    // Only tv devices that are online get the play command.
                    if (device.type == "tv" && !device.isOffline) {
                        remoteClient.send(PlayCommand(device.address, device.key, item.id))
                    }
                }
            }
            3 -> {
                (owner as EventSource).collect(EventCollector(extra as EventTarget, 0))
            }
            4 -> {
                val matchId = (extra as MatchEntry).id
                val viewModel = owner as ScheduleViewModel
                // A match with no stored booking id is booked, and one with an id is cancelled, so
                // each run toggles the booking.
                val bookingId = viewModel.bookingIds[matchId]
                val dependencies = viewModel.dependencies
                if (bookingId == null) {
                    val newBookingId = dependencies.api.bookSportMatch(matchId)
                    if (newBookingId == null) {
                        val uiState = viewModel.uiState
                        uiState.value = uiState.value.copy(
                            errorMessage = "\uc608\uc57d\ud560 \uc218 \uc5c6\ub294 \uacbd\uae30\uc785\ub2c8\ub2e4. \ubaa9\ub85d\uc744 \uc0c8\ub85c\uace0\uce68\ud574 \uc8fc\uc138\uc694."
                        )
                    } else {
                        val current = viewModel.bookingIds
                        // bookingIds is always replaced with a new map, never changed in place;
                        // the first booking becomes a one-entry singleton map.
                        viewModel.bookingIds = if (current.isEmpty()) {
                            Collections.singletonMap(matchId, newBookingId)
                        } else {
                            val added = LinkedHashMap(current)
                            added[matchId] = newBookingId
                            added
                        }
                    }
                } else {
                    val api = dependencies.api
                    val cancelled = api.transport.delete(
                        api.endpoint,
                        "schedule/sport-bookings/" + URLEncoder.encode(bookingId, "UTF-8")
                    )
                    // A failed delete leaves bookingIds unchanged, though the state is still
                    // published below.
                    if (cancelled) {
                        val remaining = LinkedHashMap(viewModel.bookingIds)
                        remaining.remove(matchId)
                        // The map is rebuilt by size: removing one of two bookings leaves one
                        // entry, which becomes a singleton map, and removing the last gives an
                        // empty map.
                        viewModel.bookingIds = when (remaining.size) {
                            0 -> emptyMap()
                            1 -> {
                                val entry = remaining.entries.iterator().next()
                                Collections.singletonMap(entry.key, entry.value)
                            }
                            else -> remaining
                        }
                    }
                }
                // Reached on every path, including a failed booking that only set an error
                // message.
                viewModel.publishState()
            }
            5 -> {
                val viewModel = extra as PairingViewModel
                val repository = viewModel.repository
                val uiState = viewModel.uiState
                // Polling goes on until uiState holds something other than a PairingWaitingState.
                while (uiState.value is PairingWaitingState) {
                    // The code is fetched on the IO dispatcher; a null result means no code was
                    // returned.
                    val pairingCode = withContext(Dispatchers.IO, PairingRepositoryCall(repository, null, 2)) as LinkCode?
                    val code = pairingCode?.code
                    var errorMessage: String? = if (pairingCode == null) {
                        "\uc5f0\uacb0 \ucf54\ub4dc\ub97c \ubc1b\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud569\ub2c8\ub2e4."
                    } else {
                        null
                    }
                    // The state is read again after the suspending fetch; if it has stopped
                    // waiting, it is not overwritten.
                    val waiting = uiState.value as? PairingWaitingState
                    if (waiting != null) {
                        if (errorMessage == null) {
                            // Keep an earlier message, but drop the one about a missing code
                            errorMessage = waiting.errorMessage
                            if (errorMessage == "\uc5f0\uacb0 \ucf54\ub4dc\ub97c \ubc1b\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc7a0\uc2dc \ub4a4 \ub2e4\uc2dc \uc2dc\ub3c4\ud569\ub2c8\ub2e4.") {
                                errorMessage = null
                            }
                        }
                        uiState.value = PairingWaitingState(errorMessage, code, waiting.isRefreshing)
                    }
                    // A missing code waits five seconds before the next try, while a false
                    // confirmCode goes straight into another fetch.
                    if (pairingCode == null) {
                        delay(5000L)
                    } else if (viewModel.confirmCode(pairingCode)) {
                        val session = withContext(Dispatchers.IO, PairingRepositoryCall(repository, null, 1)) as PairingSession
                        viewModel.applySession(session, false)
                    }
                }
            }
            6 -> {
                val node = extra as InteractionIndicatorNode
                try {
                    // receive suspends until an event arrives, so the isActive check runs once per
                    // event.
                    while (scope.coroutineContext.isActive) {
                        val event = node.events.receive()
                        // The radius and stroke are converted with the node's current density for
                        // each event.
                        val radius = with(node.density) { 6.dp.toPx() }
                        val stroke = with(node.density) { 1.dp.toPx() }
                        node.animateTo(node.target, event, radius, stroke)
                    }
                } finally {
                    // Clears the active event on any exit, including cancellation.
                    node.activeEvent = null
                }
            }
            7 -> {
                val target = owner as MusicTarget
                val loader = extra as MusicDetailLoader
                // Any other MusicTarget leaves the loader untouched.
                when (target) {
                    is ArtistTarget -> {
                        // A null parse result is dropped, so a failed fetch leaves the existing
                        // entry as it was.
                        val api = loader.dependencies.api
                        val info = api.fetchJson(
                            target.device,
                            loader.isRemote,
                            "artists/" + target.ref.id,
                            MusicJsonParser::artist
                        ) as MusicArtistInfo?
                        if (info != null) {
                            loader.updateEntry(target, EntryUpdate(info, 6))
                        }
                    }
                    is ItemTarget -> {
                        val api = loader.dependencies.api
                        val info = api.fetchItemInfo(target.device, loader.isRemote, target.ref.id)
                        if (info != null) {
                            loader.updateEntry(target, EntryUpdate(info, 7))
                        }
                    }
                }
            }
            8 -> {
                val processor = extra as EventProcessor
                // Events are handled one at a time in order; the body ends when iteration of
                // events ends.
                for (event in processor.events) {
                    processor.handle(event)
                }
            }
            9 -> {
                val reporter = (extra ?: owner) as PlaybackProgressTracker
                while (scope.isActive) {
                    // The first status is sent ten seconds in, not at once, and one is sent every
                    // ten seconds after that.
                    delay(10000L)
                    reporter.statusSink.send(reporter.buildStatus("playing"))
                }
            }
            10 -> {
                (owner as Job).join()
                (extra as Reloader).reload()
            }
            11 -> {
                val listState = extra as LazyListState
                // A pending selection with a target takes over scrolling, so this body does
                // nothing.
                if ((owner as PendingSelection?)?.target() != null) {
                    return
                }
                delay(400L)
                // After 400 ms, it scrolls only when the first item is partly hidden: index 0 with
                // offset 12 triggers it, but index 1 does not.
                if (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset > 0) {
                    listState.scroll(MutatePriority.Default, ListScrollBlock(listState, null, 17))
                }
            }
            12 -> {
                ListScroller.scrollTo(owner as ListScroller, 0)
                // Waits for the next frame after scrolling to index 0 before requesting focus.
                withFrameNanos { }
                ComposeColorDefault.focus(extra as ComposeColorDefault)
            }
            else -> {
                val store = (extra as SyncController).store
                // Ordinal 0 runs the store task with false and ordinal 1 uses the other
                // constructor; any other mode throws.
                when ((owner as SyncMode).ordinal) {
                    0 -> withContext(Dispatchers.IO, LocalStoreTask(store, false, null))
                    1 -> withContext(Dispatchers.IO, LocalStoreTask(store, null))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

// Case 9 runs for the player's PlaybackProgressTracker (PlayerListener starts it with the tracker
// as owner): every status is a snapshot of the tracker, sent to its event sink.
private class StatusSink(private val sink: PlaybackContext) {
    @Suppress("UNCHECKED_CAST")
    fun send(status: Any?) {
        (sink.current() as? (Any?) -> Any?)?.invoke(status)
    }
}

private val PlaybackProgressTracker.statusSink: StatusSink get() = StatusSink(eventSink)

private fun PlaybackProgressTracker.buildStatus(label: String): ProgressPosition = snapshot(label)
