/*
 * Collects UI and data helpers used by the media screens. The render functions build a `dirty` bit
 * mask per call, either copying each parameter's bits from `changed` or comparing the parameter
 * through `kz`. They draw only when `kz.N` agrees, and finally store a restart object on `kz.r()`
 * so the same call can be replayed. Remembered values follow one pattern: read `kz.K()`, rebuild
 * when a key changed or the slot holds `a20.a`, then store the new value with `kz.g0`. The rest
 * covers text-selection offsets, range and coercion helpers, vector copying, player and
 * load-control setup, and parsing of search results from JSON into deduplicated `SearchResult`
 * lists.
 */
@file:JvmName("MediaComposeUtils")
@file:JvmMultifileClass

package unnamed

import androidx.media3.common.AudioAttributes
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonArray

import android.content.Context
import android.graphics.Path

/**
 * Loads fresh content and stores it in the screen state, retrying the compare-and-set until it succeeds.
 */
suspend fun updateLoadedContent(state: tq3, loader: ContentLoader) {
    val loaded = loader.load() as LoadedContent
    // The loader runs only once, before the loop; each retry rebuilds just the copy from whatever
    // value is current, so fields written by others between attempts are kept and only `content`
    // is replaced.
    while (true) {
        val value = state.value
        if (state.f(value, (value as ScreenState).copy(content = loaded))) break
    }
}

fun rememberPxFromDp(dp: Float, kz: Composer): PixelOffset {
    val px = (kz.j(y20.h) as me0).B(dp)
    val changed = kz.c(px)
    var remembered = kz.K()
    // The stored `PixelOffset` is reused until `kz.c(px)` reports a new pixel value or the slot is
    // still `a20.a`, so equal results across calls return the same object.
    if (changed || remembered === a20.a) {
        remembered = PixelOffset(px)
        kz.g0(remembered)
    }
    return remembered as PixelOffset
}

