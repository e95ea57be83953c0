/*
 * Collects unrelated top-level helpers: parsers for login, link-code and device-approval
 * responses, grouping of media libraries, readers for font-family XML and certificate resources, a
 * HEIC header check, number helpers, coroutine suspension helpers, and composable screens with
 * enter/exit visibility animation. The response parsers share parseJsonObject, and only read JSON
 * bodies for the statuses each one accepts. The composables all follow one shape: open a restart
 * group, fold each parameter's change into a dirty bit mask, run or skip the body, then hand a
 * restart lambda to the handle from endRestartGroup. loginGate picks a screen from collected model
 * state, and every screen draws through fullScreenBox. Visibility animation runs from
 * animatedVisibility through animatedVisibilityForTransition into animatedEnterExitImpl, which
 * calls phaseFor to turn parent states into phases of a child transition.
 */
@file:JvmName("TvUtils")
@file:JvmMultifileClass
@file:Suppress("INAPPLICABLE_JVM_FIELD")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.Json

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.BadParcelableException
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import com.talbenex.tv.TvApp
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Arrays
import java.util.Collections

/**
 * A mutable top-level slot that starts as null, so readers must allow for null until something
 * assigns it.
 */
@JvmField
var sharedState: CachedTriple? = null

@JvmField
val defaultContent = ComposableBlock(-1571120048, false, DefaultContentBody())

@JvmField
val fadeOutSpec = ComposableBlock(-1455401925, false, TaggedContentBody(3.toByte()))

@JvmField
val slideSpec = ComposableBlock(900624141, false, TaggedContentBody(13.toByte()))

/**
 * REMOVED_TASK and CLOSED_EMPTY are built with the same tag byte, so only their name and identity
 * set them apart.
 */
@JvmField
val REMOVED_TASK = NamedSymbol("REMOVED_TASK", 6.toByte())

@JvmField
val CLOSED_EMPTY = NamedSymbol("CLOSED_EMPTY", 6.toByte())

@JvmField
val emptyPaintSpec = CachedTriple(null, null, null, 23.toByte())

/**
 * Shared empty array that toDescriptorArray returns for null or empty input, so that case needs no
 * new allocation.
 */
@JvmField
val EMPTY_DESCRIPTORS = emptyArray<SerialDescriptor>()

@JvmField
val testTagsAsResourceIdKey = PropertyKey("TestTagsAsResourceId", false, MergePolicyLambda(8.toByte()))

@JvmField
val accessibilitySpec = PropertyKey("AccessibilityClassName", true, MergePolicyLambda(0.toByte()))

@JvmField
val credentialSpec = PropertyKey("CredentialRequest", false, MergePolicyLambda(9.toByte()))

/**
 * Shared converters, each built from a pair of mappings. animatedEnterExitImpl uses
 * alphaTransition for its alpha and scale animations, scaleInTransition for its slide and
 * interruption-offset animations, and scaleOutTransition for its size animation.
 */
@JvmField
val alphaTransition = VectorConverter(VectorMapping(26.toByte()), VectorMappingSet(13.toByte()), 11.toByte())

@JvmField
val expandTransition = VectorConverter(VectorMapping(27.toByte()), VectorMapping(28.toByte()), 11.toByte())

@JvmField
val shrinkTransition = VectorConverter(VectorMapping(29.toByte()), VectorMappingSet(0.toByte()), 11.toByte())

@JvmField
val slideInTransition = VectorConverter(VectorMappingSet(1.toByte()), VectorMappingSet(2.toByte()), 11.toByte())

@JvmField
val slideOutTransition = VectorConverter(VectorMappingSet(3.toByte()), VectorMappingSet(4.toByte()), 11.toByte())

@JvmField
val slideStartTransition = VectorConverter(VectorMappingSet(5.toByte()), VectorMappingSet(6.toByte()), 11.toByte())

@JvmField
val scaleInTransition = VectorConverter(VectorMappingSet(7.toByte()), VectorMappingSet(8.toByte()), 11.toByte())

@JvmField
val scaleOutTransition = VectorConverter(VectorMappingSet(9.toByte()), VectorMappingSet(10.toByte()), 11.toByte())

@JvmField
val rotateTransition = VectorConverter(VectorMappingSet(11.toByte()), VectorMappingSet(12.toByte()), 11.toByte())

/**
 * Packs four signed bytes into a single 32-bit [Int].
 */
fun packBytesToInt(
    b0: Byte,
    b1: Byte,
    b2: Byte,
    b3: Byte,
): Int {
    // b0 needs no mask because shl 24 pushes its sign-extension bits out. The other bytes are
    // masked to 0..255 first. Example: (0x12, 0x34, 0x56, 0x78) gives 0x12345678, and (-1, 0, 0,
    // 1) gives 0xFF000001, which is -16777215.
    return (b0.toInt() shl 24) or ((b1.toInt() and 0xff) shl 16) or ((b2.toInt() and 0xff) shl 8) or (b3.toInt() and 0xff)
}

/**
 * Returns the interceptor of this context when it can schedule delays, or
 * [DefaultDelay] otherwise.
 */
fun kotlin.coroutines.CoroutineContext.getDispatcherElement(): DelayScheduler {
    return get(kotlin.coroutines.ContinuationInterceptor.Key) as? DelayScheduler ?: DefaultDelay
}

/**
 * Looks up [key] in the local map, then in the parent map, and finally falls
 * back to the key's default value.
 */
fun LocalScope.lookupLocalValue(
    key: LocalKey,
): Any? {
    // A key stored with a null value counts as absent, because ?: falls through on null. The
    // lookup then goes on to the parent map and then to the default.
    return localMap.values[key] ?: parentMap.locals.values[key] ?: key.defaultValue
}

/**
 * Looks up [key] in the map and falls back to the key's default value.
 */
fun CompositionLocalStore.lookupValue(
    key: LocalKey,
): Any? {
    // Same rule as lookupLocalValue: a stored null falls through to the key's default. There is no
    // parent step here.
    return locals.values[key] ?: key.defaultValue
}

/**
 * Returns the platform [Paint] backing this wrapper.
 */
fun PaintWrapper?.getNativePaint(): Paint {
    if (this == null) {
        ThrowHelpers.throwIllegalArgument(
            "Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                + ClassNames.kotlinClass((this as Any?)?.javaClass ?: Any::class.java).qualifiedName()
        )
    }
    return this!!.nativePaint as Paint
}

/**
 * Groups [libraries] for display. Visible TV/movie libraries of the local server
 * form a single "main" group; the others are grouped by their server.
 *
 * When [allowGroupSelection] is `false`, every library of a server becomes its
 * own group.
 */
fun groupLibrariesByPeer(
    libraries: List<LibraryEntry>,
    allowGroupSelection: Boolean,
): ArrayList<Any> {
    // Only libraries whose type is exactly "tv" or "movie" and that aren't hidden take part. The
    // comparison is case-sensitive, so any other spelling is dropped.
    val visibleLibraries = libraries.filter { library ->
        (library.type == "tv" || library.type == "movie") && !library.hidden
    }

    // isLocal alone decides membership. Local libraries keep their input order inside the single
    // "main" group, and that group is built even when it is empty.
    val mainLibraries = visibleLibraries.filter { it.isLocal() }
    val mainGroupLabel = "main"
    val mainGroup = ValuePair(mainGroupLabel, mainLibraries)
    val peerGroups = ArrayList<Any>()
    // groupBy keeps servers in the order they first appear, and each server's libraries in input
    // order. Example: with allowGroupSelection true, a server holding libraries A and B gives one
    // pair "peer:<uuid>" with both. With it false, the same server gives two pairs,
    // "peer:<uuid>:<A's libraryId>" and "peer:<uuid>:<B's libraryId>", each holding a one-element
    // list.
    visibleLibraries.filter { !it.isLocal() }.groupBy { it.serverUuid }.forEach { (peerId, peerLibraries) ->
        if (allowGroupSelection) {
            peerGroups.add(ValuePair("peer:$peerId", peerLibraries))
        } else {
            peerLibraries.forEach { library ->
                peerGroups.add(ValuePair("peer:$peerId:${library.libraryId}", listOf(library)))
            }
        }
    }
    // The main group always comes first, followed by the peer pairs. The result is a new mutable
    // list typed as Any.
    return ArrayList<Any>(listOf(mainGroup) + peerGroups)
}


/**
 * While [current] is still refreshing, appends the remote entries of [library]
 * whose server is not yet part of [current].
 */
fun excludeDuplicateItems(
    current: LibraryCatalog,
    library: List<LibraryEntry>,
): List<LibraryEntry> {
    // Outside a refresh, the current list comes back unchanged and library is ignored.
    if (!current.refreshing) return current.libraries
    // Servers already present are taken only from current. Example: current holds server A, and
    // library has remote entries from A and B; only B's entries are appended. Local entries in
    // library are always dropped. Several entries from one new server are all kept, because the
    // set isn't updated while filtering.
    val existingServerIds = current.libraries.map { it.serverUuid }.toSet()
    return current.libraries + library.filter { item ->
        !item.isLocal() && item.serverUuid !in existingServerIds
    }
}


