/*
 * Gathers several unrelated helpers behind one class; only key-to-command mapping depends on the
 * byte mode it is built with. The companion turns a protocol list into names and a length-prefixed
 * byte array, and parses a path from text. Most interface members are fixed stubs: an empty stream
 * that is always ready and ends at once, identity index mapping, and predicates that always answer
 * false. The real work is key mapping, hit-test forwarding, a directory-entry count gate guarded
 * by a shared lock, album-based track offset resolution and sampled artwork decoding.
 */
package unnamed

import okio.Buffer
import okio.Path
import okio.Path.Companion.toPath
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.source.SampleStream
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent

/**
 * The mode byte is fixed at construction and read only by mapKeyToAction; every other member
 * behaves the same for any mode.
 */
// SampleStream is Media3's (the empty stream role).
class PlaybackHelper(@JvmField val mode: Byte) : SampleStream, ChunkIterator, OffsetMapper, HitTestProvider, BitmapPolicy, NodePredicate {
    companion object {
        /**
         * Drops every HTTP_1_0 entry and keeps the rest in their original order, duplicates
         * included, then returns their value fields. An empty or all-HTTP_1_0 input yields an
         * empty list.
         */
        @JvmStatic
        fun mapProtocols(protocols: List<HttpProtocol>): ArrayList<Any> {
            val list = ArrayList<HttpProtocol>()
            for (obj in protocols) {
                if (obj != HttpProtocol.HTTP_1_0) {
                    list.add(obj)
                }
            }
            val names = ArrayList<Any>(CollectionSizes.sizeOrDefault(list, 10))
            for (obj in list) {
                names.add((obj as HttpProtocol).toString())
            }
            return names
        }

        /**
         * Writes each name from mapProtocols as one length byte followed by its UTF-8 text, then
         * drains the whole buffer into the result. For example, h2 and http/1.1 give the bytes 2,
         * h, 2, 8, then the eight characters of http/1.1. An empty list yields an empty array.
         */
        @JvmStatic
        fun encodeProtocols(list: List<Any?>): ByteArray? {
            val buffer = Buffer()
            val it = mapProtocols(list as List<HttpProtocol>).iterator()
            while (true) {
                val str: String
                if (!it.hasNext()) {
                    break
                } else {
                    str = it.next() as String
                    // Each protocol name is prefixed with its length
                    buffer.writeByte((str as CharSequence).length)
                    buffer.writeUtf8(str)
                }
            }
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Wraps the text in a fresh Okio buffer and parses it as an Okio path, passing false for its
         * normalize flag.
         */
        @JvmStatic
        fun fromText(text: String): Path {
            val buffer = Buffer()
            buffer.writeUtf8(text)
            // Okio's path parsing (not normalized).
            return buffer.readUtf8().toPath(false)
        }
    }

    override val size: Int
        get() = 8

    override fun isReady(): Boolean = true

    /**
     * next always returns false, so there is never a current element; position and durationUs
     * throw instead of returning a value.
     */
    override val position: Long
        get() = throw NoSuchElementException()

    override val durationUs: Long
        get() = throw NoSuchElementException()

    override fun next(): Boolean = false

    override fun matchesNode(node: ModifierNode?): Boolean = false

    override fun maybeThrowError() {}

    /**
     * Reads nothing: every call marks the buffer with flag 4 and returns -4, whatever the slot,
     * buffer or readFlags.
     */
    override fun readData(formatSlot: FormatHolder, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.setFlags(4)
        return -4
    }

    /**
     * Index mapping is the identity in both directions, so a sample index and its buffer index are
     * always equal.
     */
    override fun toBufferIndex(i: Int): Int = i

    override fun toSampleIndex(i: Int): Int = i

    /**
     * Skips nothing and reports zero skipped for any requested amount.
     */
    override fun skipData(l: Long): Int = 0

    override fun trySetup(result: HitResult, node: ApplyNode?): Boolean = false

    /**
     * Forwards the hit test to the outer coordinator of the node's chain, after converting the
     * pointer position into that coordinator's local space. The cast throws ClassCastException if
     * the outer element is not a LayoutCoordinator.
     */
    override fun fillBuffer(node: ApplyNode, pointerPosition: Long, result: HitResult, pointerType: Int, isInLayer: Boolean) {
        val chain = node.chain
        val outer = chain.outer as LayoutCoordinator
        val localPosition = outer.toLocalPosition(pointerPosition)
        (chain.outer as LayoutCoordinator).hitTest(LayoutCoordinator.hitSource, localPosition, result, 1, isInLayer)
    }

    /**
     * True only when both sides exceed 100 pixels. A side that is not a PixelDimension counts as
     * Integer.MAX_VALUE, so 200 by 50 gives false, while 200 by an unsized height gives true.
     */
    override fun isOversized(imageSize: ImageSize): Boolean {
        val width = imageSize.width as? PixelDimension
        return (width?.pixels ?: Integer.MAX_VALUE) > 100 && ((imageSize.height as? PixelDimension)?.pixels ?: Integer.MAX_VALUE) > 100
    }

    /**
     * Reports whether the directory held fewer than 800 entries at the last re-count. Between
     * re-counts it returns the cached withinLimit answer. The shared lock keeps the counter, the
     * timestamp and the answer consistent across threads.
     */
    override fun hasCacheSpace(): Boolean {
        synchronized(DescriptorLimiter.lock) {
            // Re-count the open descriptors at most every 30 calls or every 30 seconds
            if (DescriptorLimiter.checkCount++ >= 30 || SystemClock.uptimeMillis() > DescriptorLimiter.lastCheckTime + 30000) {
                DescriptorLimiter.checkCount = 0
                DescriptorLimiter.lastCheckTime = SystemClock.uptimeMillis()
                // A null listing counts as zero entries and so reports space. checkCount is
                // compared before it is incremented, so the count-based re-count happens when it
                // already holds 30, which is the 31st call after a reset.
                DescriptorLimiter.withinLimit = (DescriptorLimiter.descriptorDir.list() ?: arrayOf<String>()).size < 800
            }
            return DescriptorLimiter.withinLimit
        }
    }

    /**
     * A node without config passes; one with config passes only if clearsChildren is false.
     */
    override fun canPlay(node: ApplyNode): Boolean {
        val config = node.nodeConfig()
        return config == null || !config.clearsChildren
    }

    override fun isValidUrl(node: ModifierNode?): Boolean =
        CommonUtils.evaluate(NodeQuery.select(NodeLookup.resolve(node), false))

    /**
     * Maps a key press to a text command, or returns null when nothing matches. Modifier bits are
     * compared as whole values, so an extra modifier makes a combination miss rather than partly
     * match.
     */
    fun mapKeyToAction(keyEvent: KeyEvent): TextCommand? {
        val selectLineStart = TextCommand.SELECT_LINE_START
        val selectLineEnd = TextCommand.SELECT_LINE_END
        val newLine = TextCommand.NEW_LINE
        val deletePrevChar = TextCommand.DELETE_PREV_CHAR

        // Mode 13 holds the common shortcuts; other modes add their own and fall back to the default mapping
        when (this.mode.toInt()) {
            // In this mode each modifier value has its own key table, and value 0 covers plain
            // keys. Unlisted values return null with no fallback.
            13 -> return when (Equality.modifierBits(keyEvent)) {
                0 -> {
                    val key = CommonUtils.keyOf(keyEvent.keyCode)
                    when {
                        KeyCodes.same(key, KeyCodes.left) || KeyCodes.same(key, KeyCodes.numPadLeft) -> TextCommand.LEFT_CHAR
                        KeyCodes.same(key, KeyCodes.right) || KeyCodes.same(key, KeyCodes.numPadRight) -> TextCommand.RIGHT_CHAR
                        KeyCodes.same(key, KeyCodes.up) || KeyCodes.same(key, KeyCodes.numPadUp) -> TextCommand.UP
                        KeyCodes.same(key, KeyCodes.down) || KeyCodes.same(key, KeyCodes.numPadDown) -> TextCommand.DOWN
                        KeyCodes.same(key, KeyCodes.center) -> TextCommand.CENTER
                        KeyCodes.same(key, KeyCodes.pageUp) || KeyCodes.same(key, KeyCodes.numPadPageUp) -> TextCommand.PAGE_UP
                        KeyCodes.same(key, KeyCodes.pageDown) || KeyCodes.same(key, KeyCodes.numPadPageDown) -> TextCommand.PAGE_DOWN
                        KeyCodes.same(key, KeyCodes.home) || KeyCodes.same(key, KeyCodes.numPadHome) -> TextCommand.LINE_START
                        KeyCodes.same(key, KeyCodes.end) || KeyCodes.same(key, KeyCodes.numPadEnd) -> TextCommand.LINE_END
                        KeyCodes.same(key, KeyCodes.enter) || KeyCodes.same(key, KeyCodes.numPadEnter) -> newLine
                        KeyCodes.same(key, KeyCodes.backspace) -> TextCommand.DELETE_PREV_CHAR
                        KeyCodes.same(key, KeyCodes.forwardDelete) -> TextCommand.DELETE_NEXT_CHAR
                        KeyCodes.same(key, KeyCodes.paste) -> TextCommand.PASTE
                        KeyCodes.same(key, KeyCodes.cut) -> TextCommand.CUT
                        KeyCodes.same(key, KeyCodes.copy) -> TextCommand.COPY
                        KeyCodes.same(key, KeyCodes.tab) -> TextCommand.TAB
                        else -> null
                    }
                }
                8 -> {
                    val key = CommonUtils.keyOf(keyEvent.keyCode)
                    when {
                        KeyCodes.same(key, KeyCodes.left) || KeyCodes.same(key, KeyCodes.numPadLeft) -> TextCommand.SELECT_LEFT_CHAR
                        KeyCodes.same(key, KeyCodes.right) || KeyCodes.same(key, KeyCodes.numPadRight) -> TextCommand.SELECT_RIGHT_CHAR
                        KeyCodes.same(key, KeyCodes.up) || KeyCodes.same(key, KeyCodes.numPadUp) -> TextCommand.SELECT_UP
                        KeyCodes.same(key, KeyCodes.down) || KeyCodes.same(key, KeyCodes.numPadDown) -> TextCommand.SELECT_DOWN
                        KeyCodes.same(key, KeyCodes.pageUp) || KeyCodes.same(key, KeyCodes.numPadPageUp) -> TextCommand.SELECT_PAGE_UP
                        KeyCodes.same(key, KeyCodes.pageDown) || KeyCodes.same(key, KeyCodes.numPadPageDown) -> TextCommand.SELECT_PAGE_DOWN
                        KeyCodes.same(key, KeyCodes.home) || KeyCodes.same(key, KeyCodes.numPadHome) -> selectLineStart
                        KeyCodes.same(key, KeyCodes.end) || KeyCodes.same(key, KeyCodes.numPadEnd) -> selectLineEnd
                        KeyCodes.same(key, KeyCodes.insert) || KeyCodes.same(key, KeyCodes.numPadInsert) -> TextCommand.PASTE
                        else -> null
                    }
                }
                2 -> {
                    val key = CommonUtils.keyOf(keyEvent.keyCode)
                    when {
                        // Under this modifier value insert copies, while under value 8 it pastes.
                        KeyCodes.same(key, KeyCodes.keyC) || KeyCodes.same(key, KeyCodes.insert) || KeyCodes.same(key, KeyCodes.numPadInsert) -> TextCommand.COPY
                        KeyCodes.same(key, KeyCodes.keyV) -> TextCommand.PASTE
                        KeyCodes.same(key, KeyCodes.keyX) -> TextCommand.CUT
                        KeyCodes.same(key, KeyCodes.keyA) -> TextCommand.SELECT_ALL
                        KeyCodes.same(key, KeyCodes.keyY) -> TextCommand.REDO
                        KeyCodes.same(key, KeyCodes.keyZ) -> TextCommand.UNDO
                        else -> null
                    }
                }
                // Under modifier value 10 only keyZ maps, to REDO, alongside keyY under value 2.
                10 -> if (KeyCodes.same(CommonUtils.keyOf(keyEvent.keyCode), KeyCodes.keyZ)) TextCommand.REDO else null
                else -> null
            }
            else -> {
                // Other modes try tables in a fixed order and return the first hit. Line moves
                // under values 9 and 1 come first, then backspace and enter, then word and
                // paragraph moves, and finally the default mapper.
                val i = Equality.modifierBits(keyEvent)
                val altKeyMode = SessionLog.altKeyMode
                val lineCommand: TextCommand?
                if (i == 9) {
                    val key = CommonUtils.keyOf(keyEvent.keyCode)
                    lineCommand = when {
                        KeyCodes.same(key, KeyCodes.left) -> TextCommand.SELECT_LINE_LEFT
                        KeyCodes.same(key, KeyCodes.right) -> TextCommand.SELECT_LINE_RIGHT
                        KeyCodes.same(key, KeyCodes.up) -> TextCommand.SELECT_HOME
                        KeyCodes.same(key, KeyCodes.down) -> TextCommand.SELECT_END
                        else -> null
                    }
                } else if (i == 1) {
                    val key = CommonUtils.keyOf(keyEvent.keyCode)
                    lineCommand = when {
                        KeyCodes.same(key, KeyCodes.left) -> TextCommand.LINE_LEFT
                        KeyCodes.same(key, KeyCodes.right) -> TextCommand.LINE_RIGHT
                        KeyCodes.same(key, KeyCodes.up) -> TextCommand.HOME
                        KeyCodes.same(key, KeyCodes.down) -> TextCommand.END
                        KeyCodes.same(key, KeyCodes.backspace) -> TextCommand.DELETE_FROM_LINE_START
                        else -> null
                    }
                } else {
                    lineCommand = null
                }
                if (lineCommand != null) return lineCommand

                val fallback = KeyMappings.defaultMapping
                val deleteKeyMode = SessionLog.deleteKeyMode
                val modifiers = Equality.modifierBits(keyEvent)
                val key = CommonUtils.keyOf(keyEvent.keyCode)
                val editCommand = when {
                    KeyCodes.same(key, KeyCodes.backspace) -> {
                        // Backspace deletes one character with no modifier or with values 8 or 12,
                        // and deletes a word under 2 or 10. Any other value yields null here and
                        // falls through to the word table.
                        if (modifiers != 0 && modifiers != 8) {
                            val metaShiftMode = SessionLog.metaShiftMode
                            when (modifiers) {
                                12 -> deletePrevChar
                                2, 10 -> TextCommand.DELETE_PREV_WORD
                                else -> null
                            }
                        } else {
                            deletePrevChar
                        }
                    }
                    KeyCodes.same(key, KeyCodes.enter) || KeyCodes.same(key, KeyCodes.numPadEnter) -> {
                        // Enter gives newLine only under values 0, 8, 2 or 10; any other value is
                        // left to the later tables.
                        if (modifiers != 0 && modifiers != 8 && modifiers != 2 && modifiers != 10) null else newLine
                    }
                    else -> null
                }

                if (editCommand != null) return editCommand

                val wordModifiers = Equality.modifierBits(keyEvent)
                val wordCommand = if (wordModifiers == 10) {
                    val wordKey = CommonUtils.keyOf(keyEvent.keyCode)
                    when {
                        KeyCodes.same(wordKey, KeyCodes.left) || KeyCodes.same(wordKey, KeyCodes.numPadLeft) -> TextCommand.SELECT_LEFT_WORD
                        KeyCodes.same(wordKey, KeyCodes.right) || KeyCodes.same(wordKey, KeyCodes.numPadRight) -> TextCommand.SELECT_RIGHT_WORD
                        KeyCodes.same(wordKey, KeyCodes.up) || KeyCodes.same(wordKey, KeyCodes.numPadUp) -> TextCommand.SELECT_PREV_PARAGRAPH
                        KeyCodes.same(wordKey, KeyCodes.down) || KeyCodes.same(wordKey, KeyCodes.numPadDown) -> TextCommand.SELECT_NEXT_PARAGRAPH
                        else -> null
                    }
                } else if (wordModifiers == 2) {
                    val wordKey = CommonUtils.keyOf(keyEvent.keyCode)
                    when {
                        KeyCodes.same(wordKey, KeyCodes.left) || KeyCodes.same(wordKey, KeyCodes.numPadLeft) -> TextCommand.LEFT_WORD
                        KeyCodes.same(wordKey, KeyCodes.right) || KeyCodes.same(wordKey, KeyCodes.numPadRight) -> TextCommand.RIGHT_WORD
                        KeyCodes.same(wordKey, KeyCodes.up) || KeyCodes.same(wordKey, KeyCodes.numPadUp) -> TextCommand.PREV_PARAGRAPH
                        KeyCodes.same(wordKey, KeyCodes.down) || KeyCodes.same(wordKey, KeyCodes.numPadDown) -> TextCommand.NEXT_PARAGRAPH
                        KeyCodes.same(wordKey, KeyCodes.keyH) -> deletePrevChar
                        KeyCodes.same(wordKey, KeyCodes.forwardDelete) -> TextCommand.DELETE_NEXT_WORD
                        KeyCodes.same(wordKey, KeyCodes.backslash) -> TextCommand.DESELECT
                        else -> null
                    }
                } else if (wordModifiers == 8) {
                    val wordKey = CommonUtils.keyOf(keyEvent.keyCode)
                    when {
                        KeyCodes.same(wordKey, KeyCodes.home) || KeyCodes.same(wordKey, KeyCodes.numPadHome) -> TextCommand.SELECT_LINE_START
                        KeyCodes.same(wordKey, KeyCodes.end) || KeyCodes.same(wordKey, KeyCodes.numPadEnd) -> TextCommand.SELECT_LINE_END
                        else -> null
                    }
                } else if (wordModifiers == 1) {
                    if (KeyCodes.same(CommonUtils.keyOf(keyEvent.keyCode), KeyCodes.forwardDelete)) TextCommand.DELETE_TO_LINE_END else null
                } else {
                    null
                }
                // With no match so far, the event goes to the mapper of
                // KeyMappings.defaultMapping, which is cast to PlaybackHelper and asked the same
                // question.
                return wordCommand ?: (fallback.mapper as PlaybackHelper).mapKeyToAction(keyEvent)
            }
        }
    }

    /**
     * Fills in missing offsets for stream tracks by looking them up among their album's tracks,
     * then drops entries whose key repeats, keeping the first. Entries pass through unchanged if
     * they are not stream tracks, lack a provider track, already have an offset or find no match.
     */
    suspend fun resolveTracks(list: ArrayList<TrackEntry>, source: AlbumTrackSource): Any {
        val cache = mutableMapOf<Long, List<TrackMetadata>?>()
        val resolvedTracks = ArrayList<TrackEntry>(CollectionSizes.sizeOrDefault(list, 10))

        for (track in list) {
            var entry = track
            val stream = entry.source as? StreamTrackSource
            val providerTrack = stream?.providerTrack
            if (stream != null && providerTrack != null && stream.metadata.offset == null) {
                val albumId = providerTrack.albumId

                // Album tracks are loaded once per album
                if (!cache.containsKey(albumId)) {
                    // Because the check uses containsKey rather than a null test, an album whose
                    // lookup returned null is still fetched only once.
                    cache[albumId] = source.loadAlbumTracks(providerTrack)
                }

                val wanted = stream.metadata
                // Only album tracks that already carry an offset can supply one.
                val albumTracks = cache[albumId] ?: emptyList()
                val candidates = mutableListOf<TrackMetadata>()
                for (trackOption in albumTracks) {
                    if (trackOption.offset != null) candidates.add(trackOption)
                }

                // The same id is tried first and a non-blank bingeGroup only after that, each
                // taking the first candidate in album order.
                var bestMatch = candidates.find { it.id == wanted.id }
                if (bestMatch == null) {
                    val targetBinge = wanted.bingeGroup?.takeIf { !StringUtils.isBlank(it) }
                    if (targetBinge != null) {
                        bestMatch = candidates.find { TextCompare.matches(it.bingeGroup, targetBinge) }
                    }
                }

                if (bestMatch != null) {
                    // Every field of the wanted track is kept except id and offset, which come
                    // from the match. For example, wanted id a with bingeGroup g and no offset,
                    // matched to album track b with bingeGroup g and offset 10, becomes id b with
                    // offset 10 and the wanted title, language and type.
                    val finalTrack = TrackMetadata(
                        bestMatch.id,
                        wanted.title,
                        wanted.bingeGroup,
                        wanted.language,
                        wanted.type,
                        bestMatch.offset,
                        wanted.clipTo,
                        wanted.isAi
                    )
                    val providerTrackFinal = StreamTrackSource(finalTrack, stream.providerTrack)
                    // A new entry replaces the old one and keeps its item, label and subtitle.
                    entry = TrackEntry(entry.item, providerTrackFinal, entry.label, entry.subtitle)
                }
            }
            resolvedTracks.add(entry)
        }

        // The flag tells whether any album lookup came back empty
        return TrackResolution(
            resolvedTracks.distinctBy { it.key() },
            cache.values.any { it == null }
        )
    }

    /**
     * Accepts only talbenex-artwork URIs with exactly two path segments, which become the source's
     * two arguments. A wrong scheme, a wrong segment count, missing bytes or an unreadable image
     * all give null.
     */
    suspend fun loadArtwork(uri: Uri, source: suspend (String, String) -> Any?): Any? {
        val path = uri.pathSegments
        if (uri.scheme != "talbenex-artwork" || path.size != 2) return null

        val bytes = source(path[0], path[1]) as ByteArray? ?: return null
        // The first decode only reads the bounds, so the image size is known before any pixels are
        // allocated.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)

        val w = kotlin.math.max(options.outWidth, options.outHeight)
        // A non-positive size means the bounds pass could not read the image.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null

        // The sample size is the highest power of two not above the longer side, divided by 512,
        // with a minimum of 1. For 3000 by 2000 that is 2048 / 512 = 4, so the image decodes at
        // about 750 by 500. For 800 by 600 it is 512 / 512 = 1, so it decodes at full size.
        options.inSampleSize = (Integer.highestOneBit(w) / 512).coerceAtLeast(1)
        options.inJustDecodeBounds = false
        // BitmapFactory returns null if this full decode fails, so the result can still be null.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }
}