fun rememberVectorPainter(image: v91, kz: Composer): nk4 {
    val density = kz.j(y20.h) as me0
    val imageKey = image.j
    val densityValue = density.b()
    // Both floats go into one Long key: the density's raw bits in the low 32 bits and `image.j` in
    // the high 32 bits. A change to either one changes the key that `kz.e` compares.
    val changed = kz.e((densityValue.toRawBits().toLong() and 0xffffffffL) or (imageKey.toRawBits().toLong() shl 32))
    var remembered = kz.K()
    if (changed || remembered === a20.a) {
        val root = k11()
        // The vector tree is copied into a fresh `k11` root only when the key changed, so the
        // painter and its tree are rebuilt together.
        copyVectorGroup(root, image.f)
        val defaultWidth = image.b
        val defaultHeight = image.c
        val widthPx = density.B(defaultWidth)
        val heightPx = density.B(defaultHeight)
        // Packs the two `density.B` results as width in the high 32 bits and height in the low 32
        // bits. For example, 48f and 24f give `(bits(48f) shl 32) or bits(24f)`. The NaN fallbacks
        // below read the same halves back.
        val defaultSize = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xffffffffL)
        val viewportWidth = image.d
        val viewportHeight = image.e
        // A NaN viewport dimension falls back to the default size in pixels.
        val resolvedWidth = if (viewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else viewportWidth
        val resolvedHeight =
            if (viewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else viewportHeight
        val viewportSize =
            (resolvedWidth.toRawBits().toLong() shl 32) or (0xffffffffL and resolvedHeight.toRawBits().toLong())
        val painter = nk4(root)
        val name = image.a
        val tintColor = image.g
        val tintBlendMode = image.h
        // A `tintColor` equal to 16L leaves `colorFilter` null; any other value builds one with
        // `mn` from the blend mode and the color.
        val colorFilter = if (tintColor != 16L) mn(tintBlendMode, tintColor) else null
        val autoMirror = image.i
        val size = yl3(defaultSize)
        painter.p.value = size
        painter.q.value = autoMirror
        val component = painter.r
        component.g.value = colorFilter
        component.i.value = yl3(viewportSize)
        component.c = name
        // The configured painter is stored so later calls with the same packed key return it
        // without copying the tree again.
        kz.g0(painter)
        remembered = painter
    }
    return remembered as nk4
}

/**
 * `index` is relative to the current group's slot start. That start is `slots.f` minus the `b` of
 * the last entry in `slots.a` (position `slots.b - 1`), so `slots.b` must be at least 1. Example:
 * f = 10, last b = 3, index 2 writes `e[9]`.
 */
fun setGroupSlot(slots: iq2, index: Int, value: Any?) {
    slots.e[slots.f - slots.a[slots.b - 1].b + index] = value
}

fun setTwoGroupSlots(
    slots: iq2,
    index1: Int,
    value1: Any?,
    index2: Int,
    value2: Any?,
) {
    // The slot start is computed once and shared by both writes, using the same arithmetic as
    // `setGroupSlot`.
    val currentSlotIndex = slots.f - slots.a[slots.b - 1].b
    val data = slots.e
    data[index1 + currentSlotIndex] = value1
    data[currentSlotIndex + index2] = value2
}

fun private_stepProgression(step: Int, range: nd1): ld1? {
    // Only a positive step builds a progression. Zero or a negative step goes to `ev2.j` with the
    // message, and the function returns null.
    if (step > 0) {
        val first = range.a
        val last = range.b
        // The new progression keeps the direction of `range`. If `range.d` is zero or negative the
        // step is negated, so step 2 over a range with d = -1 yields `ld1(first, last, -2)`.
        val resolvedStep = if (range.d <= 0) -step else step
        return ld1(first, last, resolvedStep)
    }
    ev2.j("Step must be positive, was: ", step, 46)
    return null
}

fun private_intRangeUntil(start: Int, endExclusive: Int): nd1 {
    // Only `Int.MIN_VALUE` reaches this branch. Subtracting 1 from it would wrap to
    // `Int.MAX_VALUE`, so `nd1.f` is returned instead. Otherwise `(0, 5)` becomes `nd1(0, 4, 1)`.
    if (endExclusive <= Int.MIN_VALUE) {
        return nd1.f
    }
    return nd1(start, endExclusive - 1, 1)
}

fun private_resolveTextRangeCursor(layout: pg, info: i90, previous: og3): og3 {
    val endOffset = info.c
    val startOffset = info.b
    val isStartHandle = layout.b
    // `layout.b` chooses which handle is being moved: when it is true the start offset is current
    // and the end offset is the other one.
    val currentOffset = if (isStartHandle) startOffset else endOffset
    val textLayout = info.e as gz3
    val previousRawOffset = info.d
    // Both the line and the default anchor are wrapped by `hw1.R` and read through `.value` only
    // on the paths that compare or return them.
    val currentLine = hw1.R(ln1.NONE, hf(info, currentOffset, 3.toByte()))
    val otherOffset = if (isStartHandle) endOffset else startOffset
    val defaultAnchor = hw1.R(ln1.NONE, qg3(info, currentOffset, otherOffset, layout, currentLine))
    // Unless `previous.c` is 1L, the previous anchor is ignored and the default anchor from `qg3`
    // is used.
    if (1L != previous.c) {
        return defaultAnchor.value as og3
    }
    // An offset that has not moved returns the previous anchor unchanged.
    if (currentOffset == previousRawOffset) {
        return previous
    }
    val previousLine = textLayout.b.d(previousRawOffset)
    // Moving to another line than the one `textLayout.b.d` reports for the previous raw offset
    // also falls back to the default anchor.
    if ((currentLine.value as Number).toInt() != previousLine) {
        return defaultAnchor.value as og3
    }
    val previousOffset = previous.b
    val wordBoundary = textLayout.j(previousOffset)
    // A previous raw offset of -1 skips the direction test and goes straight to the word-boundary
    // check.
    if (previousRawOffset != -1) {
        if (currentOffset == previousRawOffset) {
            return info.b(currentOffset)
        }
        val crossed = j70.CROSSED
        // Status comes from the offsets alone: start < end is `NOT_CROSSED`, start > end is
        // `CROSSED`, and equal offsets are `COLLAPSED`.
        val status = if (startOffset < endOffset) j70.NOT_CROSSED else if (startOffset > endOffset) crossed else j70.COLLAPSED
        // The comparison flips when exactly one of "crossed" and "start handle" holds. Example: an
        // end handle, not crossed, moving from 10 to 8 gives 8 <= 10, so `info.b(8)` is returned.
        val extendsSelection =
            if ((status == crossed) xor isStartHandle) currentOffset >= previousRawOffset else currentOffset <= previousRawOffset
        if (extendsSelection) {
            return info.b(currentOffset)
        }
    }
    // Outside the previous word boundary the raw offset is used as is.
    if (previousOffset != (wordBoundary shr 32).toInt() && previousOffset != (0xffffffffL and wordBoundary).toInt()) {
        return info.b(currentOffset)
    }
    return defaultAnchor.value as og3
}

fun renderLabeledCell(
    changed: Int,
    defaults: Int,
    onClick: Action,
    kz: Composer,
    icon: v91?,
    modifier: Modifier,
    label: String,
    selected: Boolean,
    attention: Boolean,
    showIndicator: Boolean,
) {
    kz.X(-864828029)
    // Each parameter owns a bit pair in `dirty`. If the caller's bits for it are zero, the
    // parameter is compared through `kz` and the high bit (changed) or low bit is set; otherwise
    // the caller's bits are kept. Example: `label` with `changed and 6 == 0` and `kz.f(label)`
    // true adds 4.
    var dirty = if ((changed and 6) == 0) (if (kz.f(label)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (kz.f(modifier)) 32 else 16)
    }
    // Bits 4, 8, 0x10 and 0x20 of `defaults` mark selected, attention, showIndicator and icon as
    // defaulted. A defaulted parameter gets both bits of its pair and is never compared.
    val selectedDefault = defaults and 4
    if (selectedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (kz.g(selected)) 256 else 128)
    }
    val attentionDefault = defaults and 8
    if (attentionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (kz.g(attention)) 2048 else 1024)
    }
    val indicatorDefault = defaults and 0x10
    if (indicatorDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (kz.g(showIndicator)) 16384 else 8192)
    }
    val iconDefault = defaults and 0x20
    if (iconDefault == 0) {
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (kz.f(icon)) 131072 else 65536)
        }
    } else {
        dirty = dirty or 196608
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (kz.h(onClick)) 1048576 else 524288)
    }
    var resolvedSelected = selected
    var resolvedAttention = attention
    var resolvedIndicator = showIndicator
    val resolvedIcon: v91?
    if (kz.N(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (selectedDefault != 0) {
            resolvedSelected = false
        }
        if (attentionDefault != 0) {
            resolvedAttention = false
        }
        if (indicatorDefault != 0) {
            resolvedIndicator = true
        }
        resolvedIcon = if (iconDefault != 0) null else icon
        val corner = pb3.a(8.0f)
        val shape = ix(corner, corner, corner, corner, corner)
        val scale = DisplayBoundsStrategy.createAlphaMatrix(1.0f)
        // The last dirty argument moves the onClick pair down into the low bits and keeps the
        // modifier pair. For example, onClick changed (1048576) shifted right 18 gives 4.
        g82.c(
            onClick,
            modifier,
            false,
            shape,
            DisplayBoundsStrategy.createSpacing(
                Palette.surface,
                if (resolvedAttention) Palette.accent else if (resolvedSelected) Palette.highlight else Palette.onSurface,
                Palette.highlight,
                Palette.onHighlight,
                0L,
                kz,
                100663296,
                240,
            ),
            scale,
            null,
            null,
            null,
            ComposeRememberLambda.rememberComposableLambda(-68096252, LabeledCellContent(resolvedIcon, label, resolvedIndicator), kz),
            kz,
            ((dirty shr 18) and 0xe) or (dirty and 0x70),
            48,
            1820,
        )
    } else {
        kz.Q()
        // When `kz.N` returns false, the icon is kept as passed, and the other values keep their
        // passed values too.
        resolvedIcon = icon
    }
    val scope = kz.r()
    if (scope != null) {
        // The restart object gets the resolved values but the original `changed` and `defaults`,
        // so a replay repeats the same default handling.
        scope.block = LabeledCellRestart(
            label,
            modifier,
            resolvedSelected,
            resolvedAttention,
            resolvedIndicator,
            resolvedIcon,
            onClick,
            changed,
            defaults,
        )
    }
}

