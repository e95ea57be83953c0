/*
 * Exchange keeps three untyped fields, source, values and handler, whose roles are set by the
 * constructor or caller, plus a shared closed flag. It covers a playback toggle, a disk-cache
 * editor, an HTTP exchange, DRM license and provisioning requests, a queue-state update and a
 * track lookup. Each method casts the fields to the types it needs, so a method only works on an
 * instance whose fields were set up for it, and a mismatch fails with ClassCastException. The
 * closed flag means something different in each role: the enabled state, an editor that is
 * finished, a failed exchange, or a forced fallback to the default license URL.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.opengl.Matrix
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import java.io.IOException
import java.net.SocketException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

class Exchange
{
	@JvmField
	var source: Any? = null
	@JvmField
	var values: Any? = null
	@JvmField
	var handler: Any? = null
	// Read and written by several roles: setEnabled, commit, newSource, markFailed,
	// createLicenseRequest and resolveTrack each interpret it in their own way.
	@JvmField
	var closed: Boolean = false

	// Playback role: the application context, a wrapper over the playback looper's handler, and a
	// listener bridge bound to the application looper.
	constructor(context: Context, playbackLooper: Looper, applicationLooper: Looper, applicationHandler: ChangeListener)
	{
		source = context.applicationContext
		handler = HandlerWrapper(Handler(playbackLooper, null))
		values = ListenerBridge(this, HandlerWrapper(Handler(applicationLooper, null)), applicationHandler)
	}

	// Editor role: handler is the cache whose lock guards commit and newSource, and the two-slot
	// array records which dirty files newSource has handed out.
	constructor(d: DiskCache, b: CacheEntry)
	{
		handler = d
		source = b
		values = BooleanArray(2)
	}

	// The byte chooses a field layout: 6 gives two lists and starts closed, 10 gives only an
	// insertion-ordered map, and anything else gives two 4x4 float matrices and a RotationQueue.
	constructor(i: Byte)
	{
		when (i.toInt())
		{
			6 ->
			{
				source = Any()
				values = ArrayList<Any>()
				handler = ArrayList<Any>()
				closed = true
			}
			10 ->
			{
				values = LinkedHashMap<Any, Any>()
			}
			else ->
			{
				source = FloatArray(16)
				values = FloatArray(16)
				handler = RotationQueue()
			}
		}
	}

	// All fields start null, so the caller must assign the role's fields before calling any
	// method.
	constructor()

	// Artwork role (MusicViewModel's cover cache): covers behind talbenex-artwork URIs
	// (cover/{library view}/{artwork path}), fetched through the music repository, decoded once and
	// kept in bitmapCache; uriCache remembers URIs whose cover could not be had.
	@JvmField
	var repository: MusicLibraryRepository? = null
	@JvmField
	var adminMode: Boolean = false
	@JvmField
	var bitmapCache: CoverBitmapCache? = null
	@JvmField
	var uriCache: android.util.LruCache<Uri, Boolean>? = null

	suspend fun loadCover(uri: Uri): Backdrop?
	{
		bitmapCache!!.get(uri)?.let { return Backdrop(16L, it) }
		if (uriCache!!.get(uri) != null) return null
		val path = uri.pathSegments
		val view = if (path.size == 2) repository!!.findLibraryItem(path[0]) else null
		val bytes = if (view != null) repository!!.loadArtwork(view, path[1], adminMode) else null
		val bitmap = bytes?.let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
		if (bitmap == null)
		{
			uriCache!!.put(uri, true)
			return null
		}
		bitmapCache!!.put(uri, bitmap)
		// 16 is an unspecified tint: the cover is shown as it is.
		return Backdrop(16L, bitmap)
	}


	fun setEnabled(z: Boolean)
	{
		// The early return makes repeated calls with the same value post nothing. Enabling posts
		// task 0 and disabling posts task 1 on the playback handler, and the flag changes on the
		// calling thread right after the post.
		if (z == closed) return
		val d = handler as HandlerWrapper
		if (z)
		{
			d.post(ToggleTask(this, 0))
			closed = true
		}
		else
		{
			d.post(ToggleTask(this, 1))
			closed = false
		}
	}


	fun commit(z: Boolean)
	{
		val d = handler as DiskCache
		synchronized(d.lock)
		{
			// A second commit on the same editor throws. An editor that is no longer the entry's
			// current editor is only marked closed, and completeEdit is not called for it.
			if (closed) throw IllegalStateException("editor is closed")
			if ((source as CacheEntry).currentEditor == this) d.completeEdit(this, z)
			closed = true
		}
	}


	@Throws(DrmRequestException::class)
	fun createLicenseRequest(uuid: UUID, mp: KeyRequest): KeyResponse
	{
		var url: String? = mp.url
		// The default URL in values is used when closed is set or the request has no URL of its
		// own.
		if (closed || TextUtils.isEmpty(url)) url = values as String?
		if (TextUtils.isEmpty(url))
		{
			val map: Map<String, String> = Collections.emptyMap()
			val uri = Uri.EMPTY
			Checks.checkNotNull("The uri must be set.", uri)
			val m = RequestSpec(uri, 1, null, map, 0L, -1L, null, 0)
			val q = FixedMap.EMPTY
			val e = IllegalStateException("No license URL")
			throw DrmRequestException(m, uri, q, 0L, e)
		}
		val map = HashMap<String, String?>()
		// The scheme UUID picks the body type. Any scheme that is neither of the two named ones is
		// sent as application/octet-stream.
		map["Content-Type"] = if (DrmSchemes.PLAYREADY_UUID == uuid) "text/xml" else if (DrmSchemes.JSON_KEY_UUID == uuid) "application/json" else "application/octet-stream"
		if (DrmSchemes.PLAYREADY_UUID == uuid) map["SOAPAction"] = "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
		// The shared header map is copied under its own lock, and because putAll runs last, its
		// entries override the Content-Type and SOAPAction set above.
		synchronized(handler as HashMap<String, String?>)
		{ map.putAll(handler as HashMap<String, String?>) }
		return Utils.executePost((source as DataSourceFactory).createDataSource(), url!!, mp.data, map)
	}


	@Throws(DrmRequestException::class)
	fun createSignedRequest(np: ProvisionRequest): KeyResponse
	{
		// Wraps the provisioning bytes in a JSON object. For example, 10 data bytes give 18 + 10 +
		// 2 = 30 bytes in total.
		val a = arrayOf("{\"signedRequest\":\"".toByteArray(), np.data, "\"}".toByteArray())
		var length = 0L
		for (i2 in 0 until 3)
		{
			length += a[i2].size.toLong()
		}
		val i = length.toInt()
		// Summing as a long lets an int overflow be detected and rejected instead of producing a
		// wrong array size.
		Checks.checkArgument(length == i.toLong(), "the total number of elements (%s) in the arrays must fit in an int", length)
		val c = ByteArray(i)
		var i2 = 0
		var i3 = 0
		while (i2 < 3)
		{
			val a2 = a[i2]
			System.arraycopy(a2, 0, c, i3, a2.size)
			i3 += a2.size
			i2++
		}
		val dataSource = (source as DataSourceFactory).createDataSource()
		// Alternating key and value slots, which are passed to FixedMap.create as two entries.
		val headers = arrayOfNulls<Any>(4)
		headers[0] = "Content-Type"
		headers[1] = ContentTypes.JSON.toString()
		headers[2] = "Content-Length"
		headers[3] = i.toString()
		EntryChecks.checkEntryNotNull("Content-Length", headers[3])
		return Utils.executePost(dataSource, np.url, c, FixedMap.create(2, headers, null))
	}


	@Throws(IOException::class)
	fun openResponseBody(ea: HttpResponse): StreamBody
	{
		try
		{
			val s = ea.headers.get("Content-Type")
			// Any IOException while opening the body marks the exchange failed before it is
			// rethrown to the caller.
			val i = (handler as HttpCodec).contentLength(ea)
			val d = (handler as HttpCodec).openBodySource(ea)
			val d1 = ExchangeSource(this, d, i, false)
			return StreamBody(s, i, BufferedInput(d1))
		}
		catch (e: IOException)
		{
			markFailed(e)
			throw e
		}
	}


	@Throws(IOException::class)
	fun readResponseHeaders(z: Boolean): ResponseBuilder?
	{
		return try
		{
			val da: ResponseBuilder? = (handler as HttpCodec).readHeaders(z)
			// The codec may return null, and the exchange is attached only to a builder it
			// actually returned.
			if (da != null) da.exchange = this
			da
		}
		catch (e: IOException)
		{
			markFailed(e)
			throw e
		}
	}


	fun markFailed(e: IOException)
	{
		// Setting closed before reporting means the exchange counts as failed even if the failure
		// report itself throws.
		closed = true
		(handler as HttpCodec).connection().trackFailure(source as HttpCall, e)
	}


	// The index must fit the two-slot array set up by the editor constructor. The dirty file is
	// prepared on the cache's file system before it is returned.
	fun newSource(i: Int): CachePath
	{
		val d = handler as DiskCache
		synchronized(d.lock)
		{
			if (closed) throw IllegalStateException("editor is closed")
			(values as BooleanArray)[i] = true
			val os = (source as CacheEntry).dirtyFiles[i]
			Utils.prepareFile(d.fileSystem, os)
			return os
		}
	}


	fun getTunnelConnection(): HttpConnection
	{
		val vo = (handler as HttpCodec).connection()
		// Only a connection of type HttpConnection can carry a tunnel, and any other type ends in
		// the exception below.
		val o: HttpConnection? = if (vo is HttpConnection) vo else null
		if (o != null) return o
		throw IllegalStateException("no connection for CONNECT tunnels")
	}


	fun replaceItem(wb: QueueItem, zx: ItemTransform)
	{
		val b = source as kotlinx.coroutines.flow.MutableStateFlow<Any?>
		while (true)
		{
			val value = b.getValue()
			val n = value as QueueState
			// Rebuilds the item list from the value that was read. If compareAndSet fails because
			// another writer changed the state, the loop starts again from the new value, and a
			// transform that returns null keeps the old item.
			val n2 = QueueState.update(n, null, n.items.map { wb2 ->
				if (wb2.source().id == wb.source().id)
				{
					// Only an item of the same kind with the same track id is replaced
					val replace = when (wb2)
					{
						is MatchedItem -> wb is MatchedItem && wb2.track.id == wb.track.id
						is DirectItem -> wb is DirectItem && wb2.track.id == wb.track.id
					}
					if (replace) zx.transform(wb2) ?: wb2 else wb2
				}
				else wb2
			}, false, false, null, null, null, false, null, 1021)
			if (b.compareAndSet(value, n2)) break
		}
	}


	suspend fun resolveTrack(f: TrackLookup): Any
	{
		val c = values as TrackRepository
		// The cached source is tried first, then the fully loaded list, and when neither has the
		// id the result is TrackMissing.
		val h = c.findSource(f.ref.sourceId)
			?: c.loadSources().firstOrNull { it.id == f.ref.sourceId }
			?: return TrackMissing
		val p: MusicTrackContext = c.api.fetch(h, closed, "tracks/" + f.ref.trackId + "/context", TrackContextMapper::context)
			?: return TrackMissing
		if (!f.checkAvailability)
		{
			// Without an availability check, the context is returned directly as a DirectItem.
			return TrackFound(DirectItem(h, TrackSummary(p.id, p.title, p.details, p.linkedId, p.linkedName, 12), null, 508))
		}
		// A name that differs from the linked one skips the availability lookup
		val expected = f.expectedName
		val nameMismatch = expected != null && !StringUtils.isBlank(expected) &&
			!TextCompare.equalText(StringUtils.trim(expected).toString(), p.linkedName?.let { StringUtils.trim(it).toString() })
		// On a name mismatch the availability fetch is skipped and the track counts as available.
		// A null availability answer counts as unavailable.
		val unavailable = if (nameMismatch) false else
		{
			val u: TrackAvailability? = c.api.fetchAvailability(h, closed, p.id)
			u == null || u.restricted
		}
		val b = f.expectedName
		val e = p.linkedName
		var s1: String? = if (b != null) StringUtils.trim(b).toString() else null
		// A blank expected name becomes null, so that i2 holds when there is no expected name or
		// it matches the linked name after trimming.
		if (s1 != null && s1.length <= 0) s1 = null
		val i2 = s1 == null || e != null && TextCompare.equalText(StringUtils.trim(s1).toString(), StringUtils.trim(e).toString())
		val d = p.linkedId
		// Example: expected name " Foo " and linked name "Foo", with the track available and a
		// linked id, gives ResolvedMatch. If the track is unavailable, the result is
		// ResolvedName("Foo"). With no expected name and the track unavailable, the result is
		// Unresolved, which maps to TrackMissing.
		val o = if (!unavailable && i2 && d != null)
			ResolvedMatch(MatchedTrack(d, e ?: s1 ?: "", null, 12))
		else if (s1 != null)
			ResolvedName(s1)
		else
			Unresolved
		return when (o)
		{
			is ResolvedMatch -> TrackMatched(MatchedItem(h, o.track, null, 60))
			is ResolvedName -> TrackNameOnly(o.name)
			Unresolved -> TrackMissing
		}
	}


	@Throws(SocketException::class)
	fun acquireStream(): StreamPair
	{
		val b = source as HttpCall
		if (b.upgraded)
		{
			throw IllegalStateException("Check failed.")
		}
		// The upgrade can happen only once, and the call's timeout is exited before the state
		// checks below are made.
		b.upgraded = true
		b.timeout.exit()
		synchronized(b) {
			if (b.activeExchange == null) throw IllegalStateException("Check failed.")
			if (b.requestOpen || b.responseOpen) throw IllegalStateException("Check failed.")
			if (b.released) throw IllegalStateException("Check failed.")
			if (!b.exchangesAllowed) throw IllegalStateException("Check failed.")
			// Later exchanges are refused, while both directions stay marked open for the
			// StreamPair to use.
			b.exchangesAllowed = false
			b.requestOpen = true
			b.responseOpen = true
		}

		val o = (handler as HttpCodec).connection() as HttpConnection
		// A socket timeout of 0 means reads wait without limit, which suits a long-lived stream.
		o.socket.soTimeout = 0
		o.stopNewExchanges()

		return StreamPair(this)
	}


	companion object
	{
		// Bits 4 and 8 of the mask clear the request and response flags
		@JvmStatic
		fun completeExchange(ah1: Exchange, z: Boolean, e: IOException?, i: Int): IOException?
		{
			// z picks which pair of flags can be set, and the two mask bits block them. Example:
			// i=4 with z=false gives z2=false and z3=true, so the call receives (true, false,
			// false, false).
			val z2 = i and 4 == 0
			val z3 = i and 8 == 0
			if (e != null) ah1.markFailed(e)
			return (ah1.source as HttpCall).onExchangeDone(ah1, z3 && !z, z2 && !z, z2 && z, z3 && z, e)
		}


		@JvmStatic
		fun computeRotationMatrix(fs: FloatArray, fs2: FloatArray)
		{
			Matrix.setIdentityM(fs, 0)
			// Builds a rotation about the Y axis from elements 8 and 10 of the source matrix,
			// normalized by their length. If both elements are zero, every entry divides by zero
			// and becomes NaN.
			val sqrt = Math.sqrt((fs2[10] * fs2[10] + fs2[8] * fs2[8]).toDouble()).toFloat()
			fs[0] = fs2[10] / sqrt
			fs[2] = fs2[8] / sqrt
			fs[8] = -fs2[8] / sqrt
			fs[10] = fs2[10] / sqrt
		}
	}
}

// Playback role (Media3's AudioBecomingNoisyManager): kind 0 registers the becoming-noisy receiver
// held in values with the context held in source, kind 1 unregisters it.
private fun ToggleTask(owner: Exchange, kind: Int): Runnable = Runnable {
	val context = owner.source as Context
	val receiver = owner.values as android.content.BroadcastReceiver
	if (kind == 0) context.registerReceiver(receiver, android.content.IntentFilter(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY))
	else context.unregisterReceiver(receiver)
}

// The receiver that posts the becoming-noisy callback to the application looper (NoisyAudioReceiver
// keeps its owner only as an ah holder, which this role does not use).
private fun ListenerBridge(owner: Exchange, events: HandlerWrapper, listener: ChangeListener): NoisyAudioReceiver =
	NoisyAudioReceiver(null, events, listener)

// Editor role: Coil's DiskLruCache.completeEdit as far as the entry's files go. The editor must be
// the entry's current one; a failed edit drops the dirty files, and the entry is free again.
private fun DiskCache.completeEdit(editor: Exchange, success: Boolean)
{
	val entry = editor.source as CacheEntry
	check(entry.currentEditor == editor)
	if (!success) for (file in entry.dirtyFiles) fileSystem.delete(file)
	entry.currentEditor = null
}

// Queue role: the state flow's current value, read the way the role reads it.
private fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.getValue(): T = value

// DRM role: the player data source a license or provisioning POST goes through. DataSourceFactory
// is the app's bitmap loader under the same name and makes none, so the POST uses Media3's default
// HTTP data source.
private fun DataSourceFactory.createDataSource(): androidx.media3.datasource.DataSource =
	androidx.media3.datasource.DefaultHttpDataSource.Factory().createDataSource()