/**
 * Parses a `font-family` XML resource into either a provider-backed family or a
 * family of font files.
 *
 * Returns `null` if the XML has no usable entries.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun XmlResourceParser.parseFontFamilyXml(resources: Resources): FontFamilyEntry? {
    // Skip to the first start tag
    var type: Int
    while (next().also { type = it } != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        // Empty loop
    }
    // Reaching END_DOCUMENT before any start tag means the XML is empty, which is reported as an
    // exception rather than as null.
    if (type != XmlPullParser.START_TAG) {
        throw XmlPullParserException("No start tag found")
    }

    // require throws XmlPullParserException unless the root is a font-family start tag.
    require(XmlPullParser.START_TAG, null, "font-family")
    return if (name == "font-family") {
        // Root attributes are copied into locals, and the TypedArray is recycled before any child
        // is walked. The two integer reads fall back to 1 and 500 when their attributes are
        // absent.
        val array = resources.obtainAttributes(
            Xml.asAttributeSet(this),
            FontStyleables.fontFamily
        )
        val authority = array.getString(0)
        val providerPackage = array.getString(5)
        val defaultQuery = array.getString(6)
        val overrideQuery = array.getString(2)
        val certsId = array.getResourceId(1, 0)
        val normalWeight = array.getInteger(3, 1)
        val desiredWeight = array.getInteger(4, 500)
        val italic = array.getString(7)
        array.recycle()
        // The branch depends only on whether the strings at index 0 and index 5 are both present.
        // If either is missing, the children are read as local <font> entries, and any <fallback>
        // children are skipped.
        if (authority == null || providerPackage == null) {
            // No provider attributes: read the local <font> entries
            val entryList = mutableListOf<FontFileEntry>()
            // Each pass handles one child event. The loop stops at font-family's END_TAG, because
            // each child's nested content is consumed by the inner loop or by skipElement.
            while (next() != XmlPullParser.END_TAG) {
                if (eventType != XmlPullParser.START_TAG) {
                    continue
                }
                if (name == "font") {
                    val innerArray = resources.obtainAttributes(
                        Xml.asAttributeSet(this),
                        FontStyleables.fontFamilyFont
                    )
                    // Each attribute is read from a preferred index when that index has a value,
                    // and from a second index otherwise. For example, the weight comes from index
                    // 8 if set, else from index 1, and is 400 when neither is set.
                    val colIndex = if (innerArray.hasValue(8)) {
                        8
                    } else {
                        1
                    }
                    val weight = innerArray.getInt(colIndex, 400)

                    val italicAttrIndex = if (innerArray.hasValue(6)) {
                        6
                    } else {
                        2
                    }

                    // Only the integer 1 counts as italic. 0, 2 or an absent attribute all give
                    // false.
                    val italicVal =
                        (1 == innerArray.getInt(italicAttrIndex, 0))

                    val istrAttrIndex = if (innerArray.hasValue(9)) {
                        9
                    } else {
                        3
                    }

                    val varSettings = innerArray.getString(
                        if (innerArray.hasValue(7)) {
                            7
                        } else {
                            4
                        }
                    )

                    val ttcIndex = innerArray.getInt(istrAttrIndex, 0)

                    val resAttrIndex = if (innerArray.hasValue(5)) {
                        5
                    } else {
                        0
                    }

                    // One index feeds both the resource id, which is 0 when absent, and the string
                    // form. An entry may therefore carry an id, a file name, or both.
                    val resId = innerArray.getResourceId(resAttrIndex, 0)
                    val filename = innerArray.getString(resAttrIndex)

                    innerArray.recycle()

                    // Anything nested inside <font> is passed over until the element's END_TAG.
                    while (next() != XmlPullParser.END_TAG) {
                        skipElement()
                    }

                    entryList.add(FontFileEntry(weight, ttcIndex, resId, filename, varSettings, italicVal))
                } else {
                    skipElement()
                }
            }

            // A family with no <font> child gives null rather than an empty family.
            return if (entryList.isNotEmpty()) {
                FontFileFamily(entryList.toTypedArray())
            } else {
                null
            }
        } else {
            // Certificates are loaded once, before the children are read. Every fallback request
            // and both root-query requests share this same signature list.
            val signatures = readStringArrayResource(resources, certsId)
            val fallbackParts = mutableListOf<ProviderFontRequest>()
            while (next() != XmlPullParser.END_TAG) {
                if (eventType != XmlPullParser.START_TAG) {
                    continue
                }
                // Children other than <fallback> are skipped whole. Each fallback becomes one
                // request: the root's two provider strings, plus its own query and two optional
                // strings.
                if (name == "fallback") {
                    val innerArray = resources.obtainAttributes(
                        Xml.asAttributeSet(this), FontStyleables.fontFallback
                    )
                    // The finally block recycles the fallback TypedArray even when the
                    // missing-query exception is thrown.
                    try {
                        val innerFallbackId = innerArray.getString(0)
                        val platformAuth = innerArray.getString(1)
                        val platformPackage = innerArray.getString(2)

                        if (innerFallbackId == null) {
                            throw XmlPullParserException("query attribute must be set in fallback element")
                        }

                        while (next() != XmlPullParser.END_TAG) {
                            skipElement()
                        }

                        fallbackParts += ProviderFontRequest(
                            authority,
                            providerPackage,
                            innerFallbackId,
                            signatures,
                            platformAuth,
                            platformPackage,
                        )
                    } finally {
                        innerArray.recycle()
                    }
                } else {
                    skipElement()
                }
            }

            // Fallback children take precedence; when any exist, the root-level queries are
            // ignored. Otherwise the index-6 query is used, followed by the index-2 query when
            // that is set, so a root with both gives two requests in that order.
            return when {
                fallbackParts.isNotEmpty() -> {
                    ProviderFontFamily(fallbackParts, normalWeight, desiredWeight, italic)
                }
                defaultQuery != null -> {
                    fallbackParts.add(
                        ProviderFontRequest(authority, providerPackage, defaultQuery, signatures, null, null)
                    )
                    if (overrideQuery != null) {
                        fallbackParts.add(
                            ProviderFontRequest(authority, providerPackage, overrideQuery, signatures, null, null)
                        )
                    }
                    ProviderFontFamily(fallbackParts, normalWeight, desiredWeight, italic)
                }
                else -> {
                    // With neither fallbacks nor a root query, Failures.illegalArgument is called.
                    // If that call returns, the result is null.
                    Failures.illegalArgument("The provider font XML requires query attribute or fallback children.")
                    null
                }
            }
        }
    } else {
        skipElement()
        null
    }
}

/**
 * Loads certificate bytes for a font provider. Id 0 gives an empty list. Otherwise the type of the
 * first element decides the layout: an array of string-array references gives one inner list per
 * reference, and a single string array gives one inner list.
 */
fun readStringArrayResource(resources: Resources, resourceId: Int): List<List<ByteArray>> {
    if (resourceId == 0) {
        // No certificates resource
        return Collections.emptyList()
    } else {
        val typedArray = resources.obtainTypedArray(resourceId)
        try {
            // An empty typed array returns early; the finally block still recycles it.
            if (typedArray.length() == 0) return Collections.emptyList()

            val result = mutableListOf<List<ByteArray>>()

            // Only element 0's type is checked. In reference mode every element is read as a
            // resource id and ids of 0 are skipped, so the result can hold fewer lists than the
            // array has elements.
            if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                // Multiple certs mode
                for (i in 0 until typedArray.length()) {
                    val stringArrayId = typedArray.getResourceId(i, 0)
                    if (stringArrayId != 0) {
                        val array = resources.getStringArray(stringArrayId)
                        val inner = mutableListOf<ByteArray>()
                        for (chunk in array) {
                            // Each string is decoded with Base64.DEFAULT. Malformed text makes
                            // Base64.decode throw IllegalArgumentException, which escapes after
                            // the finally block has recycled the typed array.
                            val decoded = Base64.decode(chunk, Base64.DEFAULT)
                            inner.add(decoded)
                        }
                        result.add(inner)
                    }
                }
            } else {
                // Single cert mode
                val stringArray = resources.getStringArray(resourceId)
                val inner = mutableListOf<ByteArray>()
                for (chunk in stringArray) {
                    val decoded = Base64.decode(chunk, Base64.DEFAULT)
                    inner.add(decoded)
                }
                result.add(inner)
            }

            return result
        } finally {
            typedArray.recycle()
        }
    }
}

/**
 * Clamps [value] to the [Int] range.
 */
fun clampToInt(value: Long): Int {
    // Example: 3_000_000_000 gives Int.MAX_VALUE, -3_000_000_000 gives Int.MIN_VALUE, and 42
    // passes through unchanged.
    if (value > 2147483647L) {
        return Int.MAX_VALUE
    }
    if (value < -2147483648L) {
        return Int.MIN_VALUE
    }
    return value.toInt()
}

@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.skipElement() {
    // Expects the parser to sit on a START_TAG: depth 1 stands for that element, and the loop ends
    // on its matching END_TAG. For <a><b/>text</a> positioned at <a>, b's start raises depth to 2,
    // b's end lowers it to 1, the text changes nothing, and </a> brings it to 0.
    var depth = 1
    while (depth > 0) {
        when (next()) {
            XmlPullParser.END_TAG -> depth--
            XmlPullParser.START_TAG -> depth++
        }
    }
}

/**
 * Checks whether [input] starts with an ISO-BMFF "ftyp" box whose major brand is
 * "heic". When [findMotionPhotoData] is set, the following boxes are skipped until
 * an "mpvd" box is found.
 */
fun sniffHeic(input: PeekableInput, findMotionPhotoData: Boolean): Boolean {
    // The 16-byte scratch holds an 8-byte header plus, when the size field is 1, the 8-byte large
    // size. All access goes through peekFully and advancePeekPosition.
    val scratch = ByteScratch(16)
    var isFirstBox = true
    while (true) {
        scratch.reset(8)
        if (!input.peekFully(scratch.data, 0, 8, true)) {
            return false
        }
        // The first four header bytes are read as an unsigned 32-bit size and the next four as the
        // box type.
        var boxSize = scratch.readUnsignedInt()
        val boxType = scratch.readInt()
        val headerSize: Int
        if (boxSize == 1L) {
            // 64-bit box size follows the type
            if (!input.peekFully(scratch.data, 8, 8, true)) {
                return false
            }
            boxSize = scratch.readUnsignedLongToLong()
            headerSize = 16
        } else {
            headerSize = 8
        }
        val headerLength = headerSize.toLong()
        // Sizes smaller than the header, including 0, end the check with false. A 24-byte box with
        // an 8-byte header leaves a 16-byte body.
        if (boxSize < headerLength) {
            return false
        }
        var bodySize = (boxSize - headerLength).toInt()
        // On the first box, the type must match and the body must hold at least 8 bytes: the
        // 4-byte brand read next, plus 4 more.
        if (isFirstBox) {
            // "ftyp"
            if (boxType != 1718909296 || bodySize < 8) {
                return false
            }
            scratch.reset(4)
            input.peekFully(scratch.data, 0, 4, false)
            // "heic"
            if (scratch.readInt() != 1751476579) {
                return false
            }
            // The brand's 4 bytes are already peeked, so only the rest of the body is skipped. For
            // a 24-byte ftyp box, 16 body bytes minus 4 read leaves 12 to skip, and the peek
            // position then sits on the next box header.
            if (findMotionPhotoData) {
                bodySize -= 4
                input.advancePeekPosition(bodySize, false)
                isFirstBox = false
                continue
            }
        } else if (boxType != 1836086884) {
            // Not "mpvd": skip this box
            if (bodySize != 0) {
                input.advancePeekPosition(bodySize, false)
            }
            continue
        }
        // True is reached right after a matching first box when findMotionPhotoData is false, or
        // otherwise at the first later box whose type matches. Running out of input before that
        // gives false.
        return true
    }
}