fun renderTitledRow(titleWidth: Float, content: Transform2, kz: Composer, changed: Int, defaults: Int) {
    var width = titleWidth
    kz.X(-166803420)
    // Bit 1 of `defaults` means the width is defaulted. `kz.c(width)` is then never called and the
    // width pair gets 2. `content` is always compared through `kz.h`.
    val dirty = (if ((changed and 6) == 0) (if ((defaults and 1) == 0 && kz.c(width)) 4 else 2) or changed else changed) or
        (if (kz.h(content)) 32 else 16)
    if (kz.N(dirty and 1, (dirty and 0x13) != 18)) {
        kz.S()
        // With bit 1 of `changed` set and `kz.x()` false, `kz.Q()` runs and the passed width is
        // kept. Otherwise a defaulted width becomes 124f.
        if ((changed and 1) != 0 && !kz.x()) {
            kz.Q()
        } else if ((defaults and 1) != 0) {
            width = 124.0f
        }
        kz.q()
        // The 16f spacing goes through `rememberPxFromDp`, so it is recomputed only when its pixel
        // value changes.
        val spacing = rememberPxFromDp(16.0f, kz)
        val listState = bn1.a(0, kz, 3)
        val localHost = kz.j(u94.a) as d51
        val keysChanged = kz.h(localHost) or kz.f(listState)
        var effect = kz.K()
        // The scroll effect is rebuilt whenever either `localHost` or `listState` differs, and
        // both are passed as keys to `ge1.j`.
        if (keysChanged || effect === a20.a) {
            effect = RowScrollEffect(localHost, listState, 8.toByte())
            kz.g0(effect)
        }
        Equality.disposableEffect(localHost, listState, effect as Transform2, kz)
        o22.e(null, null, ComposeRememberLambda.rememberComposableLambda(-440908530, TitledRowBody(spacing, width, listState, content), kz), kz, 3072, 7)
    } else {
        kz.Q()
    }
    val scope = kz.r()
    if (scope != null) {
        // The replay stores the resolved width, so a defaulted 124f is passed back explicitly.
        scope.block = TitledRowRestart(width, content, changed, defaults)
    }
}

fun createCornerRadii(
    left: Float, top: Float, right: Float, bottom: Float, radius: Long
): lb3 {
    // The x radius is read from the high 32 bits and the y radius from the low 32 bits. They are
    // repacked in the same layout, and all four corners share that one Long.
    val radiusX = Float.fromBits((radius shr 32).toInt())
    val radiusY = Float.fromBits((radius and 0xffffffffL).toInt())
    val packed = (radiusX.toRawBits().toLong() shl 32) or (0xffffffffL and radiusY.toRawBits().toLong())
    return lb3(
        left,
        top,
        right,
        bottom,
        packed,
        packed,
        packed,
        packed,
    )
}

