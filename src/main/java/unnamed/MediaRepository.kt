/*
 * Fetches library and item data from media servers and reorders lists of keyed items between
 * calls. Most fields are typed Any, and what they hold depends on the constructor. The repository
 * constructor fills them with the server, session and playback collaborators that the suspend
 * lookups use. The Byte constructor fills them either with mutableStateOf states (kind 2) or with a ui2,
 * a vi2 and five ArrayLists. processRequests, clearEntries and firstPendingId cast the fields back
 * to those types, so they need an instance built with a kind other than 2.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonArray

import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections

class MediaRepository {
	@JvmField val dao: Any
	@JvmField val scope: Any
	@JvmField val coroutineScope: Any
	@JvmField val registry: Any
	@JvmField val session: Any
	@JvmField val lowPriorityQueue: Any
	@JvmField val mainSession: Any
	/**
	 * api starts null for the non-2 Byte branch; processRequests reads it as the previous vx0 and
	 * then overwrites it with the one passed in, so each call sees the entry from the call before.
	 */
	@JvmField var api: Any? = null

	/** The items still animating out, which the disappearing-items node draws; empty when none. */
	@JvmField val resultQueue: Any = ArrayList<Any?>()

	/** The disappearing-items node drawing through this animator; cleared when it exits or is replaced. */
	@JvmField var service: Any? = null

	/**
	 * Only kind 2 selects the wrapped values; every other kind, including 0, builds the empty
	 * collections.
	 */
	constructor(kind: Byte) {
		when (kind.toInt()) {
			2 -> {
				val inactive = false
				dao = mutableStateOf(inactive)
				api = cs2(1.0f)
				scope = mutableStateOf(inactive)
				coroutineScope = cs2(1.0f)
				registry = mutableStateOf(inactive)
				session = mutableStateOf(z24(z24.b))
				lowPriorityQueue = mutableStateOf(inactive)
				mainSession = mutableStateOf(ry(ry.f))
			}
			else -> {
				dao = ui2()
				scope = vi2()
				coroutineScope = ArrayList<Any?>()
				registry = ArrayList<Any?>()
				session = ArrayList<Any?>()
				lowPriorityQueue = ArrayList<Any?>()
				mainSession = ArrayList<Any?>()
			}
		}
	}

	/**
	 * Wires the same three collaborators into a ServerRegistry, a RequestSession, a new
	 * PlaybackRepository2 and a second RequestSession bound to a fixed endpoint named "main"; each
	 * session gets its own counter starting at 0.
	 */
	constructor(dao: PageRepository, api: SpoilerRepository, scope: ApiClient, coroutineScope: PlaybackRepository2) {
		this.dao = dao
		this.api = api
		this.scope = scope
		this.coroutineScope = coroutineScope
		registry = ServerRegistry(dao, api, scope)
		val session = RequestSession()
		session.source = dao
		session.provider = api
		session.target = scope
		val counter: tq3 = FlowExtensions.createMutable(0L)
		session.counterFlow = counter
		session.counter = FlowExtensions.S(counter)
		this.session = session
		lowPriorityQueue = PlaybackRepository2(dao, api, scope)
		val mainSession = RequestSession()
		mainSession.source = dao
		// The main session takes the ApiClient as its provider, whereas the other session takes
		// the SpoilerRepository.
		mainSession.provider = scope
		mainSession.target = ServerEndpoint("main", "https://media.example/", null, rm0.a, null)
		val mainCounter: tq3 = FlowExtensions.createMutable(0L)
		mainSession.counterFlow = mainCounter
		mainSession.counter = FlowExtensions.S(mainCounter)
		this.mainSession = mainSession
	}

	/**
	 * Returns null when the server cannot be resolved or the response is not an ApiSuccess whose
	 * body is an JsonArray; an empty list means the call succeeded with no JsonObject elements.
	 */
	suspend fun loadLibraryData(library: CueRecord, actor: DiscoverItem, isGuest: Boolean): ArrayList<CreditEntry>? {
		val serverId = library.serverId
		// Branch order matters: a spoiler library wins even if it is also the main one, and only
		// non-guest peer keys include the library id.
		val serverKey = when {
			library.isSpoiler -> ki2.g("spoiler:", serverId)
			library.isMain() -> "main"
			!isGuest -> ki2.e(library.libraryId, "peer:", serverId, ":")
			else -> ki2.g("peer:", serverId)
		}

		val serverInfo = (api as SpoilerRepository).getServer(serverKey, CollectionUtils.listOf(library), isGuest) ?: return null

		// A missing actorKey is encoded as the empty string instead of dropping the parameter.
		val encoded = URLEncoder.encode(actor.personId ?: "", StandardCharsets.UTF_8.name())
		val query = "libraries/" + library.libraryId + "/shows?limit=200&sort=title&actor_ppkey=" + ds3.P(encoded, "+", "%20")
		val response = (scope as ApiClient).fetch(serverInfo, query)

		// Elements that are not JsonObject are skipped instead of failing the whole list.
		val arrayNode = (response as? ApiSuccess)?.body as? JsonArray ?: return null
		val objects = ArrayList<Any?>()
		for (element in arrayNode.a) {
			if (element is JsonObject) {
				objects.add(element)
			}
		}
		val entries = ArrayList<CreditEntry>(CollectionUtils.collectionSizeOrDefault(objects, 10))
		val size = objects.size
		var index = 0
		while (index < size) {
			val obj = objects[index]
			index++
			val entry = MediaMapper.toCardItem(obj as JsonObject, false)
			// items without their own library fall back to the requested one
			val ownLibraryId: Long? = entry.libraryViewId.takeIf { it > 0L }
			// For example, an entry whose own libraryId is 0, requested from library 7, is stored
			// with libraryId 7 and tagged with the serverKey chosen above.
			entries.add(CreditEntry.copy(entry, null, null, ownLibraryId ?: library.libraryId, 0L, serverKey, 0, 0L, 114655))
		}
		return entries
	}

	/**
	 * Returns null when the server is unknown, the fetch is not an ApiSuccess, or
	 * ResponseParser.parse throws IllegalArgumentException; any other exception from parsing
	 * reaches the caller.
	 */
	suspend fun queryLibrary(serverKey: String, filterPath: List<*>, endpoint: String, isGuest: Boolean): Any? {
		val serverInfo = (api as SpoilerRepository).getServer(serverKey, filterPath, isGuest) ?: return null
		val response = (scope as ApiClient).fetch(serverInfo, endpoint) as? ApiSuccess ?: return null
		return try {
			ResponseParser.parse(response.body, serverKey)
		} catch (e: IllegalArgumentException) {
			null
		}
	}

	/**
	 * One filter list of a browse library (CategoryListLoader: its countries or genres): asks the
	 * library's server for path and parses the answer with parse. Null when the server cannot be
	 * resolved, the request fails or parse rejects the answer. refresh comes with the callers' shape;
	 * the server is asked each time.
	 */
	suspend fun fetchList(library: MediaLibrary, refresh: Boolean, path: String, parse: (JsonElement) -> List<String>): List<String>? {
		val record = library.record
		val serverKey = when {
			record.isSpoiler -> "spoiler:" + record.serverId
			record.isMain() -> "main"
			else -> "peer:" + record.serverId + ":" + record.libraryId
		}
		val serverInfo = (api as SpoilerRepository).getServer(serverKey, listOf(record), false) ?: return null
		val response = (scope as ApiClient).get(serverInfo, path) as? ApiSuccess ?: return null
		return try {
			parse(response.body)
		} catch (e: IllegalArgumentException) {
			null
		}
	}

	/**
	 * Requires dao to be a ui2; nothing happens unless itemInfo.j() is true, and itemInfo.a() runs
	 * only after the slot walk completes.
	 */
	fun clearEntries() {
		val itemInfo = dao as ui2
		if (itemInfo.j()) {
			val values = itemInfo.c
			val metadata = itemInfo.a
			// The last metadata word is not walked, so lastGroup is size minus 2; a table with
			// fewer than two words skips the walk.
			val lastGroup = metadata.size - 2
			if (lastGroup >= 0) {
				var group = 0
				// walk every occupied slot of the hash table, eight slots per metadata word
				while (true) {
					var slots = metadata[group]
					if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
						// Every group yields 8 slots except the last one walked. For group <
						// lastGroup the difference is negative, its inverse is non-negative and
						// the shift gives 0, so count is 8. For group == lastGroup the inverse is
						// -1, the shift gives 1 and count is 7.
						val count = 8 - ((group - lastGroup).inv() ushr 31)
						for (slot in 0 until count) {
							if ((0xffL and slots) < 128L) {
								// A slot is taken when its low byte is below 128, and its value
								// index is group*8+slot; for example, group 2, slot 5 reads
								// values[21].
								ls0.u(values[(group shl 3) + slot])
								throw NullPointerException()
							}
							slots = slots shr 8
						}
						if (count != 8) {
							break
						}
					}
					if (group == lastGroup) {
						break
					}
					group++
				}
			}
			itemInfo.a()
		}
	}

	fun unregister(index: Int, entry: Any?) {
		ls0.u((dao as ui2).g(entry))
	}

	/**
	 * Returns 0 when mainSession, used here as a list, is empty.
	 */
	fun firstPendingId(): Long {
		val pending = mainSession as ArrayList<*>
		if (pending.size > 0) {
			ls0.u(pending[0])
			throw NullPointerException()
		}
		return 0L
	}

	/**
	 * Lays out the response items against four edge lists and the set of tracked keys. xml is the
	 * lane count, and the lanes array is reset to zero after each edge list so sums never carry
	 * from one list to the next.
	 */
	fun processRequests(request: Int, matchCount: Int, response: ArrayList<Any?>, entry: vx0?, query: s10, isTyping: Boolean, isCompleted: Boolean, xml: Int, repeat: Boolean, requestCount: Int, frame: Int) {
		val incomingEnd = registry as ArrayList<Any?>
		val incomingStart = coroutineScope as ArrayList<Any?>
		val movingKeys = scope as vi2
		val itemInfo = dao as ui2
		val outgoingEnd = lowPriorityQueue as ArrayList<Any?>
		val outgoingStart = session as ArrayList<Any?>
		// The previous vx0 must be read before api is replaced, because the incoming lists are
		// ordered by it while the outgoing lists use the new entry.
		val previousIndexMap = api as vx0?
		api = entry

		val size = response.size
		for (i in 0 until size) {
			val item = response[i] as sl1
			val tagCount = item.i().size
			for (j in 0 until tagCount) {
				(item.i()[j] as yu2).k()
			}
		}

		// When itemInfo.i() holds, the table is cleared and no layout is done; the edge lists are
		// left as they are.
		if (itemInfo.i()) {
			clearEntries()
			return
		}

		CollectionUtils.firstOrNull(response) as sl1
		// Incoming lists are only processed when the pass is completed or not a repeat, and only
		// if a previous vx0 exists.
		val checkPrevious = isCompleted || !repeat

		// every tracked key starts out as a candidate for removal
		val trackedKeys = itemInfo.b
		// This is the same slot walk as clearEntries, reading keys instead of values; it must
		// finish before the response loop below, so every tracked key is in movingKeys before
		// response keys are applied.
		val trackedMetadata = itemInfo.a
		val trackedLast = trackedMetadata.size - 2
		if (trackedLast >= 0) {
			var group = 0
			while (true) {
				var slots = trackedMetadata[group]
				if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
					val count = 8 - ((group - trackedLast).inv() ushr 31)
					for (slot in 0 until count) {
						if ((slots and 0xffL) < 128L) {
							movingKeys.a(trackedKeys[(group shl 3) + slot])
						}
						slots = slots shr 8
					}
					if (count != 8) {
						break
					}
				}
				if (group == trackedLast) {
					break
				}
				group++
			}
		}

		val responseSize = response.size
		for (i in 0 until responseSize) {
			val item = response[i] as sl1
			movingKeys.l(item.getKey())
			val tagCount = item.i().size
			for (j in 0 until tagCount) {
				(item.i()[j] as yu2).k()
			}
			val key = item.getKey()
			ls0.u(itemInfo.k(key))
		}

		val lanes = IntArray(xml)
		if (checkPrevious && previousIndexMap != null) {
			if (!incomingStart.isEmpty()) {
				if (incomingStart.size > 1) {
					// A one-element list needs no ordering; longer ones go to oy.s0 with a kl1
					// built from the previous vx0, mode 2 here and mode 0 for incomingEnd.
					oy.s0(kl1(previousIndexMap, 2.toByte()), incomingStart)
				}
				if (incomingStart.size > 0) {
					val match = incomingStart[0] as sl1
					addToLanes(lanes, match, isTyping)
					val info = itemInfo.g(match.getKey())!!
					ls0.u(info)
					match.c(0)
					throw NullPointerException()
				}
				Arrays.fill(lanes, 0, xml, 0)
			}
			if (!incomingEnd.isEmpty()) {
				if (incomingEnd.size > 1) {
					oy.s0(kl1(previousIndexMap, 0.toByte()), incomingEnd)
				}
				if (incomingEnd.size > 0) {
					val match = incomingEnd[0] as sl1
					addToLanes(lanes, match, isTyping)
					FlowExtensions.k0(match, isTyping)
					val info = itemInfo.g(match.getKey())!!
					ls0.u(info)
					match.c(0)
					throw NullPointerException()
				}
				Arrays.fill(lanes, 0, xml, 0)
			}
		}

		val movingArray = movingKeys.b
		val movingMetadata = movingKeys.a
		val movingLast = movingMetadata.size - 2
		if (movingLast >= 0) {
			var group = 0
			while (true) {
				var slots = movingMetadata[group]
				if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
					val count = 8 - ((group - movingLast).inv() ushr 31)
					for (slot in 0 until count) {
						if ((slots and 0xffL) < 128L) {
							ls0.u(itemInfo.g(movingArray[(group shl 3) + slot]))
						}
						slots = slots shr 8
					}
					if (count != 8) {
						break
					}
				}
				if (group == movingLast) {
					break
				}
				group++
			}
		}

		if (!outgoingStart.isEmpty()) {
			if (outgoingStart.size > 1) {
				// The outgoing lists use a kl1 built from the new entry instead, mode 3 for the
				// start list and 1 for the end list.
				oy.s0(kl1(entry, 3.toByte()), outgoingStart)
			}
			if (outgoingStart.size > 0) {
				val match = outgoingStart[0] as sl1
				val info = itemInfo.g(match.getKey())!!
				ls0.u(info)
				addToLanes(lanes, match, isTyping)
				if (isCompleted) {
					(CollectionUtils.first(response) as sl1).c(0)
				}
				throw NullPointerException()
			}
			Arrays.fill(lanes, 0, xml, 0)
		}

		if (!outgoingEnd.isEmpty()) {
			if (outgoingEnd.size > 1) {
				oy.s0(kl1(entry, 1.toByte()), outgoingEnd)
			}
			if (outgoingEnd.size > 0) {
				val match = outgoingEnd[0] as sl1
				val info = itemInfo.g(match.getKey())!!
				ls0.u(info)
				addToLanes(lanes, match, isTyping)
				FlowExtensions.k0(match, isTyping)
				throw NullPointerException()
			}
		}

		// outgoingStart is reversed before being prepended so its first element ends up next to
		// the response: outgoingStart [a, b], response [x] and outgoingEnd [c] give [b, a, x, c].
		Collections.reverse(outgoingStart)
		response.addAll(0, outgoingStart)
		response.addAll(outgoingEnd)
		// The four edge lists are emptied so the next call starts without leftovers.
		incomingStart.clear()
		incomingEnd.clear()
		outgoingStart.clear()
		outgoingEnd.clear()
		movingKeys.b()
	}

	/**
	 * Items that already carry a positive viewItemId are returned as they are, without a network
	 * call; otherwise null comes back whenever the library, server, JSON body or a positive
	 * view_item_id is missing.
	 */
	suspend fun resolveItem(item: CreditEntry, isGuest: Boolean): CreditEntry? {
		if (item.viewItemId > 0L) return item
		val library = (coroutineScope as PlaybackRepository2).findLibraryItem(item) ?: return null
		val serverInfo = (api as SpoilerRepository).getServer(item.source, CollectionUtils.listOf(library), isGuest) ?: return null

		// The path segment depends on the library type: "tv" libraries use shows and all others
		// use movies, so library 4, item 9 becomes libraries/4/shows/9.
		val section = if (Equality.z(library.kind, "tv")) "shows" else "movies"
		val path = "libraries/" + library.libraryId + "/" + section + "/" + item.showId
		val response = (scope as ApiClient).fetch(serverInfo, path)
		val json = (response as? ApiSuccess)?.body as? JsonObject
		// A view_item_id of zero or below is treated as absent.
		val id = if (json == null) null else JsonUtils.getNumber(json, "view_item_id")?.takeIf { it.toLong() > 0L }
		if (id != null) {
			return CreditEntry.copy(item, null, null, 0L, id.toLong(), null, 0, 0L, 131007)
		}
		return null
	}

	/**
	 * One page of a browse library's titles, for callers that pass their own continuation
	 * (FetchContinuation kind 0): gives the PageResult, or COROUTINE_SUSPENDED while it loads.
	 */
	fun loadPage(library: MediaLibrary, showAll: Boolean, options: QueryOptions, selected: List<*>, entries: List<*>, page: Int, continuation: Continuation<Any?>): Any? =
		(suspend { fetchPage(library, showAll, options, selected, entries, page) }).startCoroutineUninterceptedOrReturn(continuation)

	/**
	 * Asks the library's server for page (0 first) under the selected filter keys, and the pages
	 * after it while each comes back full, as the browse screen shows a library whole. A server
	 * that cannot be resolved, a failed request or an answer that is no listing give a failed page
	 * (a later page's failure too, with the pages already read, so that the screen says so);
	 * a good listing from the first page is also kept in LibraryCache. showAll is part of that cache's key: the
	 * server itself decides which spoiler-marked titles the session may see.
	 */
	suspend fun fetchPage(library: MediaLibrary, showAll: Boolean, options: QueryOptions, selected: List<*>, entries: List<*>, page: Int): PageResult {
		val record = library.record
		val serverKey = (registry as ServerRegistry).keyFor(record, false)
		// The other libraries of the screen seed the server lookup after this one.
		val seeds = ArrayList<CueRecord>()
		seeds.add(record)
		for (entry in entries) {
			val other = (entry as? MediaLibrary)?.record ?: continue
			if (other != record) seeds.add(other)
		}
		val serverInfo = (api as SpoilerRepository).getServer(serverKey, seeds, false) ?: return PageResult(true, emptyList())
		val items = ArrayList<Any?>()
		var next = page
		while (true) {
			// A later page that fails ends the listing as failed, with the pages already read.
			val response = (scope as ApiClient).fetch(serverInfo, libraryPagePath(library, options, selected, next)) as? ApiSuccess
				?: return PageResult(true, items)
			val got = try {
				ResponseParser.parse(response.body, serverKey)
			} catch (e: IllegalArgumentException) {
				return PageResult(true, items)
			}
			// A title without its own library is the requested library's (as loadLibraryData and
			// the first commit's LibraryActionJob kind 0 take it).
			for (entry in got) items.add(if (entry.libraryViewId > 0L) entry else CreditEntry.copy(entry, null, null, record.libraryId, 0L, null, 0, 0L, 0x1FFDF))
			if (got.size < options.pageSize) break
			next++
		}
		if (page == 0) LibraryCache.store(library, showAll, options, selected, items)
		return PageResult(false, items)
	}

	companion object {
		// adds the item's size to each lane it spans and returns the largest lane total
		@JvmStatic
		fun addToLanes(lanes: IntArray, item: sl1, isTyping: Boolean): Int {
			// Covers lanes from item.e() up to but not including item.e()+item.d(); for example,
			// e=2 and d=3 update lanes 2, 3 and 4, and all of them must be below lanes.size or the
			// array access throws.
			var lane = item.e()
			val end = item.d() + lane
			var maxHeight = 0
			while (lane < end) {
				val current = lanes[lane]
				lanes[lane] = FlowExtensions.k0(item, isTyping) + current
				maxHeight = maxOf(maxHeight, lanes[lane])
				lane++
			}
			return maxHeight
		}
	}
}