/**
 * Resolves the visibility phase of [state] within [transition].
 */
fun phaseFor(
    transition: StateTransition,
    visible: Callback1,
    state: Any?,
    composer: Composer,
): VisibilityPhase {
    // Returns Visible whenever visible(state) holds. While seeking, an invisible state is PreEnter
    // when the current state is also invisible, and PostExit when the current state is visible.
    composer.startMovableGroup(-422486566, transition)
    val seeking = transition.isSeeking()
    var phase = VisibilityPhase.PostExit
    val visiblePhase = VisibilityPhase.Visible
    val preEnter = VisibilityPhase.PreEnter
    if (seeking) {
        composer.startReplaceGroup(-212166497)
        composer.endGroup(false)
        if (visible.invoke(state) as Boolean) {
            phase = visiblePhase
        } else if (!(visible.invoke(transition.currentState()) as Boolean)) {
            phase = preEnter
        }
    } else {
        composer.startReplaceGroup(-211886815)
        // The remembered flag records whether the current or pending state has ever been visible
        // at this call site. It starts false and is never cleared here.
        var remembered = composer.rememberedValue()
        if (remembered === ComposeEmptyState.EMPTY) {
            remembered = mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val hasBeenVisible = remembered as ObservableState
        val pending = transition.pendingStateValue.getValue()
        if (visible.invoke(transition.currentState()) as Boolean || pending != null && visible.invoke(pending) as Boolean) {
            hasBeenVisible.setValue(true)
        }
        if (visible.invoke(state) as Boolean) {
            phase = visiblePhase
        } else if (pending != null && visible.invoke(pending) as Boolean || !(hasBeenVisible.getValue() as Boolean)) {
            phase = preEnter
        }
        composer.endGroup(false)
    }
    // Every group opened on either path is closed before returning, so callers can wrap phaseFor
    // in their own replace group.
    composer.endGroup(false)
    return phase
}

fun thenConvertedElement(
    modifier: Modifier,
    converter: VectorConverter,
    target: AnimationTarget,
    bounds: AnimationBounds,
    scope: AnimationScopeRef,
): Modifier {
    return modifier.then(ConvertedAnimationElement(converter, target, bounds, scope))
}

/**
 * For IntArrayList, the used range from start up to end is copied directly. Other collections are
 * copied one element at a time, each cast to Number, so a non-numeric element throws
 * ClassCastException. A Long such as 5_000_000_000 is truncated by toInt to 705032704.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    if (collection is IntArrayList) {
        return Arrays.copyOfRange(collection.values, collection.start, collection.end)
    }
    val items = collection.toTypedArray()
    val length = items.size
    val result = IntArray(length)
    for (index in 0 until length) {
        val item = items[index]
        result[index] = (item as Number).toInt()
    }
    return result
}

/**
 * Only -1 through 3 have names; any other value maps to "Invalid".
 */
fun capitalizationName(value: Int): String {
    return when (value) {
        -1 -> "Unspecified"
        0 -> "None"
        1 -> "Characters"
        2 -> "Words"
        3 -> "Sentences"
        else -> "Invalid"
    }
}

/**
 * Parses a decimal [Int] with an optional leading '-'; returns `null` when the
 * text isn't a number or doesn't fit into an [Int].
 */
fun parseIntOrNull(value: String): Int? {
    val parsed: Long? = run {
        // Empty text and a lone "-" both return null.
        if (value.isEmpty()) {
            return@run null
        }
        val start = if (value[0] == '-') 1 else 0
        if (start == value.length) {
            return@run null
        }
        // Accumulates the negated value so that Long.MIN_VALUE stays reachable
        var accumulator = 0L
        var index = start
        while (index < value.length) {
            val ch = value[index]
            val digit = if (ch < '\u0080') DigitTable.values[ch.code].toInt() else -1
            // The bound -922337203685477580 stops the loop before multiplying the accumulator by
            // 10 could leave the Long range.
            if (digit < 0 || digit >= 10 || accumulator < -922337203685477580L) {
                return@run null
            }
            val scaled = accumulator * 10L
            // Second overflow guard: subtracting the digit must not go below Long.MIN_VALUE.
            if (scaled < Long.MIN_VALUE + digit) {
                return@run null
            }
            accumulator = scaled - digit
            index++
        }
        // For "-123" the accumulator goes 0, -1, -12, -123 and is returned as is. For "123" it is
        // negated to 123. An unsigned value whose accumulator reached Long.MIN_VALUE has no
        // positive Long, so it gives null.
        if (start != 0) {
            accumulator
        } else if (accumulator == Long.MIN_VALUE) {
            null
        } else {
            -accumulator
        }
    }
    // Narrowing check: "2147483648" parses as a Long but fails the round trip and gives null,
    // while "-2147483648" fits.
    if (parsed != null && parsed == parsed.toInt().toLong()) {
        return parsed.toInt()
    }
    return null
}

fun unparcelSafely(bundle: Bundle?): Bundle? {
    if (bundle == null) {
        return null
    }
    // The class loader is set before the bundle is read, so Parcelable classes known to that
    // loader can be created while it unparcels.
    bundle.classLoader = LibraryEntry::class.java.classLoader
    return try {
        // Forces the bundle to unparcel its contents
        bundle.isEmpty()
        bundle
    } catch (e: BadParcelableException) {
        Log.e("MediaSessionCompat", "Could not unparcel the data.")
        null
    }
}

fun thenDefaultElement(modifier: Modifier): Modifier {
    return modifier.then(DefaultModifierElement())
}

fun animatedEnterExitImpl(
    transition: StateTransition,
    visible: Callback1,
    modifier: Modifier,
    enter: EnterSpec,
    exit: ExitSpec,
    shouldDisposeBlock: Callback2,
    content: ComposableBlock,
    composer: Composer,
    changedFlags: Int,
) {
    val pendingState = transition.pendingStateValue
    composer.startRestartGroup(-1310802509)
    // Each parameter owns a three-bit slot in the dirty mask. In order these are transition 0x6,
    // visible 0x30, modifier 0x180, enter 0xc00, exit 0x6000, shouldDisposeBlock 0x30000, then
    // 0x180000, 0xc00000, and content 0x6000000. A slot the caller left at zero is filled by
    // asking the composer: the higher value (4, 32, 256, …) means changed, and the lower (2, 16,
    // 128, …) means unchanged.
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(transition)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(visible)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
    }
    var dirty2 = (if ((0x30000 and changedFlags) == 0) {
        dirty or (if (composer.changedInstance(shouldDisposeBlock)) 131072 else 65536)
    } else {
        dirty
    }) or 0x180000
    if ((0xc00000 and changedFlags) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(null)) 8388608 else 4194304)
    }
    if ((0x6000000 and changedFlags) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 67108864 else 33554432)
    }
    // The mask 0x2492493 keeps bit 0 and the lowest bit of each slot. The compare value is that
    // pattern without bit 0. So the second argument is false only when bit 0 is clear and every
    // slot shows its low, unchanged bit. One changed parameter, such as enter giving 2048 instead
    // of 1024, makes it true.
    if (composer.shouldExecute(dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
        val targetState = transition.targetStateValue
        val pendingValue = pendingState.getValue()
        var rememberedVisible = composer.rememberedValue()
        val empty = ComposeEmptyState.EMPTY
        // hasBeenVisible survives recomposition. It starts false and is read by the skip test
        // below.
        if (rememberedVisible === empty) {
            rememberedVisible = mutableStateOf(false)
            composer.updateRememberedValue(rememberedVisible)
        }
        val hasBeenVisible = rememberedVisible as ObservableState
        var rememberedReset = composer.rememberedValue()
        if (rememberedReset === empty) {
            // The reset callback is bound to hasBeenVisible and handed to observeTransitionEnd,
            // with flags made from the transition slot plus 0x30.
            rememberedReset = StateResetCallback(hasBeenVisible, 0.toByte())
            composer.updateRememberedValue(rememberedReset)
        }
        val resetCallback = rememberedReset as Callback0
        val transitionFlags = dirty2 and 0xe
        val effectFlags = transitionFlags or 0x30
        EnterExitSupport.observeTransitionEnd(transition, resetCallback, composer, effectFlags)
        // A visible pending state marks content as shown before the skip test runs.
        if (pendingValue != null && visible.invoke(pendingValue) as Boolean) {
            hasBeenVisible.setValue(true)
        }
        // Content is skipped entirely only when all of these hold: target, current and pending
        // states are invisible; either nothing was ever visible or current already equals target;
        // and the transition is neither seeking nor active. Example: a transition that starts
        // hidden and was never shown emits nothing.
        if (!(visible.invoke(targetState.getValue()) as Boolean) && !(visible.invoke(transition.currentState()) as Boolean)
            && (pendingValue == null || !(visible.invoke(pendingValue) as Boolean))
            && (!(hasBeenVisible.getValue() as Boolean) || transition.currentState() == targetState.getValue())
            && !transition.isSeeking() && !transition.isActive()
        ) {
            composer.startReplaceGroup(-270514673)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-273709037)
            val groupFlags = effectFlags and 0xe
            // The transition counts as changed when its slot reads 4, or when the slot is 0 and
            // composer.changed reports a change. 0 xor 6 = 6 passes the > 4 test, while slots 2
            // and 6 give 4 and 0, so the composer is never asked for them.
            val transitionChanged = (groupFlags xor 6) > 4 && composer.changed(transition) || (effectFlags and 6) == 4
            var rememberedState = composer.rememberedValue()
            if (transitionChanged || rememberedState === empty) {
                rememberedState = transition.currentState()
                composer.updateRememberedValue(rememberedState)
            }
            // While seeking, the starting value follows the live current state. Otherwise it is
            // the current state remembered when the transition last changed.
            val initialValue = if (transition.isSeeking()) transition.currentState() else rememberedState
            composer.startReplaceGroup(2016262395)
            val initialPhase = phaseFor(transition, visible, initialValue, composer)
            composer.endGroup(false)
            val targetValue = targetState.getValue()
            composer.startReplaceGroup(2016262395)
            val targetPhase = phaseFor(transition, visible, targetValue, composer)
            composer.endGroup(false)
            // childFlags repeats the transition-slot test for rebuilding the child transition and
            // its link callback.
            val childFlags = groupFlags or 0xc00
            val childFlagBits = (childFlags and 0xe) xor 6
            val childChanged = childFlagBits > 4 && composer.changed(transition) || (childFlags and 6) == 4
            var rememberedChild = composer.rememberedValue()
            if (childChanged || rememberedChild === empty) {
                // The child transition starts at initialPhase, is attached to transition, and
                // takes the parent's label plus a suffix. A parent labelled "AnimatedVisibility"
                // gives "AnimatedVisibility > EnterExitTransition".
                rememberedChild = StateTransition(
                    InitialPhaseState(initialPhase),
                    transition,
                    transition.label + " > EnterExitTransition"
                )
                composer.updateRememberedValue(rememberedChild)
            }
            val childTransition = rememberedChild as StateTransition
            val linkChanged = (childFlagBits > 4 && composer.changed(transition) || (childFlags and 6) == 4) or
                composer.changed(childTransition)
            var rememberedLink = composer.rememberedValue()
            if (linkChanged || rememberedLink === empty) {
                rememberedLink = TransitionLink(transition, childTransition, 15.toByte())
                composer.updateRememberedValue(rememberedLink)
            }
            // The link callback runs through disposableEffect keyed on the child transition, and
            // is rebuilt when either transition changes.
            Equality.disposableEffect(childTransition, rememberedLink as Callback1, composer)
            // Seeking drives the child between the two computed phases. Otherwise the child moves
            // toward targetPhase and its seeking flag is cleared.
            if (transition.isSeeking()) {
                childTransition.seekTo(initialPhase, targetPhase)
            } else {
                childTransition.updateTarget(targetPhase)
                childTransition.seekingFlag.setValue(false)
            }
            if (!transition.isSeeking()) {
                composer.startReplaceGroup(782386797)
                val pendingChild = pendingState.getValue()
                val pendingPhase: VisibilityPhase?
                if (pendingChild == null) {
                    composer.startReplaceGroup(782437481)
                    composer.endGroup(false)
                    pendingPhase = null
                } else {
                    composer.startReplaceGroup(782437482)
                    composer.startReplaceGroup(2016262395)
                    pendingPhase = phaseFor(transition, visible, pendingChild, composer)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                val childTarget = childTransition.targetStateValue
                val childPending = childTransition.pendingStateValue
                val previousPending = childPending.getValue()
                // clearPending holds when the child had a pending phase, the parent now has none,
                // and the child already rests at its target.
                val clearPending = previousPending != null && pendingPhase == null &&
                    childTarget.getValue() == childTransition.currentState()
                // On every non-seeking pass, the child's pending value copies the parent's pending
                // phase, null included.
                childPending.setValue(pendingPhase)
                // The old pending phase becomes the child's current state, and a segment from it
                // to the target is installed. needsReset is set when startTimeNanos still holds
                // Long.MIN_VALUE, and every animation's progress state is set to -2.0f.
                if (clearPending) {
                    val segment = TransitionSegment(previousPending, childTarget.getValue())
                    childTransition.segmentState.setValue(segment)
                    (childTransition.stateHolder.current as ObservableState).setValue(previousPending)
                    if (childTransition.startTimeNanos.getLongValue() == Long.MIN_VALUE) {
                        childTransition.needsReset.setValue(true)
                    }
                    val animations = childTransition.animations
                    val size = animations.size
                    for (index in 0 until size) {
                        (animations[index] as TransitionAnimationState).progressState.setFloatValue(-2.0f)
                    }
                }
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(782538635)
                composer.endGroup(false)
            }
            val enterChanged = composer.changed(childTransition)
            var rememberedEnter = composer.rememberedValue()
            if (enterChanged || rememberedEnter === empty) {
                rememberedEnter = mutableStateOf(enter)
                composer.updateRememberedValue(rememberedEnter)
            }
            val enterState = rememberedEnter as ObservableState
            val childCurrent = childTransition.currentState()
            val childTargetHolder = childTransition.targetStateValue
            val childTargetValue = childTargetHolder.getValue()
            val postExit = VisibilityPhase.PostExit
            val visiblePhase = VisibilityPhase.Visible
            // Once the child rests at Visible, the stored enter is replaced by None, or by enter
            // while seeking. While the child targets anything but PostExit, each pass adds enter
            // onto the stored spec with plus.
            if (childCurrent === childTargetValue && childTransition.currentState() === visiblePhase) {
                if (childTransition.isSeeking()) {
                    enterState.setValue(enter)
                } else {
                    enterState.setValue(EnterSpec.None)
                }
            } else if (childTargetHolder.getValue() !== postExit) {
                enterState.setValue((enterState.getValue() as EnterSpec).plus(enter))
            }
            val resolvedEnter = enterState.getValue() as EnterSpec
            val childTargetHolder2 = childTransition.targetStateValue
            val exitChanged = composer.changed(childTransition)
            var rememberedExit = composer.rememberedValue()
            if (exitChanged || rememberedExit === empty) {
                rememberedExit = mutableStateOf(exit)
                composer.updateRememberedValue(rememberedExit)
            }
            val exitState = rememberedExit as ObservableState
            // Mirrors the enter bookkeeping for exit. The difference is what happens when the
            // target isn't Visible: the stored exit is rebuilt, with its fade kept at 1.0f and its
            // change-size keeping alignment, spec and clip but taking AnimLambdas.sizeToTarget.
            // The new exit is then added with plus.
            if (childTransition.currentState() === childTargetHolder2.getValue() && childTransition.currentState() === visiblePhase) {
                composer.startReplaceGroup(-505142498)
                composer.endGroup(false)
                if (childTransition.isSeeking()) {
                    exitState.setValue(exit)
                } else {
                    exitState.setValue(ExitSpec.None)
                }
            } else if (childTargetHolder2.getValue() !== visiblePhase) {
                composer.startReplaceGroup(-504838512)
                val fade = (exitState.getValue() as ExitSpec).data.fade
                val keptFade = if (fade != null) {
                    FadeSpec(1.0f, fade.animationSpec)
                } else {
                    null
                }
                composer.startReplaceGroup(-504119809)
                composer.endGroup(false)
                val changeSize = (exitState.getValue() as ExitSpec).data.changeSize
                val keptChangeSize: ChangeSizeSpec?
                if (changeSize == null) {
                    composer.startReplaceGroup(-504024174)
                    composer.endGroup(false)
                    keptChangeSize = null
                } else {
                    composer.startReplaceGroup(-708995505)
                    var rememberedSize = composer.rememberedValue()
                    if (rememberedSize === empty) {
                        rememberedSize = AnimLambdas.sizeToTarget
                        composer.updateRememberedValue(rememberedSize)
                    }
                    keptChangeSize = ChangeSizeSpec(
                        changeSize.alignment,
                        rememberedSize as Callback1,
                        changeSize.animationSpec,
                        changeSize.clip
                    )
                    composer.endGroup(false)
                }
                val data = TransitionData(keptFade, keptChangeSize, null, 96)
                exitState.setValue(ExitSpec(data).plus(exit))
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-503833306)
                composer.endGroup(false)
            }
            val resolvedExit = exitState.getValue() as ExitSpec
            // The watcher reads shouldDisposeBlock through the state from rememberUpdatedState. It
            // is rebuilt only when the child transition or that state object changes.
            val disposeState = rememberUpdatedState(shouldDisposeBlock, composer)
            // shouldDispose is computed from the child's current and target phases. It seeds
            // disposedState only when that state is first remembered; after that StateUpdateTask,
            // launched with key Unit, feeds it from the watcher.
            val shouldDispose = shouldDisposeBlock.invoke(childTransition.currentState(), childTargetHolder2.getValue())
            val watcherChanged = composer.changed(childTransition) or composer.changed(disposeState)
            var rememberedWatcher = composer.rememberedValue()
            if (watcherChanged || rememberedWatcher === empty) {
                rememberedWatcher = TransitionFinishedWatcher(childTransition, disposeState, null, 1.toByte())
                composer.updateRememberedValue(rememberedWatcher)
            }
            val watcher = rememberedWatcher as Callback2
            var rememberedDisposed = composer.rememberedValue()
            if (rememberedDisposed === empty) {
                rememberedDisposed = mutableStateOf(shouldDispose)
                composer.updateRememberedValue(rememberedDisposed)
            }
            val disposedState = rememberedDisposed as ObservableState
            val watcherInstanceChanged = composer.changedInstance(watcher)
            var rememberedTask = composer.rememberedValue()
            if (watcherInstanceChanged || rememberedTask === empty) {
                rememberedTask = StateUpdateTask(watcher, disposedState, null, 0.toByte())
                composer.updateRememberedValue(rememberedTask)
            }
            Equality.launchedEffect(rememberedTask as Callback2, composer, Unit)
            // Content is dropped when the child both rests at and targets PostExit and
            // disposedState is true. Otherwise the layout below is emitted.
            if (childTransition.currentState() === postExit && childTargetHolder2.getValue() === postExit &&
                disposedState.getValue() as Boolean
            ) {
                composer.startReplaceGroup(-270520625)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-272022668)
                // A fresh VisibilityScope is created whenever the transition slot reads 4.
                val scopeChanged = transitionFlags == 4
                var rememberedScope = composer.rememberedValue()
                if (scopeChanged || rememberedScope === empty) {
                    rememberedScope = VisibilityScope()
                    composer.updateRememberedValue(rememberedScope)
                }
                val scope = rememberedScope as VisibilityScope
                val contentState = scope.contentState
                var rememberedNever = composer.rememberedValue()
                if (rememberedNever === empty) {
                    rememberedNever = ExitLambdas.alwaysFalse
                    composer.updateRememberedValue(rememberedNever)
                }
                val neverDone = rememberedNever as Callback0
                composer.startReplaceGroup(-1491182875)
                composer.endGroup(false)
                composer.startReplaceGroup(-1491180092)
                composer.endGroup(false)
                composer.startReplaceGroup(-31257052)
                composer.endGroup(false)
                // contentState is marked active while the child has a pending phase.
                contentState.setActive(childTransition.pendingStateValue.getValue() != null)
                val contentStateChanged = composer.changedInstance(contentState)
                var rememberedObserver = composer.rememberedValue()
                if (contentStateChanged || rememberedObserver === empty) {
                    rememberedObserver = ContentStateLambda(contentState, 1.toByte())
                    composer.updateRememberedValue(rememberedObserver)
                }
                EnterExitSupport.observeTransitionEnd(childTransition, rememberedObserver as Callback0, composer, 0)
                val enterData = resolvedEnter.data
                val exitData = resolvedExit.data
                val exitChangeSize = exitData.changeSize
                // Each deferred animation is created only when some spec needs it. Slide needs a
                // non-zero contentState.offset. Size and interruption offset need a change-size in
                // either spec. Veil needs veilColor to differ from Palette.unset. Alpha needs a
                // fade or alpha other than 1.0f. Scale and transform origin need scale other than
                // 1.0f. An unused animation stays null.
                val noVeil = ColorCompare.sameColor(contentState.veilColor, Palette.unset)
                val enterChangeSize = enterData.changeSize
                val noOffset = OffsetCompare.sameOffset(contentState.offset, 0L)
                val hasChangeSize = !(enterChangeSize == null && exitChangeSize == null)
                val offsetConverter = scaleInTransition
                val slideAnimation: DeferredAnimation?
                if (!noOffset) {
                    composer.startReplaceGroup(1018653691)
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = "Built-in slide"
                        composer.updateRememberedValue("Built-in slide")
                    }
                    slideAnimation = StateFactory.createDeferredAnimation(childTransition, offsetConverter, label as String, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1018759494)
                    composer.endGroup(false)
                    slideAnimation = null
                }
                val sizeAnimation: DeferredAnimation?
                if (hasChangeSize) {
                    composer.startReplaceGroup(1018851285)
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = "Built-in shrink/expand"
                        composer.updateRememberedValue("Built-in shrink/expand")
                    }
                    val sizeLabel = label as String
                    sizeAnimation = StateFactory.createDeferredAnimation(childTransition, scaleOutTransition, sizeLabel, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1018962109)
                    composer.endGroup(false)
                    sizeAnimation = null
                }
                val offsetAnimation: DeferredAnimation?
                if (hasChangeSize) {
                    composer.startReplaceGroup(1019035735)
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = "Built-in InterruptionHandlingOffset"
                        composer.updateRememberedValue("Built-in InterruptionHandlingOffset")
                    }
                    offsetAnimation = StateFactory.createDeferredAnimation(childTransition, offsetConverter, label as String, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1019206141)
                    composer.endGroup(false)
                    offsetAnimation = null
                }
                // clip is true when neither spec has a change-size, or when either change-size has
                // clip false. Example: an enter change-size with clip true and no exit change-size
                // gives false.
                val clip = enterChangeSize != null && !enterChangeSize.clip ||
                    exitChangeSize != null && !exitChangeSize.clip || !hasChangeSize
                val veilEasing = Easings.veilEasing
                val emptyModifier = EmptyModifier
                val veilModifier: Modifier
                if (!noVeil) {
                    composer.startReplaceGroup(1019733235)
                    val veilToVector = AnimLambdas.veilToVector
                    val veilFromVector = VeilLambda(veilEasing, 1.toByte())
                    val veilConverter = VectorConverter(veilToVector, veilFromVector, 11.toByte())
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = "Built-in veil"
                        composer.updateRememberedValue("Built-in veil")
                    }
                    val veilAnimation = StateFactory.createDeferredAnimation(childTransition, veilConverter, label as String, composer)
                    val veil = VeilModifier(childTransition, veilAnimation, resolvedEnter, resolvedExit, contentState)
                    composer.endGroup(false)
                    veilModifier = veil
                } else {
                    composer.startReplaceGroup(1020031362)
                    composer.endGroup(false)
                    veilModifier = emptyModifier
                }
                val hasAlpha = !(enterData.fade == null && exitData.fade == null && contentState.alpha == 1.0f)
                val noScale = contentState.scale == 1.0f
                val alphaConverter = alphaTransition
                val alphaAnimation: DeferredAnimation?
                if (hasAlpha) {
                    composer.startReplaceGroup(-1511865571)
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = "Built-in alpha"
                        composer.updateRememberedValue("Built-in alpha")
                    }
                    alphaAnimation = StateFactory.createDeferredAnimation(childTransition, alphaConverter, label as String, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1511696126)
                    composer.endGroup(false)
                    alphaAnimation = null
                }
                val scaleAnimation: DeferredAnimation?
                if (!noScale) {
                    composer.startReplaceGroup(-1511628483)
                    var label = composer.rememberedValue()
                    if (label === empty) {
                        label = "Built-in scale"
                        composer.updateRememberedValue("Built-in scale")
                    }
                    scaleAnimation = StateFactory.createDeferredAnimation(childTransition, alphaConverter, label as String, composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1511459038)
                    composer.endGroup(false)
                    scaleAnimation = null
                }
                val originAnimation: DeferredAnimation?
                if (!noScale) {
                    composer.startReplaceGroup(-1511381382)
                    originAnimation = StateFactory.createDeferredAnimation(
                        childTransition,
                        EnterExitSupport.transformOriginConverter,
                        "TransformOriginInterruptionHandling",
                        composer
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(-1511209054)
                    composer.endGroup(false)
                    originAnimation = null
                }
                // The graphics-layer block is rebuilt when any animation instance, either resolved
                // spec, contentState or the child transition changes.
                val layerChanged = composer.changedInstance(alphaAnimation) or composer.changed(resolvedEnter) or
                    composer.changed(resolvedExit) or composer.changedInstance(contentState) or
                    composer.changedInstance(scaleAnimation) or composer.changed(childTransition) or
                    composer.changedInstance(originAnimation)
                var rememberedLayer = composer.rememberedValue()
                if (layerChanged || rememberedLayer === empty) {
                    rememberedLayer = GraphicsLayerBlock(
                        alphaAnimation,
                        contentState,
                        scaleAnimation,
                        childTransition,
                        resolvedEnter,
                        resolvedExit,
                        originAnimation
                    )
                    composer.updateRememberedValue(rememberedLayer)
                }
                val layerBlock = rememberedLayer as GraphicsLayerBlock
                val activeChanged = composer.changedInstance(contentState)
                var rememberedActive = composer.rememberedValue()
                if (activeChanged || rememberedActive === empty) {
                    rememberedActive = ContentStateLambda(contentState, 0.toByte())
                    composer.updateRememberedValue(rememberedActive)
                }
                val activeCallback = rememberedActive as Callback0
                val layerModifier = CallbackModifier(activeCallback).then(emptyModifier)
                val clipChanged = composer.changedBoolean(clip) or composer.changed(neverDone)
                var rememberedClip = composer.rememberedValue()
                if (clipChanged || rememberedClip === empty) {
                    rememberedClip = ClipPredicate(clip, neverDone)
                    composer.updateRememberedValue(rememberedClip)
                }
                // Chain order, outer to inner: activity callback, graphics layer gated by
                // rememberedClip, the enter/exit element holding the size, offset and slide
                // animations, then the veil.
                val enterExitModifier = layerModifier
                    .then(UiOps.graphicsLayerIf(emptyModifier, rememberedClip as Callback1))
                    .then(
                        EnterExitModifierElement(
                            childTransition,
                            sizeAnimation,
                            offsetAnimation,
                            slideAnimation,
                            resolvedEnter,
                            resolvedExit,
                            contentState,
                            neverDone,
                            layerBlock
                        )
                    )
                    .then(veilModifier)
                composer.startReplaceGroup(-1255657861)
                composer.endGroup(false)
                // The caller's modifier goes outermost, ahead of the enter/exit chain.
                val fullModifier = modifier.then(enterExitModifier.then(emptyModifier))
                var rememberedPolicy = composer.rememberedValue()
                if (rememberedPolicy === empty) {
                    rememberedPolicy = VisibilityMeasurePolicy(scope)
                    composer.updateRememberedValue(rememberedPolicy)
                }
                val measurePolicy = rememberedPolicy as VisibilityMeasurePolicy
                val keyHash = composer.compoundKeyHash.hashCode()
                val locals = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fullModifier)
                // The layout node is created when inserting and reused otherwise. Measure policy,
                // composition locals, key hash and modifier are all set before content runs with
                // scope as its receiver.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.constructor)
                } else {
                    composer.useNode()
                }
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash)
                ComposeNodeApplier.updateNode(composer)
                ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized)
                // (dirty2 shr 21) and 0x70 moves the content slot into the flags' second slot:
                // 67108864 (changed) becomes 32, and 33554432 becomes 16.
                content.renderScoped(scope, composer, (dirty2 shr 21) and 0x70)
                composer.endGroup(true)
                composer.endGroup(false)
            }
            composer.endGroup(false)
        }
    } else {
        // When nothing changed, the whole group is skipped and the content emitted earlier stays
        // in place.
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        // The restart lambda captures the original arguments and changedFlags, so this call can be
        // run again on its own.
        handle.block = EnterExitRestart(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changedFlags)
    }
}