fun renderTogglePanel(count: Int, onKey: Transform2, kz: Composer, changed: Int) {
    kz.X(992283750)
    // `count` is compared with `kz.d` and `onKey` with `kz.h`, each only when the caller left its
    // bit pair zero.
    var dirty = if ((changed and 6) == 0) changed or (if (kz.d(count)) 4 else 2) else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (kz.h(onKey)) 32 else 16)
    }
    if (kz.N(dirty and 1, (dirty and 0x13) != 18)) {
        val empty = a20.a
        var storedToggle = kz.K()
        // The toggle state and interaction source are created only while their slots hold `a20.a`.
        // They are never rekeyed, so they survive changes to `count` or `onKey`.
        if (storedToggle === empty) {
            storedToggle = mutableStateOf(false)
            kz.g0(storedToggle)
        }
        val toggled = storedToggle as ObservableState
        var storedSource = kz.K()
        if (storedSource === empty) {
            storedSource = ei2()
            kz.g0(storedSource)
        }
        val interactionSource = storedSource as ei2
        val focusedState = md0.n(interactionSource, kz, 6)
        val focused = focusedState.value as Boolean
        val focusChanged = kz.f(focusedState)
        var sync = kz.K()
        // `FocusStateSync` is rebuilt when `focusedState` itself differs, and `ge1.m` receives the
        // current `focused` value alongside it.
        if (focusChanged || sync === empty) {
            sync = FocusStateSync(focusedState, toggled, null, 1.toByte())
            kz.g0(sync)
        }
        Equality.LaunchedEffect(sync as ComposeFunction, kz, focused)
        // The key handler is rebuilt when the `onKey` pair reads 32 or the `count` pair reads 4,
        // meaning either value was seen as changed.
        val handlerChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
        var keyHandler = kz.K()
        if (handlerChanged || keyHandler === empty) {
            keyHandler = TogglePanelKeyHandler(onKey, count, toggled)
            kz.g0(keyHandler)
        }
        val keyModifier = ComposeRememberLambda.withKeyHandler(IdentityModifier.INSTANCE, keyHandler as Transform2)
        val corner = pb3.a(8.0f)
        val shape = ix(corner, corner, corner, corner, corner)
        val scale = DisplayBoundsStrategy.createAlphaMatrix(1.0f)
        val colors = DisplayBoundsStrategy.createSpacing(ry.f, Palette.onSurface, Palette.surface, Palette.highlight, 0L, kz, 100663302, 240)
        var toggleClick = kz.K()
        // The click toggle has no key and is created once, capturing the same `toggled` state as
        // the key handler and the content.
        if (toggleClick === empty) {
            toggleClick = StateToggle(toggled, 9.toByte())
            kz.g0(toggleClick)
        }
        g82.c(
            toggleClick as Action,
            keyModifier,
            false,
            shape,
            colors,
            scale,
            null,
            null,
            interactionSource,
            ComposeRememberLambda.rememberComposableLambda(317035653, TogglePanelContent(count, toggled), kz),
            kz,
            6,
            54,
            796,
        )
    } else {
        kz.Q()
    }
    val scope = kz.r()
    if (scope != null) {
        scope.block = TogglePanelRestart(count, onKey, changed)
    }
}

fun emitLayoutNode(kz: Composer, modifier: Modifier) {
    val measurePolicy = j7.j
    // Every `kz.Z()` here is closed by `kz.p(true)` at the end. `kz.S` chooses between
    // `kz.k(ComposeNodeFactory.CONSTRUCTOR)` and `kz.j0()` before the `y42` writes apply the policy, locals, modifier and
    // key hash.
    val compositeKeyHash = java.lang.Long.hashCode(kz.T)
    val materialized = ModifierMaterializer.materialize(kz, modifier)
    val locals = kz.l()
    kz.Z()
    if (kz.S) {
        kz.k(ComposeNodeFactory.CONSTRUCTOR)
    } else {
        kz.j0()
    }
    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, kz, measurePolicy)
    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, kz, locals)
    ComposeNodeApplier.updateNode(kz)
    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, kz, materialized)
    ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, kz, compositeKeyHash)
    kz.p(true)
}

/**
 * Builds a `bu3` with a null argument.
 */
fun createEmptyBuilder(): bu3 = bu3(null)

