/*
 * The receivers and values MultiFunction's cases cast to, with the members those cases use: the
 * stream-start slots of the player host, JSON helpers (string lists, cover addresses), the album
 * and artist details parsed from the music server, the child-stream holder, command routing,
 * Futures.getChecked's wrappers, lease and generation events, listener hosts, the hardware-key
 * text editing pieces (key input, IME state, dead keys, commits, key commands and context), and the
 * playback progress reporter. Each keeps what its case stores and reads.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.KeyEvent
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** An open-addressing map's storage as MultiFunction scans it: eight one-byte controls per word. */
class SlotMap {
    @JvmField var values: Array<Any?> = arrayOfNulls(0)
    @JvmField var controls: LongArray = LongArray(0)

    fun clear() {
        values = arrayOfNulls(0)
        controls = LongArray(0)
    }
}

/** Starts one queued stream callback on the player host (kind 1: the most recent one). */
class StreamStartCoroutine(
    @JvmField val host: Any?,
    @JvmField val callback: Any?,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

/** The video format filter MultiFunction kind 1 stands for (the test itself is inline there). */
class MediaFilter

/** Reads string lists out of JSON objects. */
object KeyLookup {
    /** The strings of data's key array; empty when data is not an object or key holds no array. */
    @JvmStatic
    fun getStringList(data: JsonElement?, key: String): List<String> {
        val array = (data as? JsonObject)?.get(key) as? JsonArray ?: return emptyList()
        return array.mapNotNull { (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content }
    }
}

/** Music cover addresses. */
object TrackSets {
    /** A cover address as the server gives it, or null when blank. */
    @JvmStatic
    fun coverUrl(url: String?): String? = url?.trim()?.takeIf { it.isNotEmpty() }
}

/** An artist the server lists as similar. */
data class SimilarArtist(@JvmField val id: Long, @JvmField val name: String, @JvmField val thumbUrl: String?, @JvmField val flags: Int)

/** An artist's detail page: cover, summary, countries, genres, counts and similar artists. */
data class ArtistDetail(
    @JvmField val thumbUrl: String?,
    @JvmField val summary: String?,
    @JvmField val countries: List<Any?>,
    @JvmField val genres: List<Any?>,
    @JvmField val albumCount: Int?,
    @JvmField val trackCount: Int?,
    @JvmField val similar: List<Any?>,
)

/** A track's album context: album id and title, cover, and the artist when known. */
data class AlbumContext(
    @JvmField val albumId: Long,
    @JvmField val title: String,
    @JvmField val coverUrl: String?,
    @JvmField val artistId: Long?,
    @JvmField val artist: String?,
)

/** A child stream's state; pinned states keep an empty entry. */
class ChildStreamState(@JvmField val pinned: Boolean = false)

/** A child stream's entry; value is made on first use. */
class ChildEntry {
    @JvmField var value: ChildValue? = null
}

/** The value made for a child stream. */
open class ChildValue

/** Makes a child value. */
fun interface ChildFactory {
    fun create(): Any?
}

/** Child streams by state, the factory that fills their entries, and what is stored for each. */
open class ChildHolder(@JvmField val factory: ChildFactory) {
    @JvmField val entries = LinkedHashMap<Any?, ChildEntry>()
    @JvmField val stored = LinkedHashMap<Any?, Any?>()

    fun store(state: ChildStreamState, value: ChildValue) {
        stored[state] = value
    }

    fun release(state: ChildStreamState) {
        stored.remove(state)
        entries.remove(state)
    }
}

/** A command and the router that runs it. */
open class Command

open class CommandRouter {
    @JvmField var last: Command? = null

    open fun route(command: Command) {
        last = command
    }
}

/** Classes Futures.getChecked has already validated (weak, so they can unload). */
object CheckedClassCache {
    @JvmField val VALIDATED = CopyOnWriteArraySet<WeakReference<Class<*>>>()
}

/** Futures.getChecked's wrapping into the checked type (IOException). */
object ExceptionWrapper {
    @JvmStatic
    fun wrap(cause: Throwable?): IOException = IOException(cause)
}

/** ExecutionError: an Error thrown by the computation. */
class ErrorWrapper(cause: Error) : Error(cause)

/** UncheckedExecutionException: a RuntimeException thrown by the computation. */
class RuntimeWrapper(cause: Throwable?) : RuntimeException(cause)

/** An event a screen sends to its event handler. */
open class UiEvent

/**
 * Sorts with the given comparator (kind names the merged case); kind 1 then orders an album's
 * tracks of one disc by number, kind 2 hands on.
 */
class ItemSortFunction(@JvmField val comparator: Comparator<Any?>, @JvmField val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val first = comparator.compare(a, b)
        // A track without a number comes after the numbered ones of its disc.
        return if (first != 0 || kind != 1.toByte()) first else
            compareValues((a as MusicTrack).trackNumber ?: Long.MAX_VALUE, (b as MusicTrack).trackNumber ?: Long.MAX_VALUE)
    }
}

/** Told when a lease ends (kind names the merged case). */
class LeaseCallback(@JvmField val lease: Any?, @JvmField val kind: Byte)

/** Hands out leases: acquire answers the lease, keeping the callback for its end. */
open class LeaseManager {
    @JvmField val callbacks = LinkedHashMap<Any?, LeaseCallback>()

    open fun acquire(lease: Any?, callback: LeaseCallback): Any? {
        callbacks[lease] = callback
        return lease
    }
}

/** A new credentials generation. */
class GenerationEvent(@JvmField val value: Long)

/** The key of a stream's child in its coroutine context. */
object ChildStreamKey : CoroutineContext.Key<ChildStream>

/** A stream's child, found in its coroutine context. */
open class ChildStream : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = ChildStreamKey
}