fun animatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterSpec,
    exit: ExitSpec,
    label: String?,
    content: ComposableBlock,
    composer: Composer,
    changedFlags: Int,
) {
    composer.startRestartGroup(-1448730565)
    // visible's change fills slot 0 with 4 or 2. 0x6030 fills slots 0x30 and 0x6000 directly,
    // without asking the composer.
    val dirty = changedFlags or (if (composer.changedBoolean(visible)) 4 else 2) or 0x6030
    val usedModifier: Modifier
    val usedLabel: String?
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        // The transition's flags are visible's slot plus 0x30.
        val transition = StateFactory.updateTransition(visible, "AnimatedVisibility", composer, (dirty and 0xe) or 0x30)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeEmptyState.EMPTY) {
            // identityVisible is remembered once and becomes the visible predicate, mapping the
            // Boolean state to itself.
            remembered = AnimLambdas.identityVisible
            composer.updateRememberedValue(remembered)
        }
        // A fixed flag word is passed here instead of one derived from dirty.
        animatedVisibilityForTransition(transition, remembered as Callback1, enter, exit, content, composer, 1600944)
        usedModifier = EmptyModifier
        usedLabel = "AnimatedVisibility"
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedLabel = label
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = VisibilityRestart(visible, usedModifier, enter, exit, usedLabel, content, changedFlags, 0.toByte())
    }
}