fun renderMediaDetailContent(
    musicDetail: MusicDetail,
    controlState: ControlState,
    onRequestRefresh: Transform2,
    onToggle: Transform2,
    onOpenSearch: Action?,
    onOpenFavorites: Action?,
    kz: Composer,
    changed: Int,
) {
    val selectedRegion = musicDetail.selectedRegion
    val regions = musicDetail.regions
    val genres = musicDetail.genres
    val library = musicDetail.library
    kz.X(837758239)
    // Unlike the cell helpers, every parameter is compared through `kz.h` regardless of its caller
    // bits; the results are OR-ed onto `changed`.
    val dirty = changed or (if (kz.h(musicDetail)) 4 else 2) or (if (kz.h(controlState)) 32 else 16) or
        (if (kz.h(onRequestRefresh)) 256 else 128) or (if (kz.h(onToggle)) 2048 else 1024) or
        (if (kz.h(onOpenSearch)) 16384 else 8192) or (if (kz.h(onOpenFavorites)) 131072 else 65536)
    if (kz.N(dirty and 1, (0x12493 and dirty) != 74898)) {
        val base = IdentityModifier.INSTANCE
        val rowModifier = FlowExtensions.padding(ComposeSizing.fillMaxWidth(base, 1.0f), 48.0f, 4.0f, 48.0f, 6.0f)
        val controlsChanged = (dirty and 0x70) == 32 || kz.h(controlState)
        val empty = a20.a
        var focusHandler = kz.K()
        // The focus handler is rebuilt when the `controlState` pair reads 32 or
        // `kz.h(controlState)` reports a change.
        if (controlsChanged || focusHandler === empty) {
            focusHandler = ControlFocusHandler(controlState, 0.toByte())
            kz.g0(focusHandler)
        }
        val rowFocusModifier = tk.A(ComposeSizing.focusProperties(rowModifier, focusHandler as Transform2))
        val rowPolicy = RowLayout.measurePolicy(SpacedAlignment(10.0f, Errors(5.toByte())), DisplayBoundsStrategy.ZERO_OFFSET, kz, 54)
        val compositeKeyHash = java.lang.Long.hashCode(kz.T)
        val locals = kz.l()
        val materialized = ModifierMaterializer.materialize(kz, rowFocusModifier)
        // Opens the row node, following the same sequence as `emitLayoutNode`; the final
        // `kz.p(true)` in this branch closes it.
        kz.Z()
        if (kz.S) {
            kz.k(ComposeNodeFactory.CONSTRUCTOR)
        } else {
            kz.j0()
        }
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, kz, rowPolicy)
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, kz, locals)
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, kz, compositeKeyHash)
        ComposeNodeApplier.updateNode(kz)
        ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, kz, materialized)

        // Without a library, a fixed label is shown; otherwise `LibraryLabels.displayName`
        // supplies it.
        val libraryValue = if (library != null) LibraryLabels.displayName(library) else "라이브러리"
        val libraryModifier = ComposeColorDefault.focusRequester(base, controlState.render(ControlKind.Library))
        val refreshBits = dirty and 0x380
        var onLibraryClick = kz.K()
        // A `refreshBits` value of 256 means `onRequestRefresh` changed. Each cell wraps it in
        // `PanelOpener` with its own byte (3 to 6), so the openers stay distinct.
        if (refreshBits == 256 || onLibraryClick === empty) {
            onLibraryClick = PanelOpener(onRequestRefresh, 3.toByte())
            kz.g0(onLibraryClick)
        }
        // `changed` 384 fills the `selected` pair, so the explicit true is used. `defaults` 56 (8
        // | 16 | 32) defaults attention to false, the indicator to true and the icon to null.
        renderLabeledCell(384, 56, onLibraryClick as Action, kz, null, libraryModifier, libraryValue, true, false, false)

        val sortLabel = musicDetail.sort.label
        val sortModifier = ComposeColorDefault.focusRequester(base, controlState.render(ControlKind.Sort))
        var onSortClick = kz.K()
        if (refreshBits == 256 || onSortClick === empty) {
            onSortClick = PanelOpener(onRequestRefresh, 4.toByte())
            kz.g0(onSortClick)
        }
        // `defaults` 60 also defaults `selected`, so this cell is drawn unselected, without
        // attention, with an indicator.
        renderLabeledCell(0, 60, onSortClick as Action, kz, null, sortModifier, sortLabel, false, false, false)

        // With genres, the label appends them joined by ", " after a separator; an empty list
        // leaves the plain label.
        val genreLabel = if (genres.isEmpty()) "장르" else "장르 · " + CollectionUtils.joinToString(genres, ", ", null, null, null, 62)
        val genreModifier = ComposeColorDefault.focusRequester(base, controlState.render(ControlKind.Genre))
        val activeGenre = !genres.isEmpty()
        var onGenreClick = kz.K()
        if (refreshBits == 256 || onGenreClick === empty) {
            onGenreClick = PanelOpener(onRequestRefresh, 5.toByte())
            kz.g0(onGenreClick)
        }
        // `defaults` 52 omits bit 8, so `activeGenre` is taken as passed and marks the cell for
        // attention when genres are chosen.
        renderLabeledCell(0, 52, onGenreClick as Action, kz, null, genreModifier, genreLabel, false, activeGenre, false)

        if (!regions.isEmpty()) {
            // Each optional branch opens `kz.W` with its own key and closes it with `kz.p(false)`,
            // so present and absent cells use different groups.
            kz.W(55845789)
            // The first region counts as "no region chosen".
            val isDefaultRegion = selectedRegion == CollectionUtils.first(regions)
            val regionLabel = if (isDefaultRegion) "지역" else selectedRegion
            val regionModifier = ComposeColorDefault.focusRequester(base, controlState.render(ControlKind.Region))
            var onRegionClick = kz.K()
            if (refreshBits == 256 || onRegionClick === empty) {
                onRegionClick = PanelOpener(onRequestRefresh, 6.toByte())
                kz.g0(onRegionClick)
            }
            renderLabeledCell(0, 52, onRegionClick as Action, kz, null, regionModifier, regionLabel, false, !isDefaultRegion, false)
            kz.p(false)
        } else {
            kz.W(56093727)
            kz.p(false)
        }
        if (onOpenSearch != null && (library != null && library.isSearchable)) {
            kz.W(56220734)
            // The shift moves the `onOpenSearch` pair (8192 / 16384) into the `onClick` pair
            // (524288 / 1048576). 0x6006 marks label and indicator as given, and `defaults` 44
            // defaults selected, attention and icon.
            renderLabeledCell(
                ((dirty shl 6) and 0x380000) or 0x6006,
                44,
                onOpenSearch,
                kz,
                null,
                ComposeColorDefault.focusRequester(base, controlState.searchRequester),
                "검색",
                false,
                false,
                false,
            )
            kz.p(false)
        } else {
            kz.W(56344703)
            kz.p(false)
        }
        // Favorites need the same conditions as search: a non-null callback and a searchable
        // library.
        if (onOpenFavorites != null && library != null && library.isSearchable) {
            kz.W(56421459)
            val favoriteModifier = ComposeColorDefault.focusRequester(base, controlState.favoriteRequester)
            // Shifting by 3 moves the `onOpenFavorites` pair (65536 / 131072) into `onClick`.
            // `defaults` 12 leaves the icon and indicator explicit, so `ka4.c` is drawn.
            renderLabeledCell(
                ((dirty shl 3) and 0x380000) or 0x6006,
                12,
                onOpenFavorites,
                kz,
                ka4.c,
                favoriteModifier,
                "찜",
                false,
                false,
                false,
            )
            kz.p(false)
        } else {
            kz.W(56679007)
            kz.p(false)
        }
        emitLayoutNode(kz, oj1(1.0f, true))
        // `(dirty shr 6) and 0x70` moves the `onToggle` pair (1024 / 2048) into the `onKey` slot
        // (16 / 32). The `count` pair stays zero, so `renderTogglePanel` compares the count
        // itself.
        renderTogglePanel(musicDetail.count, onToggle, kz, (dirty shr 6) and 0x70)
        kz.p(true)
    } else {
        kz.Q()
    }
    val scope = kz.r()
    if (scope != null) {
        scope.block = MediaDetailRestart(
            musicDetail,
            controlState,
            onRequestRefresh,
            onToggle,
            onOpenSearch,
            onOpenFavorites,
            changed,
            0.toByte(),
        )
    }
}