/** A stream controller: runs its work on scope. */
open class StreamController(private val coroutineScope: CoroutineScope) : CoroutineScope {
    override val coroutineContext: CoroutineContext get() = coroutineScope.coroutineContext

    fun getScope(): CoroutineScope = coroutineScope
}

/** Tells the controller that generation is current. */
class Notifier(@JvmField val controller: Any?, @JvmField val generation: Long)

/** Listeners that get each dispatched call. */
class ListenerSet {
    @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<Any?>()

    fun dispatch(call: Transform2) {
        for (listener in listeners) call.invoke(listener)
    }
}

open class ListenerHost {
    @JvmField val listeners = ListenerSet()
}

/** A hardware key press as the text field gets it. */
class KeyInput(@JvmField val nativeEvent: KeyEvent)

/** The IME's state: the composing region, if any. */
class ImeState {
    @JvmField var composition: Any? = null
}

/** Text to commit at the cursor (newCursorPosition as in InputConnection.commitText). */
data class CommitText(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** A dead key waiting for the next character. */
class DeadKeyState {
    @JvmField var pending: Int? = null
}

/** Key event helpers. */
object KeyUtils {
    /** 2 for a key down, 1 for a key up, 0 otherwise. */
    @JvmStatic
    fun actionOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/** Value comparisons. */
object Comparisons {
    @JvmStatic
    fun same(a: Any?, b: Any?): Boolean = a == b
}

/** A text field's value: its text and selection. */
class KeyState(@JvmField val text: StyledText?, @JvmField val selection: Any?) {
    companion object {
        /** copy(text, selection); mask bit 1 keeps the old text, bit 2 the old selection. */
        @JvmStatic
        fun copy(state: KeyState, text: StyledText?, selection: Any?, mask: Int): KeyState =
            KeyState(if (mask and 1 != 0) state.text else text, if (mask and 2 != 0) state.selection else selection)
    }
}

/** The editing context a key command works on: it starts from the state and may change text and selection. */
class KeyContext(state: KeyState, @JvmField val layout: Any?, @JvmField val snapshot: Any?, @JvmField val ime: ImeState) {
    @JvmField var text: StyledText? = state.text
    @JvmField var selection: Any? = state.selection
}

/** Runs one mapped key command on a key context (kind names the merged case); handled says whether it applied. */
class KeyCommand(@JvmField val mapping: Any?, @JvmField val handler: Any?, @JvmField val handled: Ref.BooleanRef, @JvmField val kind: Byte) {
    fun invoke(context: KeyContext) {
    }
}

/** The text field's session: snapshot gives its current text state. */
open class TextSession {
    @JvmField var current: Any? = null

    fun snapshot(): Any? = current
}

/** Where a text field's new values go; last is the latest. */
class ValueSink {
    @JvmField var last: Any? = null

    fun emit(value: Any?) {
        last = value
    }
}

/** Marks that a key event was handled. */
class HandledTracker {
    @JvmField var handled: Boolean = false
}

/** A text field's hardware key handler: IME state, dead keys, value, layout, session and where edits go. */
open class TextKeyHandler(@JvmField var state: KeyState) {
    @JvmField val ime = ImeState()
    @JvmField var editable: Boolean = true
    @JvmField val deadKeys = DeadKeyState()
    @JvmField var layout: Any? = null
    @JvmField val session = TextSession()
    @JvmField val sink = ValueSink()
    @JvmField val tracker = HandledTracker()
    @JvmField val commits = ArrayList<Any?>()

    fun commit(ops: List<Any?>) {
        commits.addAll(ops)
    }
}

/** The clock a progress reporter stamps its reports with. */
fun interface ReportClock {
    fun now(): Long
}

/**
 * Reports playback progress (MultiFunction's default case): provider gives the current progress
 * source and playback source, clock the time; report keeps the latest position report.
 */
open class ProgressReporter(
    @JvmField val provider: java.util.function.Supplier<Any?>,
    @JvmField val clock: ReportClock = ReportClock { System.currentTimeMillis() },
) {
    @JvmField var lastPosition: Long = -1
    @JvmField var lastReportedAt: Long = 0

    open fun report(source: ProgressSource?, position: Long, now: Long, playback: PlaybackSource?) {
        lastPosition = position
        lastReportedAt = now
    }
}