fun animatedVisibilityWithDefaults(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterSpec,
    exit: ExitSpec,
    label: String?,
    content: ComposableBlock,
    composer: Composer,
    changedFlags: Int,
) {
    composer.startRestartGroup(1799879339)
    // Here visible's change lands in slot 0x70 as 32 or 16, and 0x36d80 fills slots 0x180 through
    // 0x30000 directly.
    val dirty = changedFlags or (if (composer.changedBoolean(visible)) 32 else 16) or 0x36d80
    val usedEnter: EnterSpec
    val usedExit: ExitSpec
    val usedLabel: String?
    val usedModifier: Modifier
    if (composer.shouldExecute(dirty and 1, (0x92491 and dirty) != 599184)) {
        // In the body, enter and exit always come from the defaults: defaultEnter plus
        // defaultEnterSize, and defaultExit plus defaultExitSize. The enter and exit passed in are
        // only used by the restart lambda after a skip.
        usedEnter = EnterExitSupport.defaultEnter().plus(EnterExitSupport.defaultEnterSize())
        usedExit = EnterExitSupport.defaultExit().plus(EnterExitSupport.defaultExitSize())
        // ((dirty shr 3) and 0xe) moves visible's slot down to slot 0 for updateTransition: 32
        // becomes 4 and 16 becomes 2.
        val transition = StateFactory.updateTransition(visible, "AnimatedVisibility", composer, ((dirty shr 3) and 0xe) or 0x30)
        var remembered = composer.rememberedValue()
        if (remembered === ComposeEmptyState.EMPTY) {
            remembered = AnimLambdas.identityVisibleRow
            composer.updateRememberedValue(remembered)
        }
        animatedVisibilityForTransition(transition, remembered as Callback1, usedEnter, usedExit, content, composer, 1600944)
        usedLabel = "AnimatedVisibility"
        usedModifier = EmptyModifier
    } else {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedEnter = enter
        usedExit = exit
        usedLabel = label
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = VisibilityRestart(visible, usedModifier, usedEnter, usedExit, usedLabel, content, changedFlags, 1.toByte())
    }
}