fun private_resolveTransitionState(layout: pg, mode: t62): pg3 {
    // The handles count as transposed only when `layout.d()` reports `CROSSED`; a collapsed
    // selection is treated as not crossed.
    val status = layout.d()
    val info = layout.f as i90
    val isTransposed = status == j70.CROSSED
    return pg3(
        private_resolveCharOffset(info, isTransposed, true, mode),
        private_resolveCharOffset(info, isTransposed, false, mode),
        isTransposed,
    )
}

fun private_buildAlbumRecord(
    json: JsonObject,
    albumId: Long,
    albumTitle: String,
    coverUrl: String?,
): AlbumSummary =
    AlbumSummary(
        albumId,
        albumTitle,
        tk.j0(json, "sort_title"),
        tk.P(json, "year")?.toInt(),
        coverUrl,
        tk.P(json, "artist_id"),
        tk.j0(json, "artist"),
    )

fun private_resolveCharOffset(
    info: i90,
    isTransposed: Boolean,
    isStart: Boolean,
    mode: t62,
): og3 {
    val baseOffset = if (isStart) info.b else info.c
    // Mode 10 builds the range from `s52.o` and `s52.n` on the raw text. Every other mode uses
    // `gz3.j` at the base offset.
    val range: Long = when (mode.a) {
        10 -> {
            val text = (info.e as gz3).a.a.b
            g82.d(s52.o(text, baseOffset), s52.n(text, baseOffset))
        }
        else -> (info.e as gz3).j(baseOffset)
    }
    // The high half of the range is used when exactly one of transposed and start holds, else the
    // low half. Example: an untransposed start handle takes the high 32 bits.
    val boundary = if (isTransposed xor isStart) range shr 32 else 0xffffffffL and range
    return info.b(boundary.toInt())
}

fun private_withOffsetPosition(
    previous: og3,
    info: i90,
    caretOffset: Int,
): og3 {
    // Only the direction is recomputed for the new caret offset; the kind `c` is carried over from
    // the previous anchor.
    val direction = (info.e as gz3).a(caretOffset)
    val kind = previous.c
    return og3(direction, caretOffset, kind)
}

