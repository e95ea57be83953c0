/*
 * The values CoroutineBody's cases name, grouped by case: the blinking text cursor, a device's
 * program toggle, event collection and processing, the press indicator, music detail loading, the
 * list scroll correction and the store task.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/** A favourite or program switch as screens show it. */
enum class ToggleState { On, Off }

// ---- case 1: the blinking text cursor
/** The cursor of a text field: its alpha (0 hidden, 1 shown) and whether it blinks. */
class CursorAnimationState(@JvmField val animate: Boolean) {
    private val alpha = ObservableState(0f)

    var cursorAlpha: Float
        get() = alpha.getValue() as Float
        set(value) = alpha.setValue(value)
}

// ---- case 2: a device's current program
/** A program item (its id). */
class ProgramItem(@JvmField val id: String)

/** A remote device: its type ("tv", ...), whether it is offline, and how to reach it. */
class RemoteDevice(
    @JvmField val type: String, @JvmField val isOffline: Boolean, @JvmField val address: String, @JvmField val key: String,
)

class DeviceDetailArgs(@JvmField val item: ProgramItem, @JvmField val device: RemoteDevice)

/** Tells a device to play an item. */
class PlayCommand(@JvmField val address: String, @JvmField val key: String, @JvmField val itemId: String)

/** Sends commands to remote devices. */
fun interface RemoteClient {
    fun send(command: PlayCommand)
}

/** A program entry stored for a device and item; value is its stored setting (0 = off). */
class ProgramEntry(@JvmField val deviceKey: String, @JvmField val itemId: String, @JvmField val value: Long)

/** Loads the program list and finds the entry of a device and item in it. */
interface ProgramRepository {
    suspend fun loadPrograms(): List<ProgramEntry>?

    fun findCurrent(list: List<ProgramEntry>, device: RemoteDevice, itemId: String): ProgramEntry? =
        list.firstOrNull { it.deviceKey == device.key && it.itemId == itemId }
}

data class DeviceDetailState(val toggleState: ToggleState = ToggleState.Off)

class DeviceDetailViewModel(@JvmField val remoteClient: RemoteClient, @JvmField val repository: ProgramRepository) {
    @JvmField var currentValue: Long = 0L
    @JvmField val uiState = MutableStateFlow(DeviceDetailState())
}

// ---- case 3: collecting events into a target
/** Receives collected events (CoroutineBody case 3 hands it EventSource's values). */
interface EventTarget : FlowCollector<Any?>

// ---- case 6: the press indicator
/** The node drawing a press indicator: it animates to each interaction event it receives. */
abstract class InteractionIndicatorNode(@JvmField val density: Density) {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var activeEvent: Any? = null
    @JvmField var target: Any? = null

    /** Animates the indicator on target towards the event, with the given radius and stroke in pixels. */
    abstract suspend fun animateTo(target: Any?, event: Any?, radius: Float, stroke: Float)
}

// ---- case 7: music detail loading
/** What a music detail screen shows. */
sealed class MusicTarget(@JvmField val device: Any?, @JvmField val ref: MusicRef)

class MusicRef(@JvmField val id: String)

class ArtistTarget(device: Any?, ref: MusicRef) : MusicTarget(device, ref)

class ItemTarget(device: Any?, ref: MusicRef) : MusicTarget(device, ref)

/** An artist as the music API describes it. */
class MusicArtistInfo(@JvmField val id: String?, @JvmField val name: String?, @JvmField val imageUrl: String?)

object MusicJsonParser {
    /** Reads an artist from its JSON object; null when it has no name. */
    @JvmStatic
    fun artist(json: kotlinx.serialization.json.JsonObject): MusicArtistInfo? {
        fun text(key: String) = (json[key] as? kotlinx.serialization.json.JsonPrimitive)?.content
        val name = text("name") ?: return null
        return MusicArtistInfo(text("id"), name, text("image_url") ?: text("imageUrl"))
    }
}

/** The music API calls a detail loader makes. */
interface MusicDetailApi {
    suspend fun fetchJson(device: Any?, isRemote: Boolean, path: String, parse: (kotlinx.serialization.json.JsonObject) -> Any?): Any?

    suspend fun fetchItemInfo(device: Any?, isRemote: Boolean, id: String): Any?
}

class MusicDependencies(@JvmField val api: MusicDetailApi)

/** A detail update: kind 6 carries an artist, kind 7 an item. */
class EntryUpdate(@JvmField val info: Any?, @JvmField val kind: Int)

/** Loads details for music targets and keeps the latest update of each target. */
class MusicDetailLoader(@JvmField val dependencies: MusicDependencies, @JvmField val isRemote: Boolean) {
    @JvmField val entries = MutableStateFlow<Map<MusicTarget, EntryUpdate>>(emptyMap())

    fun updateEntry(target: MusicTarget, update: EntryUpdate) {
        entries.value = entries.value + (target to update)
    }
}

// ---- case 8: processing events in order
abstract class EventProcessor {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)

    abstract suspend fun handle(event: Any?)
}

// ---- case 10: reloading after a job
fun interface Reloader {
    fun reload()
}

// ---- case 11: the list scroll correction
/** A selection waiting to be scrolled to; target is null when there is none. */
fun interface PendingSelection {
    fun target(): Any?
}

/** Scroll block: kind 17 scrolls the list back to its first item. */
class ListScrollBlock(@JvmField val listState: LazyListState, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        scope.scrollBy(-listState.firstVisibleItemScrollOffset.toFloat())
    }
}

// ---- the store task
enum class SyncMode { Save, Load }

class SyncController(@JvmField val store: LocalStore)

/** A local store a sync writes to or reads from. */
interface LocalStore {
    fun save(force: Boolean)

    fun load()
}

/** Saves the store (with force) or, built without it, loads it; run on the IO dispatcher. */
class LocalStoreTask(@JvmField val store: LocalStore, @JvmField val force: Boolean?, completion: Continuation<Any?>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    constructor(store: LocalStore, completion: Continuation<Any?>?) : this(store, null, completion)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        if (force != null) store.save(force) else store.load()
        return UnitValue.INSTANCE
    }
}

// ---- case 0: following the signed-in session
/** The app's API access: the HTTP client its requests go through and the session they carry. */
class ApiService(@JvmField val httpClient: HttpClient) {
    // The session the requests are signed with; null when signed out.
    @Volatile @JvmField var session: Any? = null
}

/** Kind 0: hands each session the flow publishes to the API, so later requests carry it. */
class SessionCollector(@JvmField val api: ApiService, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        api.session = value
    }
}