fun animatedVisibilityForTransition(
    transition: StateTransition,
    visible: Callback1,
    enter: EnterSpec,
    exit: ExitSpec,
    content: ComposableBlock,
    composer: Composer,
    changedFlags: Int,
) {
    composer.startRestartGroup(-497872534)
    var dirty = if ((changedFlags and 6) == 0) {
        (if (composer.changed(transition)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(visible)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        // The modifier slot is filled by comparing EmptyModifier, because this function takes no
        // modifier.
        dirty = dirty or (if (composer.changed(EmptyModifier)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
    }
    var dirty2 = (if ((changedFlags and 0x6000) == 0) {
        dirty or (if (composer.changed(exit)) 16384 else 8192)
    } else {
        // 0x30000 fills the shouldDisposeBlock slot directly.
        dirty
    }) or 0x30000
    if ((0x180000 and changedFlags) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 1048576 else 524288)
    }
    if (composer.shouldExecute(dirty2 and 1, (0x92493 and dirty2) != 599186)) {
        val visibleFlags = dirty2 and 0x70
        val transitionFlags = dirty2 and 0xe
        // VisibilityFilter is rebuilt when visible's slot reads 32 or the transition's slot reads
        // 4.
        val filterChanged = visibleFlags == 32 || transitionFlags == 4
        var remembered = composer.rememberedValue()
        val empty = ComposeEmptyState.EMPTY
        if (filterChanged || remembered === empty) {
            remembered = VisibilityFilter(visible, transition)
            composer.updateRememberedValue(remembered)
        }
        val layoutModifier = JsonAccess.layoutModifier(remembered as Callback3)
        var rememberedDispose = composer.rememberedValue()
        if (rememberedDispose === empty) {
            rememberedDispose = SizeLambdas.shouldDisposeDefault
            composer.updateRememberedValue(rememberedDispose)
        }
        val shouldDispose = rememberedDispose as Callback2
        // Shifting left by six moves the slots into the positions animatedEnterExitImpl expects.
        // Content moves from 0x180000 to 0x6000000, and 0x70000 to 0x1c00000. Transition, visible,
        // enter and exit keep their slots.
        val shifted = dirty2 shl 6
        animatedEnterExitImpl(
            transition, visible, layoutModifier, enter, exit, shouldDispose, content, composer,
            (shifted and 0xe000000) or (0x30000 or transitionFlags or visibleFlags or (dirty2 and 0x1c00) or
                (0xe000 and dirty2) or (0x1c00000 and shifted))
        )
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = VisibilityContentRestart(transition, visible, enter, exit, content, changedFlags)
    }
}

fun boxLayout(
    modifier: Modifier,
    alignment: BiasPoint,
    content: ComposableBlock,
    composer: Composer,
    changedFlags: Int,
    defaultsMask: Int,
) {
    var usedModifier = modifier
    var usedAlignment = alignment
    composer.startRestartGroup(380139498)
    val modifierDefault = defaultsMask and 1
    // Bit 1 of defaultsMask means the modifier was omitted, and bit 2 means the alignment was. An
    // omitted parameter's slot is set to 6 or 0x30 without asking the composer, and its default,
    // EmptyModifier or DisplayBoundsStrategy.TOP_START, is filled in inside the body.
    var dirty = if (modifierDefault != 0) {
        changedFlags or 6
    } else if ((changedFlags and 6) == 0) {
        (if (composer.changed(usedModifier)) 4 else 2) or changedFlags
    } else {
        changedFlags
    }
    val alignmentDefault = defaultsMask and 2
    if (alignmentDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(usedAlignment)) 32 else 16)
    }
    // 0x180 fills the content slot directly, so content changes never trigger this body by
    // themselves.
    val dirty2 = dirty or 0x180
    if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        if (modifierDefault != 0) {
            usedModifier = EmptyModifier
        }
        if (alignmentDefault != 0) {
            usedAlignment = DisplayBoundsStrategy.TOP_START
        }
        val policy = BoxKt.rememberBoxMeasurePolicy(usedAlignment, false)
        val policyChanged = composer.changed(policy)
        var remembered = composer.rememberedValue()
        // ContentWithPolicy is rebuilt when the policy object changes. A new content alone doesn't
        // rebuild it.
        if (policyChanged || remembered === ComposeEmptyState.EMPTY) {
            remembered = ContentWithPolicy(policy, content, 3.toByte())
            composer.updateRememberedValue(remembered)
        }
        LayoutCalls.subcomposeLayout(usedModifier, remembered as Callback2, composer, dirty2 and 0xe)
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        // The restart lambda captures the substituted defaults, not the original arguments.
        handle.block = BoxRestart(usedModifier, usedAlignment, content, changedFlags, defaultsMask)
    }
}

fun fullScreenBox(content: ComposableBlock, composer: Composer, changedFlags: Int) {
    composer.startRestartGroup(1066146335)
    // Callers here pass 6. Since 6 and 3 equals 2, the second argument is false for them, and
    // shouldExecute alone decides whether the body runs.
    if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
        // Fills the available size, paints UiOps.backgroundColor with a rectangle shape, and
        // centers the content.
        val modifier = BackgroundModifiers.background(ComposeSizing.FILL_MAX_SIZE, Palette.base, Shapes.rectangle)
        val policy = BoxKt.rememberBoxMeasurePolicy(DisplayBoundsStrategy.CENTER_ALIGNED, false)
        val keyHash = composer.compoundKeyHash.hashCode()
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.constructor)
        } else {
            composer.useNode()
        }
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, policy)
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, locals)
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, keyHash)
        ComposeNodeApplier.updateNode(composer)
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materialized)
        content.render(composer, 6)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = ScreenRestart(content, changedFlags, 2.toByte())
    }
}

fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: BufferOverflowMode?): BufferedChannel? {
    var usedCapacity = capacity
    var overflow = onBufferOverflow
    // Bit 1 of defaultsMask forces capacity 0, and bit 2 forces SUSPEND, before the capacity is
    // resolved below.
    if ((defaultsMask and 1) != 0) {
        usedCapacity = 0
    }
    val suspend = BufferOverflowMode.SUSPEND
    if ((defaultsMask and 2) != 0) {
        overflow = suspend
    }
    // Trace: -2 gives a BufferedChannel with ChannelCapacity.defaultCapacity when suspending, else
    // a one-slot ConflatedChannel. -1 gives a one-slot DROP_OLDEST channel and fails with any
    // other overflow. 0 gives BufferedChannel(0) when suspending, else one slot with the given
    // overflow. Int.MAX_VALUE always gives an unbounded BufferedChannel. Any other n gives
    // BufferedChannel(n) or ConflatedChannel(n, overflow).
    if (usedCapacity != -2) {
        if (usedCapacity != -1) {
            if (usedCapacity != 0) {
                if (usedCapacity != Int.MAX_VALUE) {
                    if (overflow == suspend) {
                        return BufferedChannel(usedCapacity)
                    }
                    return ConflatedChannel(usedCapacity, overflow)
                }
                return BufferedChannel(Int.MAX_VALUE)
            }
            if (overflow == suspend) {
                return BufferedChannel(0)
            }
            return ConflatedChannel(1, overflow)
        }
        if (overflow == suspend) {
            return ConflatedChannel(1, BufferOverflowMode.DROP_OLDEST)
        }
        Failures.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        return null
    }
    if (overflow == suspend) {
        return BufferedChannel(ChannelCapacity.defaultCapacity)
    }
    return ConflatedChannel(1, overflow)
}