fun coerceIn(value: Double, min: Double, max: Double): Double {
    // An empty range throws, while min == max is allowed. A NaN value fails both comparisons and
    // is returned unchanged. For example, `coerceIn(5.0, 0.0, 3.0)` returns 3.0.
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

fun coerceIn(value: Float, min: Float, max: Float): Float {
    // Float version of the same rule: empty ranges throw and NaN passes through.
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

fun coerceIn(value: Int, min: Int, max: Int): Int {
    // For Int, `coerceIn(-4, 0, 10)` returns 0.
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

fun coerceIn(value: Int, range: nd1): Int {
    val last = range.b
    val first = range.a
    // Here an empty range is reported through `ev2.j` instead of a throw, and 0 is returned.
    if (!range.isEmpty()) {
        if (value < first) {
            return first
        }
        return if (value > last) last else value
    }
    ev2.j("Cannot coerce value to an empty range: ", range, 46)
    return 0
}

fun coerceIn(value: Long, min: Long, max: Long): Long {
    // `createLoadControl` calls this with Long bounds.
    if (min > max) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
    }
    if (value < min) {
        return min
    }
    if (value > max) {
        return max
    }
    return value
}

fun buildPlayer(
    context: Context,
    bandwidth: DefaultTrackSelector,
    seekBackMs: Long,
    seekForwardMs: Long,
    useDefaultRenderers: Boolean,
): ExoPlayer {
    // Media3's player, renderers factory, audio attributes and load control, built through their
    // public builders (the compiled code wrote their fields). `bandwidth` is the track selector.
    val renderersFactory: DefaultRenderersFactory =
        if (useDefaultRenderers) DefaultRenderersFactory(context) else FallbackRenderersFactory(context)
    // Extension renderers on (mode 1) and decoder fallback enabled.
    renderersFactory.setExtensionRendererMode(1)
    renderersFactory.setEnableDecoderFallback(true)
    val builder = ExoPlayer.Builder(context, renderersFactory)
    // Content type 3 (movie) for usage 1 (media); the other values are the defaults.
    val audioAttributes = AudioAttributes.Builder().setContentType(3).setUsage(1).build()
    // The builder refuses changes after build(), as the compiled code's checks did.
    builder.setAudioAttributes(audioAttributes, true)
    builder.setTrackSelector(bandwidth)
    val loadControl = createLoadControl()
    builder.setLoadControl(loadControl)
    // Both increments are at least one millisecond.
    val backIncrement = if (seekBackMs < 1L) 1L else seekBackMs
    builder.setSeekBackIncrementMs(backIncrement)
    val forwardIncrement = if (seekForwardMs >= 1L) seekForwardMs else 1L
    builder.setSeekForwardIncrementMs(forwardIncrement)
    return builder.build()
}

fun copyVectorGroup(target: k11, group: kk4) {
    // Children keep their source index when inserted into `target`. Groups recurse depth-first,
    // and node types other than `ok4` and `kk4` are skipped.
    val children = group.t
    val size = children.size
    for (index in 0 until size) {
        val node = children[index] as mk4
        if (node is ok4) {
            val path = ps2()
            path.d = node.b
            path.n = true
            path.c()
            val fillType = node.d
            // A fill type of 1 maps to `EVEN_ODD`; any other value maps to `WINDING`.
            path.s.a.setFillType(if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING)
            path.c()
            path.c()
            path.b = node.f
            path.c()
            path.c = node.h
            path.c()
            path.g = node.p
            path.c()
            path.e = node.q
            path.c()
            path.f = node.r
            path.o = true
            path.c()
            path.h = node.s
            path.o = true
            path.c()
            path.i = node.t
            path.o = true
            path.c()
            path.j = node.u
            path.o = true
            path.c()
            path.k = node.v
            path.p = true
            path.c()
            path.l = node.w
            path.p = true
            path.c()
            path.m = node.x
            path.p = true
            path.c()
            target.e(index, path)
        } else if (node is kk4) {
            val child = k11()
            child.k = node.a
            child.c()
            child.l = node.b
            child.s = true
            child.c()
            child.o = node.h
            child.s = true
            child.c()
            child.p = node.p
            child.s = true
            child.c()
            child.q = node.q
            child.s = true
            child.c()
            child.r = node.r
            child.s = true
            child.c()
            child.m = node.d
            child.s = true
            child.c()
            child.n = node.f
            child.s = true
            child.c()
            child.f = node.s
            child.g = true
            child.c()
            copyVectorGroup(child, node)
            target.e(index, child)
        }
    }
}

fun selectedText(value: ry3): xc {
    val text = value.a
    val selection = value.b
    // The slice runs from `TextRanges.min(selection)` up to `TextRanges.max(selection)` of the same text.
    return text.subSequence(TextRanges.min(selection), TextRanges.max(selection))
}

fun textAfterSelection(value: ry3, maxChars: Int): xc {
    val text = value.a
    val selection = value.b
    val end = TextRanges.max(selection)
    val selectionEnd = TextRanges.max(selection)
    val target = selectionEnd + maxChars
    // On overflow the end of the text is used.
    val limit = if (((maxChars xor target) and (selectionEnd xor target)) < 0) text.b.length else target
    return text.subSequence(end, Math.min(limit, text.b.length))
}

fun textBeforeSelection(value: ry3, maxChars: Int): xc {
    val text = value.a
    val selection = value.b
    val start = TextRanges.min(selection)
    val target = start - maxChars
    // On overflow the start of the text is used.
    return text.subSequence(Math.max(0, if (((start xor target) and (maxChars xor start)) < 0) 0 else target), TextRanges.min(selection))
}

fun typeIndex(type: Int): Int {
    // Maps a single-bit value from 1 to 512 to its bit position, so 64 gives 6. Combined bits such
    // as 3 fall through to `ko0.g` and return 0.
    when (type) {
        1 -> return 0
        2 -> return 1
        4 -> return 2
        8 -> return 3
        16 -> return 4
        32 -> return 5
        64 -> return 6
        128 -> return 7
        256 -> return 8
        512 -> return 9
    }
    ko0.g(ls0.i("type needs to be >= FIRST and <= LAST, type=", type))
    return 0
}

fun isSimpleRoundRect(rect: lb3): Boolean {
    val radius = rect.e
    // True only when the first corner's x and y halves match and all four corner Longs are equal,
    // as `createCornerRadii` produces for an equal x and y.
    return (radius ushr 32) == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
}

fun createLoadControl(): DefaultLoadControl {
    // Targets a quarter of the maximum heap, clamped to 32 MiB–128 MiB. A 64 MiB heap gives 32
    // MiB, and a 1 GiB heap gives 128 MiB.
    val targetBufferBytes = coerceIn(Runtime.getRuntime().maxMemory() / 4L, 33554432L, 134217728L).toInt()
    // Media3's DefaultLoadControl through its Builder: 120 s minimum and maximum buffer, 1 s to
    // start, 2 s after a rebuffer, a 30 s back buffer kept from key frames, and the byte target
    // above. (The compiled code also gave its constructor a per-player byte table, 144179200 for one
    // player name; the Builder leaves that table at its defaults.)
    return DefaultLoadControl.Builder()
        .setBufferDurationsMs(120000, 120000, 1000, 2000)
        .setTargetBufferBytes(targetBufferBytes)
        .setPrioritizeTimeOverSizeThresholds(false)
        .setBackBuffer(30000, true)
        .build()
}

fun parseSearchResults(element: JsonElement, library: LibraryInfo, kind: MetadataType): ArrayList<SearchResult>? {
    // Anything but an `JsonArray` array is reported through `ko0.g` and yields null; non-`JsonObject` items
    // inside the array are dropped.
    val array = if (element is JsonArray) element else null
    if (array != null) {
        val objects = ArrayList<JsonObject>()
        for (item in array.a) {
            if (item is JsonObject) {
                objects.add(item)
            }
        }
        val results = ArrayList<SearchResult>()
        for (json in objects) {
            val metadataType = tk.P(json, "metadata_type")
            val expectedType = kind.metadataType
            var result: SearchResult? = null
            // A row is kept only if its `metadata_type` matches the kind, its id is positive, and
            // its title is non-null with `wr3.d0` false.
            if (metadataType != null && metadataType == expectedType) {
                val rawId = tk.P(json, "id")
                val id = if (rawId != null && rawId > 0L) rawId else null
                if (id != null) {
                    val rawTitle = tk.j0(json, "title")
                    val title = if (rawTitle != null && !wr3.d0(rawTitle)) rawTitle else null
                    if (title != null) {
                        val thumbUrl = ThumbnailUrls.normalize(tk.j0(json, "thumb_url"))
                        // Ordinals 0, 1 and 2 build artist, track and album items. Any other kind
                        // calls `ev2.s()` and returns null for the whole call.
                        val item: SearchItem = when (kind.ordinal) {
                            0 -> ArtistResult(ArtistSummary(id, title, tk.j0(json, "sort_title"), thumbUrl))
                            1 -> {
                                val albumId = tk.P(json, "album_id")
                                val album =
                                    if (albumId != null && albumId > 0L) {
                                        val albumTitle = tk.j0(json, "album") ?: ""
                                        private_buildAlbumRecord(json, albumId, albumTitle, thumbUrl)
                                    } else {
                                        null
                                    }
                                val code = tk.j0(json, "metadata_code")
                                val discNumber = tk.P(json, "disc_number")
                                val trackNumber = tk.P(json, "track_number")
                                val partId = tk.P(json, "part_id")
                                // `part_id` and `duration_sec` are kept only when positive; zero
                                // or negative values become null.
                                val validPartId = if (partId != null && partId > 0L) partId else null
                                val duration = tk.R(json, "duration_sec")
                                val validDuration = if (duration != null && duration > 0.0) duration else null
                                val artist = tk.j0(json, "artist")
                                val track = TrackSummary(id, title, code, discNumber, trackNumber, validPartId, validDuration, artist)
                                TrackResult(track, album)
                            }
                            2 -> AlbumResult(private_buildAlbumRecord(json, id, title, thumbUrl))
                            else -> {
                                ev2.s()
                                return null
                            }
                        }
                        result = SearchResult(library, item, tk.j0(json, "original_title"), thumbUrl)
                    }
                }
            }
            if (result != null) {
                results.add(result)
            }
        }
        // Keeps the first result for each key.
        val seen = HashSet<Any?>()
        val unique = ArrayList<SearchResult>()
        for (result in results) {
            if (seen.add(result.key())) {
                unique.add(result)
            }
        }
        return unique
    }
    ko0.g("음악 검색 형식")
    return null
}

fun thenElement(modifier: Modifier, value: d9): Modifier {
    // Wraps `value` in `b13` and passes it to `modifier.c`.
    return modifier.c(b13(value))
}

/** coerceIn under the name ControlActionHandler calls. */
fun clamp(value: Int, min: Int, max: Int): Int = coerceIn(value, min, max)

// The names other files call the functions above by.
fun intRangeUntil(start: Int, endExclusive: Int): nd1 = private_intRangeUntil(start, endExclusive)

fun rememberDp(dp: Float, kz: Composer): PixelOffset = rememberPxFromDp(dp, kz)

// Restart blocks of the composables above: each composes its function again with the same
// arguments (change flags with bit 0 set, as the runtime forces a recomposed scope to run).

/** The toggle panel's restart block is ComposeAdapter (count, onKey, changed). */
typealias TogglePanelRestart = ComposeAdapter

class LabeledCellRestart(
    @JvmField val label: String,
    @JvmField val modifier: Modifier,
    @JvmField val selected: Boolean,
    @JvmField val attention: Boolean,
    @JvmField val showIndicator: Boolean,
    @JvmField val icon: ColorKey?,
    @JvmField val onClick: Action,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        renderLabeledCell(changed or 1, defaults, onClick, composer as Composer, icon, modifier, label, selected, attention, showIndicator)
        return Unit
    }
}

class TitledRowRestart(
    @JvmField val titleWidth: Float,
    @JvmField val content: Transform2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        renderTitledRow(titleWidth, content, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class MediaDetailRestart(
    @JvmField val musicDetail: MusicDetail,
    @JvmField val controlState: ControlState,
    @JvmField val onRequestRefresh: Transform2,
    @JvmField val onToggle: Transform2,
    @JvmField val onOpenSearch: Action?,
    @JvmField val onOpenFavorites: Action?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        renderMediaDetailContent(musicDetail, controlState, onRequestRefresh, onToggle, onOpenSearch, onOpenFavorites,
            composer as Composer, changed or 1)
        return Unit
    }
}
