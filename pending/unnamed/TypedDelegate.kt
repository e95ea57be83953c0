/*
 * Adapts one stored object to many unrelated callback and helper roles: profile-install reporting,
 * audio-renderer events, request results, media controller and browser messaging, image
 * memory-cache lookup, lazy-layout prefetch, pointer tracking and value collection. Each instance
 * is built around one delegate and a kind byte. Every method casts delegate to the single type it
 * works with, so a method may only be called on an instance whose delegate has that type, or the
 * cast fails. Audio callbacks never call listeners directly; they post tasks to the renderer's
 * event-dispatcher handler. computeCacheKey builds the key whose size extra readFromMemoryCache
 * later checks against the requested size.
 */
package unnamed

import android.app.Notification
import android.graphics.Bitmap
import android.media.browse.MediaBrowser
import android.media.session.MediaController
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.os.RemoteException
import android.service.media.MediaBrowserService
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.math.abs
import kotlin.math.min

/**
 * The kind byte is fixed at construction. Only the first constructor and invokeSuspend branch on
 * it; every other method ignores it and relies on the delegate's type alone.
 */
open class TypedDelegate : ValueSource, ResponseCallback, ControllerCallback, AudioSinkCallback, InstallDiagnostics,
    DelegateProvider, BinaryFunction, RendererCallback {

    @JvmField
    val kind: Byte

    @JvmField
    var delegate: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // For kinds 23, 25 and 29 the constructor creates its own delegate. Every other kind gets
        // a new ValuesStore that is started at once.
        when (kind.toInt()) {
            23 -> {
                // Picks the PlatformHelper variant by API level: 0 on API 28 and above, 1 below.
                this.delegate = if (Build.VERSION.SDK_INT >= 28) PlatformHelper(0) else PlatformHelper(1)
            }

            25 -> {
                this.delegate = LongKeyMap(null)
            }

            29 -> {
                this.delegate = LinkedHashSet<Any?>()
            }

            else -> {
                val store = ValuesStore()
                this.delegate = store
                // A disposed store is kept as the delegate but never started. Otherwise the
                // entered flag rejects a second start of the same store, and it is set only after
                // start() returns.
                if (!store.disposed) {
                    if (store.entered) {
                        ComposeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.start()
                    store.entered = true
                }
            }
        }
    }

    /**
     * Wraps an existing delegate unchanged; no setup runs for any kind here, unlike the
     * single-argument constructor.
     */
    constructor(delegate: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(imageLoader: ImageLoaderCore, requestSupport: RequestSupport) {
        this.kind = 16
        this.delegate = imageLoader
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(notification: Notification) {
        this.kind = 14
        this.delegate = notification
    }

    public override fun getDelegate(): ProvidedValue {
        return delegate as StoredValue
    }

    /**
     * initialValue is ignored; only value passes through the delegate's transform.
     */
    public override fun applyFunction(initialValue: Any?, value: Any?): Any? {
        return (delegate as ValueTransform).apply(value)
    }

    /**
     * Maps a profile-install result code to its name, logs it, then stores the raw code on the
     * receiver held as delegate. Codes 9, anything above 11 and anything below 1 log an empty
     * message but are still stored.
     */
    public override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                "RESULT_NOT_WRITABLE"
            }

            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                "RESULT_IO_EXCEPTION"
            }

            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> {
                ""
            }
        }

        // Codes 6, 7 and 8 are the failure results. They go to the error log together with data,
        // which must then be a Throwable or null. All other codes, including unknown ones, go to
        // the debug log.
        if (code != 6 && code != 7 && code != 8) {
            Log.d(TAG, message)
        } else {
            Log.e(TAG, message, data as Throwable?)
        }
        (delegate as ProfileInstallReceiver).resultCode = code
    }

    public override fun onProfileCompressed() {
        Log.d(TAG, "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Wraps the collector and hands it to the delegate. Kind 3 expects a MutableStateHolder and
     * wrapper mode 1; every other kind expects a SharedValueStream and mode 2.
     */
    public override suspend fun invokeSuspend(collector: ValueCollector) {
        when (kind.toInt()) {
            3 -> {
                (delegate as MutableStateHolder).collect(CollectorWrapper(collector, 1))
            }

            else -> {
                val stream: ValueStream = delegate as SharedValueStream
                stream.collect(CollectorWrapper(collector, 2))
            }
        }
    }

    /**
     * Sets positionAdvanced on the renderer before posting the event. Like every audio callback
     * below, the event is silently dropped when the dispatcher has no handler.
     */
    public override fun onPositionUpdated(positionMs: Long) {
        val player = delegate as AudioRenderer
        player.positionAdvanced = true
        val eventDispatcher = player.eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, positionMs))
        }
    }

    public override fun onBufferingChanged(enabled: Boolean) {
        val eventDispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(BooleanEventTask(eventDispatcher, enabled))
        }
    }

    public override fun onSinkReady() {
        (delegate as AudioRenderer).silenceSkipped = true
    }

    /**
     * On API 35 and above, the session-id listener is called synchronously, so it sees the new id
     * before the posted dispatcher event runs.
     */
    public override fun onAudioSinkIndexChanged(sessionId: Int) {
        val player = delegate as AudioRenderer
        if (Build.VERSION.SDK_INT >= 35) {
            val sessionIdListener = player.sessionIdListener
            if (sessionIdListener != null) {
                sessionIdListener.onSessionIdChanged(sessionId)
            }
        }

        val eventDispatcher = player.eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(IntEventTask(eventDispatcher, sessionId, 1))
        }
    }

    /**
     * The error is logged right away under the renderer tag, even when there is no handler to post
     * it to.
     */
    public override fun onAudioError(error: Exception) {
        val tag = TAG1
        CollectionArrays.logError(tag, "Audio sink error", error)
        val eventDispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, error, 6))
        }
    }

    public override fun onCapabilitiesChanged() {
        (delegate as AudioRenderer).onRendererCapabilitiesChanged()
    }

    public override fun onStreamEnded() {
        (delegate as AudioRenderer).allowPositionJump = true
    }

    /**
     * All three values pass unchanged into the posted task.
     */
    public override fun onAudioUnderrun(bufferSize: Int, bufferSizeMs: Long, elapsedMs: Long) {
        val eventDispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, bufferSize, bufferSizeMs, elapsedMs))
        }
    }

    /**
     * Differs from onEventDispatched only in the number passed to the task: 3 here, 4 there.
     */
    public override fun onTrackChanged(config: TrackConfig) {
        val eventDispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, config, 3))
        }
    }

    public override fun onEventDispatched(config: TrackConfig) {
        val eventDispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(AudioEventTask(eventDispatcher, config, 4))
        }
    }

    /**
     * The request argument is unused here and in onLoadError; only the sink is completed or
     * failed.
     */
    public override fun onDataReceived(request: PendingRequest, response: RequestResponse) {
        (delegate as ResponseSink).complete(response)
    }

    public override fun onLoadError(request: PendingRequest, error: IOException) {
        (delegate as ResponseSink).fail(error)
    }

    /**
     * Controllers are compared by identity, so callbacks from any controller other than the active
     * one are ignored.
     */
    public override fun onSessionRemoved(controller: PlayerController) {
        val manager = delegate as ControllerManager
        if (controller === manager.activeController) {
            manager.releaseController()
        }
    }

    public override fun onExtrasChanged(controller: PlayerController, extras: Bundle) {
        val manager = delegate as ControllerManager
        if (controller === manager.activeController) {
            manager.updateController(controller, false)
        }
    }

    /**
     * onStopped wakes the listener, while onPrepared sets sleepRequested on its player instead.
     * Both do nothing when no listener is set.
     */
    public override fun onStopped() {
        val wakeupListener = (delegate as AudioRenderer).wakeupListener
        if (wakeupListener != null) {
            wakeupListener.wakeUp()
        }
    }

    public override fun onPrepared() {
        val wakeupListener = (delegate as AudioRenderer).wakeupListener
        if (wakeupListener != null) {
            wakeupListener.player.sleepRequested = true
        }
    }

    /**
     * Looks up key first in the strong cache, then in the weak cache. The hit is returned only if
     * its bitmap config and its size suit the request. Returns null when reading is disabled,
     * there is no cache, or any check fails.
     */
    fun readFromMemoryCache(
        request: ImageLoadRequest,
        key: CacheKey,
        size: TargetSize,
        scale: ScaleMode
    ): CachedImage? {
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val cache = (delegate as ImageLoaderCore).memoryCache()
            val cached: CachedImage? = if (cache != null) {
                // Both cache levels are read under the cache lock, so the strong and weak maps are
                // seen in a consistent state.
                synchronized(cache.lock) {
                    val strongEntry = ((cache.strongCache.lru as LruMap).entries as LinkedHashMap<Any?, Any?>)[key] as StrongEntry?
                    var found: CachedImage? = if (strongEntry != null) {
                        CachedImage(strongEntry.image, strongEntry.extras)
                    } else {
                        null
                    }
                    if (found == null) {
                        // Weak entries for the key are scanned in list order. The first one whose
                        // image is still reachable wins; entries whose image has been collected
                        // are skipped.
                        val weakCache = cache.weakCache
                        val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (entries != null) {
                            val count = entries.size
                            var i = 0
                            while (true) {
                                if (i >= count) {
                                    found = null
                                    break
                                }
                                val entry = entries[i] as WeakEntry
                                val image = entry.imageRef.get() as CacheableImage?
                                found = if (image != null) CachedImage(image, entry.extras) else null
                                if (found != null) {
                                    break
                                }
                                i++
                            }
                            // The weak cache is pruned after every weak lookup of a present key,
                            // whether or not a hit was found.
                            weakCache.prune()
                        } else {
                            found = null
                        }
                    }
                    // images that can't be shared are handed out once and then dropped from the cache
                    if (found != null && !found.image.isShareable()) {
                        // Removing from the LRU subtracts the entry's size from currentSize and
                        // fires onEntryRemoved with a null new value, which keeps the size
                        // accounting in step with the map.
                        synchronized(cache.lock) {
                            val lru = cache.strongCache.lru as LruMap
                            val removed = (lru.entries as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                lru.currentSize = lru.totalSize() - lru.sizeOf(key, removed)
                                lru.onEntryRemoved(key, removed, null)
                            }
                            (cache.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                    found
                }
            } else {
                null
            }

            // A bitmap with no config is checked as ARGB_8888. Non-bitmap images skip the config
            // check entirely.
            if (cached != null) {
                val image = cached.image
                val bitmapImage = if (image is BitmapEntry) image else null
                val configValid: Boolean
                if (bitmapImage == null) {
                    configValid = true
                } else {
                    val config = bitmapImage.bitmap.config
                    configValid = RequestSupport.isConfigValid(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configValid) {
                    // A key built with the size extra matches only the identical size string, so
                    // no scaling test is needed for it.
                    val cacheKey = key.extras["coil#size"] as String?
                    if (cacheKey != null) {
                        if (cacheKey != size.toString()) {
                            return null
                        }
                    } else {
                        // The scaling test runs when the image was sampled, or when a concrete
                        // size is requested with a precision other than INEXACT. In every other
                        // case the hit is returned without a size check.
                        val sampledValue = cached.extras["coil#is_sampled"]
                        val sampled = if (sampledValue is Boolean) sampledValue else null
                        if ((sampled ?: false)
                            || !Equality.areEqual(size, TargetSize.ORIGINAL) && precision != PrecisionMode.INEXACT
                        ) {
                            val width = image.width()
                            val height = image.height()
                            // Bitmaps are also capped by the request's maximum bitmap size. An
                            // unbounded dimension counts as Int.MAX_VALUE, so min keeps whichever
                            // limit is tighter.
                            val maxSize = if (image is BitmapEntry) {
                                ExtrasAccess.fromRequest(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val targetWidth = min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val targetHeight = min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            var multiplier = targetWidth.toDouble() / width
                            val heightMultiplier = targetHeight.toDouble() / height
                            // without a bounded target in both directions the image is compared as if fitted
                            val ordinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) scale else ScaleMode.FIT)
                                .ordinal
                            val difference: Int
                            // Ordinal 0 compares along the axis with the larger ratio, ordinal 1
                            // along the smaller. Example: a 100x100 target and a 200x100 image
                            // give ratios 0.5 and 1.0. Ordinal 0 takes height, giving difference 0
                            // and multiplier 1.0. Ordinal 1 takes width, giving difference 100 and
                            // multiplier 0.5.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Failures.noWhenBranch()
                                    return null
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = abs(targetWidth - width)
                                } else {
                                    difference = abs(targetHeight - height)
                                    multiplier = heightMultiplier
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = abs(targetWidth - width)
                            } else {
                                difference = abs(targetHeight - height)
                                multiplier = heightMultiplier
                            }
                            // A difference of at most one pixel always accepts the hit. Beyond
                            // that, precision ordinal 0 requires a multiplier of exactly 1.0, and
                            // ordinal 1 accepts only multipliers up to 1.0. In the example above,
                            // the 200-wide image passes under ordinal 1, since it would only be
                            // scaled down, and fails under ordinal 0.
                            if (difference > 1) {
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Failures.noWhenBranch()
                                        return null
                                    }
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Builds the memory-cache key for data. Returns null when caching is disabled or when no keyer
     * produces a key.
     */
    fun computeCacheKey(
        request: ImageLoadRequest,
        data: Any?,
        options: LoadOptions,
        listener: LoadListener
    ): CacheKey? {
        val policy = request.memoryCachePolicy
        val extras = request.memoryCacheExtras
        if (policy != CacheMode.DISABLED) {
            // An explicit key on the request wins and skips the keyers entirely.
            val memoryCacheKey = request.memoryCacheKey
            if (memoryCacheKey != null) {
                return CacheKey(memoryCacheKey, extras)
            }

            val keyers = (delegate as ImageLoaderCore).components.keyers
            val size = keyers.size
            var key: String? = null
            // Keyers are tried in registration order. The first one whose type token accepts data
            // and which returns a non-null key is used; later keyers are not asked.
            for (i in 0 until size) {
                val pair = keyers[i] as ValuePair
                val keyer = pair.first as DataKeyer
                if ((pair.second as TypeToken).isInstance(data)) {
                    key = when (keyer.kind) {
                        // Kind 0 keys only android.resource URIs. It appends the night-mode bits
                        // of the current configuration, so light and dark variants of a resource
                        // are cached apart.
                        0 -> {
                            val uri = data as ParsedUri
                            if (Equality.areEqual(uri.scheme, "android.resource")) {
                                val configuration = options.context.resources.configuration
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            } else {
                                null
                            }
                        }

                        // Kind 1 keys only file URIs (no scheme, or "file") that have a path, and
                        // appends the file's last-modified time. Paths under android_asset, and
                        // requests with the timestamp extra turned off, yield null.
                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else if (Equality.areEqual(uri.scheme, "file")
                                && Equality.areEqual(CollectionUtils.firstOrNull(UriUtils.pathSegments(uri)), "android_asset")
                                || !(ExtrasAccess.fromOptions(options, ExtraKeys.fileTimestampInKey) as Boolean)
                            ) {
                                null
                            } else {
                                val filePath = UriUtils.filePath(uri)
                                if (filePath != null) {
                                    val lastModified = options.fileStore.metadata(PathUtils.toPath(filePath)).lastModifiedAtMillis as Long?
                                    "$uri-$lastModified"
                                } else {
                                    null
                                }
                            }
                        }

                        else -> (data as ParsedUri).text
                    }
                    if (key != null) {
                        break
                    }
                }
            }

            if (key == null) {
                return null
            }

            // With transformations, the current size is added to a copy of the extras, and
            // readFromMemoryCache then demands an exact match on it. The request's own extras are
            // not modified.
            if (!(ExtrasAccess.fromRequest(request, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val linkedHashMap = LinkedHashMap(extras)
                linkedHashMap.put("coil#size", options.size.toString())
                return CacheKey(key, linkedHashMap)
            }
            return CacheKey(key, extras)
        }
        return null
    }

    /**
     * Schedules a prefetch for every item in line index of the current layout and returns the
     * handles in line order. Returns an empty list when there is no layout.
     */
    fun getItemsAt(index: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val source = delegate as PrefetchSource
        // the layout is read without registering a snapshot read
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val previous = SnapshotScope.enterUnobserved(snapshot)
        try {
            // The pending layout is used instead of the state value whenever the source flags it.
            val layout = if (source.usePendingLayout) source.pendingLayout else source.layoutState.value as LayoutResult?
            if (layout != null) {
                // One Counter, starting at 1, is shared by every prefetch request made in this
                // call.
                val counter = Counter()
                counter.value = 1
                val entries = layout.lines.itemsInLine(index) as List<*>
                val size = entries.size
                for (i in 0 until size) {
                    val pair = entries[i] as ValuePair
                    val prefetcher = source.prefetcher
                    val itemIndex = (pair.first as Number).toInt()
                    val constraints = (pair.second as PackedConstraints).value
                    list.add(prefetcher.schedule(itemIndex, constraints, false, PrefetchRequest(null, counter, entries, index, layout)))
                }
            }
        } finally {
            // Restoring in finally keeps read observation intact even if scheduling throws.
            SnapshotScope.restore(snapshot, previous, observer)
        }
        return list
    }

    /**
     * Only zero is rejected; negative speeds are forwarded unchanged as a custom action.
     */
    public fun setPlaybackSpeed(speed: Float) {
        if (speed != 0.0f) {
            val bundle = Bundle()
            bundle.putFloat("android.support.v4.media.session.action.ARGUMENT_PLAYBACK_SPEED", speed)
            sendCustomAction2("android.support.v4.media.session.action.SET_PLAYBACK_SPEED", bundle)
            return
        }

        Errors.illegalArgument("speed must not be zero")
    }

    public fun sendCustomAction2(action: String?, extras: Bundle?) {
        // FOLLOW and UNFOLLOW require the media-attribute extra. Any other action, including null,
        // is forwarded unchecked.
        if (action == null
            || action != "android.support.v4.media.session.action.FOLLOW"
            && action != "android.support.v4.media.session.action.UNFOLLOW"
            || extras != null && extras.containsKey("android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE")
        ) {
            (delegate as MediaController.TransportControls).sendCustomAction(action, extras)
            return
        }

        Errors.illegalArgument("An extra field android.support.v4.media.session.ARGUMENT_MEDIA_ATTRIBUTE is required for this action $action.")
    }

    /**
     * Rebuilds platform media items from Parcels: a list yields a list of items, a single Parcel
     * yields one item, and anything else sends null. Each Parcel is rewound to position 0 before
     * reading and recycled afterwards, so the caller must not reuse it.
     */
    public fun sendResult(result: Any?) {
        val result1 = delegate as MediaBrowserService.Result<Any?>
        if (result is List<*>) {
            val list = ArrayList<Any>(result.size)
            val size = result.size
            var i = 0
            while (i < size) {
                val parcel = result[i] as Parcel
                parcel.setDataPosition(0)
                val mediaItem = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel)
                list.add(mediaItem)
                parcel.recycle()
                i++
            }

            result1.sendResult(list)
        } else {
            if (result is Parcel) {
                val parcel1 = result
                parcel1.setDataPosition(0)
                val item = MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel1)
                result1.sendResult(item)
                parcel1.recycle()
            } else {
                result1.sendResult(null)
            }
        }
    }

    @Throws(RemoteException::class)
    public fun notifyChildrenChanged(mediaId: String?, items: List<*>?, options: Bundle?) {
        // Packs the id, the options and the converted items into a Bundle and sends it as a
        // Message to the delegate Messenger. The item-list key is left out entirely when items is
        // null, and send failures surface as RemoteException.
        val data = Bundle()
        data.putString("data_media_item_id", mediaId)
        data.putBundle("data_options", options)
        data.putBundle("data_notify_children_changed_options", null)
        if (items != null) {
            data.putParcelableArrayList(
                "data_media_item_list",
                CollectionArrays.toParcelableList(items, MediaItem.CREATOR)
            )
        }

        val msg = Message.obtain()
        msg.what = 3
        msg.arg1 = 2
        msg.data = data
        (delegate as Messenger).send(msg)
    }

    /**
     * Turns a batch of raw pointer samples into changes keyed by pointer id. Each change pairs the
     * sample with that pointer's previous state taken from the registry.
     */
    public fun updateEntries(
        event: PointerEventBatch,
        positionMapper: PositionMapper
    ): PointerEventResult {
        val registry = delegate as LongKeyMap
        val samples = event.pointers as ArrayList<*>
        val changes = LongKeyMap(samples.size)
        val size = samples.size
        for (i in 0 until size) {
            val sample = samples[i] as PointerSample
            val id = sample.id
            val previous = registry.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its current uptime and position as its
            // previous values, with previous down set to false, so it reads as newly pressed.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The stored screen position is mapped through the current mapper, so the previous
                // and current positions share one coordinate space.
                previousPosition = positionMapper.screenToLocal(previous.screenPosition)
            }

            val key = sample.id
            changes.put(
                key,
                PointerChange(
                    key,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.type,
                    sample.historical,
                    sample.scrollDelta,
                    sample.originalPosition,
                    sample.rawPosition,
                    sample.classification,
                )
            )
            val down = sample.down
            // only pointers that are still down are remembered for the next event
            if (down) {
                registry.put(id, PointerSnapshot(sample.uptime, sample.screenPosition, down))
            } else {
                // Removing a released pointer means its next appearance is treated as new again.
                registry.remove(id)
            }
        }

        return PointerEventResult(changes, event, 3)
    }

    companion object {
        const val TAG: String = "ProfileInstaller"

        const val TAG1: String = "MediaCodecAudioRenderer"

        @JvmStatic
        public fun computeValue(holder: TypedDelegate, index: Int): ComposedItem {
            val source = holder.delegate as ItemProviderHolder
            // the items are read without registering a snapshot read
            val snapshot = SnapshotScope.current()
            val observer = snapshot?.readObserver()
            val previous = SnapshotScope.enterUnobserved(snapshot)
            val value: ItemsSnapshot
            try {
                value = source.itemsState.value as ItemsSnapshot
            } finally {
                SnapshotScope.restore(snapshot, previous, observer)
            }
            return source.itemFactory.create(index, value.keys, source.scope, ItemRenderer(index, value))
        }
    }
}