fun errorScreen(state: ErrorState, composer: Composer, changedFlags: Int) {
    composer.startRestartGroup(610588318)
    val dirty = (if (composer.changed(state)) 4 else 2) or changedFlags
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The screen body is a lambda remembered under a fixed key, wrapping
        // ErrorScreenContent(state), and drawn inside fullScreenBox.
        fullScreenBox(ComposeRememberLambda.remember(1927038336, ErrorScreenContent(state), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = ErrorScreenContent(state, changedFlags)
    }
}

fun createPaint(): PaintWrapper {
    return PaintWrapper(Paint(7))
}

fun pendingScreen(
    state: ConnectingState,
    onRecheck: Callback0,
    onLogout: Callback0,
    composer: Composer,
    changedFlags: Int,
) {
    composer.startRestartGroup(1496258805)
    // Three slots: state 4 or 2, onRecheck 32 or 16, onLogout 256 or 128. Comparing 0x93 against
    // 146 skips the body only when all three report unchanged and bit 0 is clear.
    val dirty = (if (composer.changed(state)) 4 else 2) or changedFlags or
        (if (composer.changedInstance(onRecheck)) 32 else 16) or
        (if (composer.changedInstance(onLogout)) 256 else 128)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val remembered = composer.rememberedValue()
        val empty = ComposeEmptyState.EMPTY
        // An existing remembered value is reused as the focus requester. Otherwise
        // rememberFocusRequester supplies one.
        val focusRequest = (if (remembered === empty) ComposeColorDefault.remember(composer) else remembered) as ComposeColorDefault
        fullScreenBox(
            ComposeRememberLambda.remember(
                1604964695,
                ScreenContentLambda(state, onRecheck, focusRequest, onLogout, 13.toByte()),
                composer
            ),
            composer,
            6
        )
        var rememberedTask = composer.rememberedValue()
        if (rememberedTask === empty) {
            // RequestFocusTask is remembered once and launched with the constant key Unit, so the
            // focus request isn't restarted by later recompositions.
            rememberedTask = RequestFocusTask(focusRequest, null, 4.toByte())
            composer.updateRememberedValue(rememberedTask)
        }
        Equality.launchedEffect(rememberedTask as Callback2, composer, Unit)
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = PendingRestart(state, onRecheck, onLogout, changedFlags, 15.toByte())
    }
}

fun loginGate(model: LoginPollingViewModel, content: ComposableFunction4, composer: Composer, changedFlags: Int) {
    composer.startRestartGroup(2131562061)
    val dirty = (if (composer.changedInstance(model)) 4 else 2) or changedFlags
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // State is collected from model.state on every pass. The chain below picks exactly one
        // screen, each inside its own replace group.
        val state = collectStateOf(model.state, composer, 0).getValue() as LoginUiState
        if (state == InitialUiState) {
            composer.startReplaceGroup(-268251939)
            fullScreenBox(StateCollectors.loadingContent, composer, 6)
            composer.endGroup(false)
        } else if (state is ErrorState) {
            composer.startReplaceGroup(-268248390)
            errorScreen(state, composer, 0)
            composer.endGroup(false)
        } else {
            val isPending = state is ConnectingState
            val empty = ComposeEmptyState.EMPTY
            if (isPending) {
                composer.startReplaceGroup(-268246780)
                val pending = state as ConnectingState
                val modelFlags = dirty and 0xe
                // The recheck and logout references are rebuilt only when the model slot reads 4
                // or changedInstance(model) reports a new model. pendingScreen therefore gets
                // stable callbacks while the model stays the same.
                val recheckChanged = modelFlags == 4 || ((dirty and 8) != 0 && composer.changedInstance(model))
                var rememberedRecheck = composer.rememberedValue()
                if (recheckChanged || rememberedRecheck === empty) {
                    val reference = MethodRef(0, model, LoginPollingViewModel::class.java, "recheck", "recheck()V", 0, 19.toByte())
                    composer.updateRememberedValue(reference)
                    rememberedRecheck = reference
                }
                val onRecheck = (rememberedRecheck as CallableReference) as Callback0
                val logoutChanged = modelFlags == 4 || ((dirty and 8) != 0 && composer.changedInstance(model))
                var rememberedLogout = composer.rememberedValue()
                if (logoutChanged || rememberedLogout === empty) {
                    val reference = MethodRef(0, model, LoginPollingViewModel::class.java, "logout", "logout()V", 0, 20.toByte())
                    composer.updateRememberedValue(reference)
                    rememberedLogout = reference
                }
                pendingScreen(pending, onRecheck, (rememberedLogout as CallableReference) as Callback0, composer, 0)
                composer.endGroup(false)
            } else if (state is AuthenticatedState) {
                composer.startReplaceGroup(-268243861)
                val logoutChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(model))
                var rememberedLogout = composer.rememberedValue()
                if (logoutChanged || rememberedLogout === empty) {
                    val reference = MethodRef(0, model, LoginPollingViewModel::class.java, "logout", "logout()V", 0, 21.toByte())
                    composer.updateRememberedValue(reference)
                    rememberedLogout = reference
                }
                // A ready state draws the caller's content with the state and a reference to the
                // model's logout.
                content.invoke(state, rememberedLogout as CallableReference, composer, 384)
                composer.endGroup(false)
            } else {
                // Any state outside loading, error, pending, ready and update-required reaches
                // Failures.noWhenBranch after its group is closed.
                if (state !is UpdateRequiredState) {
                    composer.startReplaceGroup(-268253399)
                    composer.endGroup(false)
                    Failures.noWhenBranch()
                    return
                }
                composer.startReplaceGroup(-268241532)
                updateRequiredScreen(state, composer, 0)
                composer.endGroup(false)
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = LoginGateRestart(model, content, changedFlags, 1.toByte())
    }
}

fun updateRequiredScreen(state: UpdateRequiredState, composer: Composer, changedFlags: Int) {
    composer.startRestartGroup(-533847705)
    val dirty = (if (composer.changed(state)) 4 else 2) or changedFlags
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // The container comes from the application context, which is cast to the app's application
        // class. Any other context type makes the cast throw.
        val applicationContext = (composer.consume(AndroidLocals.context) as Context).applicationContext
        val container = (applicationContext as TvApp).appGraph.getValue() as AppContainer
        // The factory registers a single initializer, which builds UpdateRequiredViewModel from
        // the container.
        val builder = FactoryBuilder(1.toByte())
        val initializer = UpdateRequiredInitializer(container, 16.toByte())
        builder.addInitializer(ClassNames.kotlinClass(UpdateRequiredViewModel::class.java), initializer)
        val factory = builder.build()
        val owner = StoreOwners.current(composer)
        // Without a store owner, Failures.illegalState is called and the screen draws nothing.
        if (owner == null) {
            Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            return
        }
        // Owners that supply default extras pass them on. Others get EmptyCreationExtras.
        val extras = if (owner is HasDefaultExtras) {
            (owner as ExtrasOwner).defaultCreationExtras()
        } else {
            EmptyCreationExtras
        }
        // The view model is requested from the owner under the fixed key "update-required", with
        // the factory and extras built above.
        val viewModel = CommonChecks.viewModel(
            ClassNames.kotlinClass(UpdateRequiredViewModel::class.java),
            owner,
            "update-required",
            factory,
            extras,
            composer
        ) as UpdateRequiredViewModel
        val uiState = collectStateOf(viewModel.uiState, composer, 0)
        val remembered = composer.rememberedValue()
        val empty = ComposeEmptyState.EMPTY
        val focusRequest = (if (remembered === empty) ComposeColorDefault.remember(composer) else remembered) as ComposeColorDefault
        fullScreenBox(
            ComposeRememberLambda.remember(
                631982921,
                ScreenContentLambda(state, viewModel, uiState, focusRequest, 12.toByte()),
                composer
            ),
            composer,
            6
        )
        var rememberedTask = composer.rememberedValue()
        if (rememberedTask === empty) {
            rememberedTask = RequestFocusTask(focusRequest, null, 5.toByte())
            composer.updateRememberedValue(rememberedTask)
        }
        Equality.launchedEffect(rememberedTask as Callback2, composer, Unit)
    } else {
        composer.skipToGroupEnd()
    }
    val handle = composer.endRestartGroup()
    if (handle != null) {
        handle.block = UpdateRequiredRestart(state, changedFlags, 1.toByte())
    }
}

/**
 * Worked traces: with start >= end, the result is 0 when reversed, else end - start. Not reversed,
 * start 2, end 10: value 5 gives 3; value 1 gives 1, since 1 < 8. Reversed, start 2, end 10: value
 * 3 gives 3, since 3 < 8; value 9 gives 7.
 */
fun resolveOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
    if (start >= end) {
        if (reversed) {
            return 0
        }
        return end - start
    }
    if (if (!reversed) start <= value else end - start > value) {
        if (!reversed) {
            return value - start
        }
    } else {
        if (if (reversed) start > value else end - start <= value) {
            if (!reversed) {
                return 0
            }
            return end - start
        }
        if (reversed) {
            return value - start
        }
    }
    return value
}

/**
 * No values give the shared empty list. Otherwise the array is wrapped as an IntArrayList over the
 * range 0 until size, which toIntArray later copies by that range.
 */
fun intListOf(vararg values: Int): List<*> {
    if (values.isEmpty()) {
        return Collections.EMPTY_LIST
    }
    return IntArrayList(0, values.size, values)
}

/**
 * Suspends until the calling coroutine is cancelled.
 */
fun awaitForever(continuation: ContinuationFrame) {
    // A passed AwaitFrame whose label has the sign bit set is reused after that bit is cleared.
    // Any other continuation gets a new frame wrapping it.
    var frame: AwaitFrame? = null
    if (continuation is AwaitFrame) {
        val label = continuation.label
        if ((label and Int.MIN_VALUE) != 0) {
            continuation.label = label - Int.MIN_VALUE
            frame = continuation
        }
    }
    if (frame == null) {
        frame = AwaitFrame(continuation)
    }
    val result = frame.result
    val label = frame.label
    // The label tracks progress: 0 before suspending and 1 after resuming. A resumed frame
    // rethrows its failure, such as cancellation. Any other label ends in Failures.illegalState.
    if (label != 0) {
        if (label != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return
        }
        ResultChecks.throwOnFailure(result)
    } else {
        ResultChecks.throwOnFailure(result)
        // The label is set to 1 before suspending, so a resume enters the label 1 branch above.
        frame.label = 1
        val cancellable = CancellableWaiter(1, CommonUtils.intercepted(frame))
        cancellable.initCancellability()
        // The suspended marker is returned to the caller. Only a result available right away falls
        // through.
        if (cancellable.getResult() === y60.COROUTINE_SUSPENDED) {
            return
        }
    }
    // This function never produces a value, so a successful resume ends in
    // Failures.nothingReturned.
    Failures.nothingReturned()
}

/**
 * Returns the element names of [descriptor].
 */
fun elementNamesOf(descriptor: SerialDescriptor): Set<*> {
    // A NamedDescriptor supplies its own set. Other descriptors are walked by index, and duplicate
    // names collapse into one HashSet entry.
    if (descriptor is NamedDescriptor) return descriptor.elementNames()
    val names = HashSet<Any?>(descriptor.elementsCount)
    val count = descriptor.elementsCount
    for (index in 0 until count) {
        names.add(descriptor.getElementName(index))
    }
    return names
}

/**
 * Collects the item indices that stay composed: the pinned items outside the
 * visible range plus every index between the smallest interval start and the
 * largest interval end, sorted.
 */
fun collectPinnedIndices(
    provider: ItemProvider,
    pinned: PinnedState,
    beyondBounds: BeyondBoundsState,
): IntListBuilder? {
    val pinnedItems = LayoutHelpers.snapshotOf(pinned.pinnedItems).items
    val intervals = beyondBounds.intervals
    val intervalCount = intervals.size
    // minIndex starts at 1 so that, without intervals, the range [1, 0] is empty and every
    // in-range pinned index passes the outside-range test.
    var minIndex = 1
    // With no intervals and no pinned items, the shared EmptyIntList comes back without allocating
    // a builder.
    if (intervalCount == 0 && pinnedItems.isEmpty()) {
        return EmptyIntList
    }
    val builder = IntListBuilder()
    val maxIndex: Int
    if (beyondBounds.intervals.size != 0) {
        val count = intervals.size
        if (count == 0) {
            Failures.noSuchElement("MutableVector is empty.")
            return null
        }
        val content = intervals.content
        minIndex = (content[0] as IndexInterval).start
        for (index in 0 until count) {
            val start = (content[index] as IndexInterval).start
            if (start < minIndex) {
                minIndex = start
            }
        }
        if (minIndex < 0) {
            Requires.illegalArgument("negative minIndex")
        }
        val count2 = intervals.size
        if (count2 == 0) {
            Failures.noSuchElement("MutableVector is empty.")
            return null
        }
        val content2 = intervals.content
        var maxEnd = (content2[0] as IndexInterval).end
        for (index in 0 until count2) {
            val end = (content2[index] as IndexInterval).end
            if (end > maxEnd) {
                maxEnd = end
            }
        }
        // The range runs from the smallest interval start to the largest interval end, capped at
        // the last item. Example: intervals [3,5] and [7,9] with 20 items give 3..9, which
        // includes the gap at 6.
        maxIndex = Math.min(maxEnd, provider.itemCount() - 1)
    } else {
        maxIndex = 0
    }
    val pinnedCount = pinnedItems.count()
    for (index in 0 until pinnedCount) {
        val item = pinnedItems.get(index) as PinnedItem
        val key = item.key
        val found = LayoutMath.findIndexByKey(item.index, provider, key)
        // Pinned items already inside the range are skipped to avoid duplicates. So are keys that
        // resolve to a negative index or one past the item count. Example: with range 3..9, pinned
        // index 1 is added and pinned index 4 is not.
        if ((minIndex > found || found > maxIndex) && found >= 0 && found < provider.itemCount()) {
            builder.add(found)
        }
    }
    // Every index of the range is appended. The loop stops on equality, so maxIndex is included.
    if (minIndex <= maxIndex) {
        while (true) {
            builder.add(minIndex)
            if (minIndex == maxIndex) {
                break
            }
            minIndex++
        }
    }
    val size = builder.size
    if (size == 0) {
        return builder
    }
    val values = builder.values
    // Pinned indices come first in the builder, so sorting restores ascending order. The earlier
    // example gives 1, 3, 4, …, 9.
    Arrays.sort(values, 0, size)
    return builder
}

/**
 * Checks that this value is non-negative.
 *
 * @param name the name of the value, for error messages.
 * @throws IllegalArgumentException if the value is negative.
 */
fun Long.requireNonNegative(name: String) {
    if (this < 0L) {
        throw IllegalArgumentException(
            StringBuilder(name).append(" (").append(this).append(") must be >= 0").toString()
        )
    }
}

/**
 * Throws an [ArithmeticException] if [isExact] is false.
 *
 * @param isExact the result of the rounding check.
 * @throws ArithmeticException if [isExact] is false.
 */
fun requireExactRounding(isExact: Boolean) {
    if (!isExact) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
}

fun Long.toIntExact(): Int {
    val int = this.toInt()
    // Narrowing must round-trip. 2147483648 becomes Int.MIN_VALUE, fails the check, and
    // checkArgument receives the original Long for its message.
    CommonChecks.checkArgument(int.toLong() == this, "Out of range: %s", this)
    return int
}

/**
 * Parses a device approval poll response. An approved response yields the token
 * and the user name.
 */
fun parseApprovalResponse(bodyText: String, statusCode: Int): ValuePair {
    // 404 and 410 mean the request is gone. Any other status, 500 included, is read as pending
    // unless a 2xx body says approved.
    if (statusCode != 404 && statusCode != 410) {
        val json = if (statusCode in 200..299) parseJsonObject(bodyText) else null
        val token = json
            ?.takeIf { JsonUtils.getString(it, "status") == "approved" }
            ?.let { JsonUtils.getString(it, "token") }
            ?.takeIf { it.isNotEmpty() }
        // A 2xx body counts as approved only with status "approved" and a non-empty token.
        // Anything less keeps polling as pending.
        if (token == null) {
            return ValuePair(ApprovalPending, null)
        }
        // json can't be null here, because a non-null token came from it. A missing username
        // becomes "".
        val username = JsonUtils.getString(json!!, "username")
        val credentials = ValuePair(token, username ?: "")
        return ValuePair(ApprovalGranted, credentials)
    }
    return ValuePair(ApprovalGone, null)
}

fun toDescriptorArray(list: List<*>?): Array<SerialDescriptor> {
    @Suppress("UNCHECKED_CAST")
    val descriptors = (list?.takeIf { it.isNotEmpty() } as List<SerialDescriptor>?)?.toTypedArray()
    return descriptors ?: EMPTY_DESCRIPTORS
}

/**
 * Null sorts before any value, and two nulls are equal. (null, 3) gives -1 and (3, null) gives 1.
 * Only when both are non-null does compareTo decide.
 */
fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
    if (first == null) {
        if (second == null) {
            return 0
        }
        return -1
    }
    if (second == null) {
        return 1
    }
    return first.compareTo(second)
}

/**
 * Renders [drawable] into a bitmap scaled for the requested size. A bitmap
 * drawable with the right config is returned as is when allowed or when no
 * scaling is needed.
 */
fun toBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    sizeSpec: SizeSpec,
    scaleMode: ScaleMode,
    fallbackSize: SizeSpec,
    allowOriginal: Boolean,
): Bitmap {
    val requestedConfig = config
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // The wanted config is the requested one, except that null and HARDWARE mean ARGB_8888.
        // Only a bitmap already in that config can be returned without redrawing.
        if (bitmap.config ==
            (if (config != null && config != Bitmap.Config.HARDWARE) requestedConfig else Bitmap.Config.ARGB_8888)
        ) {
            // With allowOriginal set, the existing bitmap is returned whatever its size.
            if (allowOriginal) {
                return bitmap
            }
            // The target size comes back packed: width in the high 32 bits and height in the low
            // 32. A scale of exactly 1.0 means no resampling is needed.
            val size = SharedOps.computeTargetSize(bitmap.width, bitmap.height, sizeSpec, scaleMode, fallbackSize)
            if (SharedOps.computeScale(
                    bitmap.width,
                    bitmap.height,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    scaleMode,
                    fallbackSize
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }
    val mutated = drawable.mutate()
    // Drawables without a positive intrinsic size fall back to 512 in that dimension, so a color
    // drawable starts at 512x512.
    var width = DrawableSizes.intrinsicWidth(mutated)
    var height = 512
    if (width <= 0) {
        width = 512
    }
    val intrinsicHeight = DrawableSizes.intrinsicHeight(mutated)
    if (intrinsicHeight > 0) {
        height = intrinsicHeight
    }
    val size = SharedOps.computeTargetSize(width, height, sizeSpec, scaleMode, fallbackSize)
    val scale = SharedOps.computeScale(
        width,
        height,
        (size shr 32).toInt(),
        (size and 0xffffffffL).toInt(),
        scaleMode,
        fallbackSize
    )
    // Example: intrinsic 100x50 at scale 2.0 gives a 200x100 bitmap. rounding goes through
    // roundToInt.
    val scaledWidth = CommonUtils.roundToInt(width * scale)
    val scaledHeight = CommonUtils.roundToInt(scale * height)
    val bitmap = Bitmap.createBitmap(
        scaledWidth,
        scaledHeight,
        if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else requestedConfig
    )
    // The mutated drawable's bounds are saved, set to the bitmap size for drawing, then restored,
    // so its later drawing elsewhere keeps the old bounds.
    val bounds = mutated.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutated.setBounds(0, 0, scaledWidth, scaledHeight)
    mutated.draw(Canvas(bitmap))
    mutated.setBounds(left, top, right, bottom)
    return bitmap
}

/**
 * Suspends for [millis] milliseconds; non-positive values return immediately.
 */
fun delayFor(millis: Long, continuation: ContinuationHandle): Any? {
    // Zero or negative delays return Unit without suspending.
    if (millis > 0L) {
        val cancellable = CancellableWaiter(1, CommonUtils.intercepted(continuation))
        cancellable.initCancellability()
        // Long.MAX_VALUE schedules no resume, so the coroutine waits until it is cancelled.
        if (millis < Long.MAX_VALUE) {
            cancellable.context.getDispatcherElement().scheduleResume(millis, cancellable)
        }
        // The suspended marker goes back to the caller. Unit is returned only when the waiter
        // already has a result.
        val result = cancellable.getResult()
        if (result === y60.COROUTINE_SUSPENDED) {
            return result
        }
    }
    return Unit
}

