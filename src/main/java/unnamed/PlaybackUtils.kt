/*
 * Gathers stateless helpers for a playback UI: filling unset text style fields with defaults,
 * deciding HDR and Dolby Vision support from media metadata strings, driving frame-based
 * animations, building three UI blocks through a composer, and small byte, bit-packing and XML
 * parser helpers. Animations flow from animateToDefault to animateTo to runAnimation, which awaits
 * frames through awaitAnimationFrame and advances a kc scope with updateFrame. updateFrame then
 * mirrors that scope into the mc state with copyAnimationState. supportsHdrFormat builds on
 * getHdrFormat, isDolbyVision and isDolbyVisionProfile5. The object holds no state except the one
 * volatile field.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

import android.os.Looper
import android.text.Spanned
import android.view.View
import com.talbenex.tv.R
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.regex.Pattern
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

object PlaybackUtils {

    /**
     * Volatile, so a value written on one thread is seen by readers on other threads; it starts
     * null and no method in this object reads or writes it.
     */
    @JvmField
    @Volatile
    var capabilities: DisplayCapabilities? = null

    /**
     * Returns a copy of span in which every unset span and paragraph field is replaced by a
     * default, keeping span.c as is. It returns null only when a text direction of 0 or 3 must be
     * resolved and platformFontSettings.ordinal is neither 0 nor 1; ev2.s() is called first.
     */
    @JvmStatic
    fun resolveTextStyle(
        span: zz3,
        platformFontSettings: LayoutDirection
    ): zz3? {
        val spanStyle = span.a
        val color = spanStyle.a
        val resolvedColor = if (color == t62.E) so3.d else color
        val fontSize = spanStyle.b
        // A packed value whose bits 32 to 39 are all zero counts as unset here; the same test is
        // applied to letter spacing and line height.
        val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) so3.a else fontSize
        val fontWeight = spanStyle.c ?: cx0.d
        val fontStyle = ax0(spanStyle.d?.a ?: 0)
        val fontSynthesis = bx0(spanStyle.e?.a ?: 65535)
        val fontFamily = spanStyle.f ?: gv3.a
        val fontFeatureSettings = spanStyle.g ?: ""
        val letterSpacing = spanStyle.h
        val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) so3.b else letterSpacing
        val shift = spanStyle.i?.a ?: 0.0f
        // A NaN shift, like a missing one, becomes 0.0f.
        val baselineShift = ul(if (!shift.isNaN()) shift else 0.0f)
        val geometricTransform = spanStyle.j ?: ty3.c
        val localeList = spanStyle.k ?: jv2.a.v()
        val background = spanStyle.l
        // The raw value 16L acts as the unset marker for background and is swapped for so3.c.
        val resolvedBackground = if (background == 16L) so3.c else background
        val textDecoration = spanStyle.m ?: jx3.b
        val shadow = spanStyle.n ?: qj3.d
        val platformStyle = spanStyle.o ?: ns0.s

        val mergedSpanStyle = ro3(
            resolvedColor,
            resolvedFontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            resolvedLetterSpacing,
            baselineShift,
            geometricTransform,
            localeList,
            resolvedBackground,
            textDecoration,
            shadow,
            platformStyle
        )

        val paragraphStyle = span.b
        var textAlign = paragraphStyle.a
        // An alignment of 0 is unset and becomes 5.
        if (textAlign == 0) {
            textAlign = 5
        }
        var textDirection = paragraphStyle.b
        // Directions 3 and 0 depend on the ordinal: 3 becomes 4 or 5 and 0 becomes 1 or 2. For
        // example direction 0 with ordinal 1 resolves to 2.
        if (textDirection == 3) {
            textDirection = when (platformFontSettings.ordinal) {
                0 -> 4
                1 -> 5
                else -> {
                    ev2.s()
                    return null
                }
            }
        } else if (textDirection == 0) {
            textDirection = when (platformFontSettings.ordinal) {
                0 -> 1
                1 -> 2
                else -> {
                    ev2.s()
                    return null
                }
            }
        }
        val lineHeight = paragraphStyle.c
        val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) as2.a else lineHeight
        val textIndent = paragraphStyle.d ?: uy3.c
        val platformParagraphStyle = paragraphStyle.e
        val lineHeightStyle = paragraphStyle.f
        // Zero line-break and hyphens values are unset: line break falls back to vp1.b and hyphens
        // to 1.
        val lineBreak = if (paragraphStyle.g == 0) vp1.b else paragraphStyle.g
        val hyphens = if (paragraphStyle.h == 0) 1 else paragraphStyle.h
        val textMotion = paragraphStyle.i ?: nz3.c

        val mergedParagraphStyle = zr2(
            textAlign,
            textDirection,
            resolvedLineHeight,
            textIndent,
            platformParagraphStyle,
            lineHeightStyle,
            lineBreak,
            hyphens,
            textMotion
        )

        return zz3(mergedSpanStyle, mergedParagraphStyle, span.c)
    }

    /**
     * A format passes when it is empty, "sdr" or "none", or when it is Dolby Vision and
     * capabilities.b has "DV". Otherwise it passes when it is not a Dolby Vision profile 5 stream
     * and wr3.U matches "hdr10" or "hlg" while the matching "HDR10" or "HLG" entry is present. A
     * Dolby Vision format without "DV" support can still pass through the HDR10 or HLG test,
     * unless profile 5 is detected.
     */
    @JvmStatic
    fun supportsHdrFormat(mediaInfo: JsonObject, capabilities: DisplayCapabilities): Boolean {
        val format = getHdrFormat(mediaInfo)
        return format.isEmpty() ||
            format == "sdr" ||
            format == "none" ||
            (isDolbyVision(format) && capabilities.hdrTypes.contains("DV")) ||
            (
                (!isDolbyVision(format) || !isDolbyVisionProfile5(mediaInfo)) &&
                    (
                        (wr3.U(format, "hdr10", false) && capabilities.hdrTypes.contains("HDR10")) ||
                            (wr3.U(format, "hlg", false) && capabilities.hdrTypes.contains("HLG"))
                        )
                )
    }

    /**
     * Mirrors the scope into the state: value, then the velocity entries by index, then the timing
     * fields h and g into h and f, and the running flag into p. The loop bound comes from
     * state.d.b(), so scope.f must supply at least that many entries.
     */
    @JvmStatic
    fun copyAnimationState(scope: kc, state: mc) {
        val value = scope.e.value
        state.b.value = value
        val entryComposer = state.d
        val pointEntry = scope.f
        val count = entryComposer.b()
        for (i in 0 until count) {
            entryComposer.e(pointEntry.a(i), i)
        }
        state.h = scope.h
        state.f = scope.g
        state.p = scope.i.value as Boolean
    }

    /**
     * Maps both corners of the bounds from os4.i through ki.h and unpacks each result as x in the
     * high 32 bits and y in the low 32 bits, giving left, top, right and bottom.
     */
    @JvmStatic
    fun toCanvasSize(ki: ki1): d73 {
        val bounds = os4.i(ki, true)
        val topLeft = ki.h(bounds.d())
        val right = bounds.c
        val bottom = bounds.d
        // Packs right into the high word and bottom into the low word. The low word is masked
        // because toLong sign-extends the raw bits of a negative float, which would otherwise
        // overwrite the high word.
        val bottomRight = ki.h((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
        return d73(
            Float.fromBits((topLeft shr 32).toInt()),
            Float.fromBits((topLeft and 0xffffffffL).toInt()),
            Float.fromBits((bottomRight shr 32).toInt()),
            Float.fromBits((bottomRight and 0xffffffffL).toInt())
        )
    }

    /**
     * Draws the item thumbnail as a clickable card, then a line built from item.c and item.e, then
     * item.d only when it is not empty. On return it stores a gv2 holding the same arguments in
     * the composer's scope.
     */
    @JvmStatic
    fun EpisodeCardContent(
        item: co0,
        title: String,
        modifier: Modifier,
        thumbnailModifier: Modifier,
        onClick: Action,
        composer: Composer,
        changed: Int
    ) {
        val description = item.d
        composer.X(277422868)
        // Each parameter adds two bits to dirty: the higher value when the composer check reports
        // true, the lower value otherwise. For example onClick adds 16384 or 8192.
        val dirty = changed or (if (composer.h(item)) 4 else 2) or
            (if (composer.f(title)) 32 else 16) or
            (if (composer.f(modifier)) 256 else 128) or
            (if (composer.f(thumbnailModifier)) 2048 else 1024) or
            (if (composer.h(onClick)) 16384 else 8192)
        // The masked value equals 9362 (2+16+128+1024+8192) only when bit 0 is clear and every
        // parameter reported the lower value; only that case sends false to composer.N.
        if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
            val measurePolicy = ColumnLayout.measurePolicy(SpacedAlignment(6.0f, Errors(5.toByte())), DisplayBoundsStrategy.START_EDGE, composer, 6)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
            composer.Z()
            if (composer.S) {
                composer.k(ComposeNodeFactory.CONSTRUCTOR)
            } else {
                composer.j0()
            }
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_NINETEEN, composer, measurePolicy)
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_EIGHTEEN, composer, localMap)
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_TWENTY, composer, compositeKeyHash)
            ComposeNodeApplier.updateNode(composer)
            ComposeNodeApplier.set(DisplayBoundsStrategy.KIND_SEVENTEEN, composer, materializedModifier)
            // (dirty shr 12) and 0xe moves onClick's bits down, so 16384 becomes 4 and 8192
            // becomes 2.
            MusicUtils.CardItem(
                onClick,
                ta3.a(thumbnailModifier, item.a, composer, 0),
                0,
                0.0f,
                ComposeRememberLambda.rememberComposableLambda(158297677, i64(title, item, 0.toByte()), composer),
                composer,
                ((dirty shr 12) and 0xe) or 0x6000,
                12
            )
            // Empty strings are dropped before joining. For example c = "S1" with e = "" yields
            // just "S1", with no separator.
            val entries = CollectionUtils.listOf(arrayOf(item.c, item.e))
            val parts = ArrayList<Any?>()
            for (entry in entries) {
                if ((entry as String).length > 0) {
                    parts.add(entry)
                }
            }
            ComposeTextRenderer.text(
                CollectionUtils.joinToString(parts, " \u00b7 ", null, null, null, 62), null, Palette.primary, ComposeTextStyle.sp(14f), null, 0L, null, 0L, 0, false,
                0, 0, null, null, composer, 3072, 0, 131058
            )
            // Both branches call W with a different key and then p(false), so each path opens and
            // closes a group in the same order.
            if (description.length > 0) {
                composer.W(-2089585500)
                ComposeTextRenderer.text(
                    description, null, Palette.secondary, ComposeTextStyle.sp(12f), null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                    3072, 3120, 120818
                )
                composer.p(false)
            } else {
                composer.W(-2089464104)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.Q()
        }
        // scope.d receives the original changed value, not dirty, together with the same
        // arguments.
        val scope = composer.r()
        if (scope != null) {
            scope.block = gv2(item, title, modifier, thumbnailModifier, onClick, changed)
        }
    }

    /**
     * Draws a column with the chart image, a fixed label, the chart title and an optional
     * subtitle, then a row with one chip per period and a final button wired to focusRequester,
     * focusHandler and onPlayAll. Chips and the button read their callbacks from composer slots
     * and rebuild them only when an input changed.
     */
    @JvmStatic
    fun ChartHeader(
        selectedPeriod: uh2,
        onPeriodSelected: Transform2,
        chart: ta2?,
        enabled: Boolean,
        focusRequester: ComposeColorDefault,
        focusHandler: dp3,
        onPlayAll: Action,
        composer: Composer,
        changed: Int
    ) {
        composer.X(1188931670)
        // Each of the seven parameters adds two bits, from 4 or 2 for selectedPeriod up to 1048576
        // or 524288 for onPlayAll.
        val dirty =
            changed or
                (if (composer.d(selectedPeriod.ordinal)) 4 else 2) or
                (if (composer.h(onPeriodSelected)) 32 else 16) or
                (if (composer.f(chart)) 256 else 128) or
                (if (composer.g(enabled)) 2048 else 1024) or
                (if (composer.f(focusRequester)) 16384 else 8192) or
                (if (composer.h(focusHandler)) 131072 else 65536) or
                (if (composer.h(onPlayAll)) 1048576 else 524288)
        // 599186 is the sum of the lower bit value of all seven parameters, so composer.N gets
        // false only when none reported the higher value and bit 0 is clear.
        if (composer.N(dirty and 1, (0x92493 and dirty) != 599186)) {
            val columnPolicy = ColumnLayout.measurePolicy(SpacedAlignment(8.0f, Errors(5.toByte())), DisplayBoundsStrategy.START_EDGE, composer, 6)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val base = IdentityModifier.INSTANCE
            val columnModifier = ModifierMaterializer.materialize(composer, base)
            composer.Z()
            val inserting = composer.S
            val nodeFactory = ComposeNodeFactory.CONSTRUCTOR
            if (inserting) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = DisplayBoundsStrategy.KIND_NINETEEN
            ComposeNodeApplier.set(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = DisplayBoundsStrategy.KIND_EIGHTEEN
            ComposeNodeApplier.set(setLocalMap, composer, localMap)
            val setKeyHash = DisplayBoundsStrategy.KIND_TWENTY
            ComposeNodeApplier.set(setKeyHash, composer, compositeKeyHash)
            ComposeNodeApplier.updateNode(composer)
            val setModifier = DisplayBoundsStrategy.KIND_SEVENTEEN
            ComposeNodeApplier.set(setModifier, composer, columnModifier)

            // With chart null, the image gets an empty key and a null URL.
            val imageKey = (chart?.e?.a as String?) ?: ""
            val imageUrl = chart?.e?.b as String?
            gc4.c(imageKey, imageUrl, 220.0f, false, composer, 384, 8)
            val secondaryColor = Palette.secondary
            ComposeTextRenderer.text(
                "TOP 200", null, secondaryColor, ComposeTextStyle.sp(15f), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                3078, 0, 131058
            )
            // The outer W and p(false) calls pair up on both paths; when chart is present, the
            // subtitle's W is closed by the first of the two p(false) calls.
            if (chart == null) {
                composer.W(-654053743)
                composer.p(false)
            } else {
                composer.W(-654053742)
                ComposeTextRenderer.text(
                    chart.b, null, Palette.primary, ComposeTextStyle.sp(24f), cx0.p, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                    199680, 3120, 120786
                )
                val subtitle = chart.c
                if (subtitle == null) {
                    composer.W(-2084819776)
                } else {
                    composer.W(-2084819775)
                    ComposeTextRenderer.text(
                        subtitle, null, secondaryColor, ComposeTextStyle.sp(15f), null, 0L, null, 0L, 2, false, 1, 0, null, null,
                        composer, 3072, 3120, 120818
                    )
                }
                composer.p(false)
                composer.p(false)
            }

            val rowPolicy = RowLayout.measurePolicy(SpacedAlignment(6.0f, Errors(5.toByte())), DisplayBoundsStrategy.START_OFFSET, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocalMap = composer.l()
            val rowModifier = ModifierMaterializer.materialize(composer, base)
            composer.Z()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.j0()
            }
            ComposeNodeApplier.set(setMeasurePolicy, composer, rowPolicy)
            ComposeNodeApplier.set(setLocalMap, composer, rowLocalMap)
            ComposeNodeApplier.set(setKeyHash, composer, rowKeyHash)
            ComposeNodeApplier.set(setModifier, composer, rowModifier)
            composer.W(2115247623)
            val periods = r0(uh2.h, 0.toByte())
            val empty = a20.a
            while (periods.hasNext()) {
                val period = periods.next() as uh2
                val label = period.a
                // (dirty and 0x70) == 32 means onPeriodSelected reported the higher value. Either
                // that or a changed ordinal forces a new fa4 to be written to the slot, and the
                // first pass also builds one when the slot holds a20.a.
                val invalid = ((dirty and 0x70) == 32) or composer.d(period.ordinal)
                var onSelect = composer.K()
                if (invalid || onSelect === empty) {
                    onSelect = fa4(onPeriodSelected, period, 13.toByte())
                    composer.g0(onSelect)
                }
                // Each chip's tag includes the period name, so chips stay distinct.
                val chipModifier = SettingsComposables.highlight(6, composer, base, "period:" + period.name)
                MusicUtils.TextBlock(label, onSelect as Action, chipModifier, selectedPeriod == period, 0L, false, composer, 0, 48)
            }
            composer.p(false)
            composer.p(true)

            val icon = ka4.d
            val buttonModifier = ComposeColorDefault.focusRequester(SettingsComposables.highlight(54, composer, base, "all"), focusRequester)
            // (dirty and 0x70000) == 131072 means focusHandler reported the higher value.
            val handlerChanged = (dirty and 0x70000) == 131072 || composer.h(focusHandler)
            var onKey = composer.K()
            if (handlerChanged || onKey === empty) {
                onKey = rc4(focusHandler, 1.toByte())
                composer.g0(onKey)
            }
            PlaybackComposables.ControlButton(
                icon,
                "\uc804\uccb4 \ub4e3\uae30",
                enabled,
                tk.W(buttonModifier, onKey as Action),
                onPlayAll,
                composer,
                ((dirty shr 3) and 0x380) or 0x30 or (0xe000 and (dirty shr 6))
            )
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.block = oa4(selectedPeriod, onPeriodSelected, chart, enabled, focusRequester, focusHandler, onPlayAll, changed)
        }
    }

    /**
     * Builds the chart list for the period in state.e. The focused index starts at -1 and the
     * selected index at 0, and both are recreated whenever the period's ordinal changes, so
     * switching periods resets both. ge1.n receives the focused index and the period along with a
     * kl2 built from the two holders.
     */
    @JvmStatic
    fun PeriodFilterRow(state: n92, controller: t92, enabled: Boolean, focusRequester: ComposeColorDefault, composer: Composer, changed: Int) {
        val period = state.e
        composer.X(-1919722173)
        val dirty =
            changed or
                (if (composer.h(state)) 4 else 2) or
                (if (composer.h(controller)) 32 else 16) or
                (if (composer.g(enabled)) 256 else 128) or
                (if (composer.f(focusRequester)) 2048 else 1024)
        // 1170 is 2+16+128+1024, the lower value of all four parameters.
        if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
            val chartData = y42.C(state.a, period)
            val focusedChanged = composer.d(period.ordinal)
            var focusedHolder = composer.K()
            val empty = a20.a
            if (focusedChanged || focusedHolder === empty) {
                focusedHolder = ds2(-1)
                composer.g0(focusedHolder)
            }
            val focusedIndex = focusedHolder as ds2
            val selectedChanged = composer.d(period.ordinal)
            var selectedHolder = composer.K()
            if (selectedChanged || selectedHolder === empty) {
                selectedHolder = ds2(0)
                composer.g0(selectedHolder)
            }
            val selectedIndex = selectedHolder as ds2
            val focusedKey = focusedIndex.g()
            val effectChanged = composer.f(focusedIndex) or composer.f(selectedIndex)
            var effect = composer.K()
            if (effectChanged || effect === empty) {
                effect = kl2(focusedIndex, selectedIndex, null, 24.toByte())
                composer.g0(effect)
            }
            Equality.runEffect(focusedKey, period, effect as ComposeFunction, composer)
            val entries = chartData.a
            // When CollectionUtils.getOrNull yields null for the selected index, selectedTrack stays null.
            val entry = CollectionUtils.getOrNull(selectedIndex.g(), entries) as sh2?
            val selectedTrack = if (entry != null) s52.G(entry, selectedIndex.g(), enabled, true) else null
            val content = ComposeRememberLambda.rememberComposableLambda<Any>(1445437098, od4(state, controller, selectedTrack, chartData, focusRequester), composer)
            // The list callback is rebuilt when chartData, state, the focused holder, enabled or
            // controller changed; enabled is judged only from its dirty bits (256).
            val listChanged = composer.h(chartData) or
                ((dirty and 0xe) == 4 || composer.h(state)) or
                composer.f(focusedIndex) or
                ((dirty and 0x380) == 256) or
                ((dirty and 0x70) == 32 || composer.h(controller))
            var listContent = composer.K()
            if (listChanged || listContent === empty) {
                val created = z54(chartData, state, focusedIndex, enabled, controller)
                composer.g0(created)
                listContent = created
            }
            // (dirty shr 9) and 0xe turns focusRequester's 2048 or 1024 into 4 or 2.
            tk.f(focusRequester, null, null, content, listContent as ComposeFunction, composer, ((dirty shr 9) and 0xe) or 0xc00, 6)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.block = cw(state, controller, enabled, focusRequester, changed, 8.toByte())
        }
    }

    /**
     * Runs one animation until the scope's running flag clears. A start time of Long.MIN_VALUE
     * means none is known, so the first frame is awaited and handed to ru3. Otherwise a kc is
     * built at that start time and updateFrame runs at once. On cancellation the running flag is
     * cleared, and state.p is reset only if the last frame time still equals state.f; then the
     * exception is rethrown.
     */
    @JvmStatic
    suspend fun runAnimation(
        state: mc,
        animation: ic,
        startTimeNanos: Long,
        block: Transform2
    ): Any {
        val initialValue = animation.b(0L)
        val initialVelocity = animation.f(0L)
        val scopeRef = zb1()
        try {
            if (startTimeNanos == Long.MIN_VALUE) {
                val durationScale = getDensityScale(coroutineContext)
                awaitAnimationFrame(
                    animation,
                    ru3(scopeRef, initialValue, animation, initialVelocity, state, durationScale, block)
                )
            } else {
                val scope = kc(
                    initialValue,
                    animation.d(),
                    initialVelocity,
                    startTimeNanos,
                    animation.e(),
                    startTimeNanos,
                    su3(state, 0.toByte())
                )
                updateFrame(scope, startTimeNanos, getDensityScale(coroutineContext), animation, state, block)
                scopeRef.element = scope
            }
            // The loop reads scopeRef.element as kc, so by then it must hold one. The duration scale is
            // read again on every frame, so a changed scale takes effect on the next frame.
            while ((scopeRef.element as kc).i.value as Boolean) {
                val durationScale = getDensityScale(coroutineContext)
                awaitAnimationFrame(animation, tu3(scopeRef, durationScale, animation, state, block))
            }
            return bi4.a
        } catch (e: CancellationException) {
            val running = scopeRef.element as kc?
            if (running != null) {
                running.i.value = false
            }
            val finished = scopeRef.element as kc?
            if (finished != null && finished.g == state.f) {
                state.p = false
            }
            throw e
        }
    }

    /**
     * Builds a zv3 from the spec, state.a, the current value, the given velocity and state.d. When
     * sequential is true the run starts at state.f; otherwise it passes Long.MIN_VALUE, so
     * runAnimation waits for the first frame.
     */
    @JvmStatic
    suspend fun animateTo(
        state: mc,
        initialVelocity: Float?,
        animationSpec: lc,
        sequential: Boolean,
        block: Transform2
    ): Any {
        val value = state.b.value
        val converter = state.a
        val velocity = state.d
        runAnimation(
            state,
            zv3(animationSpec, converter, value, initialVelocity, velocity),
            if (sequential) state.f else Long.MIN_VALUE,
            block
        )
        return bi4.a
    }

    /**
     * Bit 2 of mask swaps the spec for tk.i0(7, null) and bit 8 swaps block for od3(20); for
     * example mask 10 replaces both, and mask 0 keeps the given arguments.
     */
    @JvmStatic
    suspend fun animateToDefault(
        state: mc,
        initialVelocity: Float?,
        animationSpec: vp3,
        sequential: Boolean,
        block: Transform2,
        mask: Int
    ): Any {
        return animateTo(
            state,
            initialVelocity,
            if ((mask and 2) != 0) tk.i0(7, null) else animationSpec,
            sequential,
            if ((mask and 8) != 0) od3(20.toByte()) else block
        )
    }

    // Codec-specific data: the header, the pre-skip (bytes 10-11, 48 kHz samples) in nanoseconds and a fixed 80 ms seek pre-roll.
    @JvmStatic
    fun buildCodecHeaders(bs: ByteArray): ArrayList<ByteArray> {
        // Bytes 10 and 11 are read little-endian, so bs needs at least 12 bytes. For example a
        // pre-skip of 312 gives 312 * 1e9 / 48000 = 6,500,000 ns, and the largest value, 65535,
        // still fits in a Long.
        val preSkipNanos = (((bs[11].toInt() and 0xff) shl 8) or (bs[10].toInt() and 0xff)) * 1000000000L / 48000L
        val headers = ArrayList<ByteArray>(3)
        headers.add(bs)
        // Both eight-byte buffers use native byte order, not big-endian.
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNanos).array())
        headers.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array())
        return headers
    }

    /**
     * For every view that p52.s yields from o7(view), invokes its holder's listeners from last to
     * first. A view with no holder gets an empty one attached on the way.
     */
    @JvmStatic
    fun disposeViewTree(view: View) {
        val views = p52.s(o7(view, null, 2.toByte()))
        while (views.hasNext()) {
            val listeners = getPoolingContainerListener(views.next() as View).a
            for (i in listeners.size - 1 downTo 0) {
                (listeners[i] as nn4).a.f()
            }
        }
    }

    @JvmStatic
    suspend fun awaitAnimationFrame(animation: ic, onFrame: Transform2): Any? {
        val context = coroutineContext
        if (animation.a()) {
            if (context[m4.d0] == null) {
                return m62.t(context).c(onFrame)
            }
            r32.d()
            return null
        }
        val frameCallback = d01(onFrame, 2.toByte())
        return m62.t(context).c(frameCallback)
    }

    /**
     * value shr 8 is 0 only for 0..255, and a negative value fails because shr keeps the sign. For
     * example 255 passes and becomes the byte -1, while 256 and -1 fail the check handed to m92.n.
     */
    @JvmStatic
    fun toByteChecked(value: Long): Byte {
        m92.n((value shr 8) == 0L, "out of range: %s", value)
        return value.toInt().toByte()
    }

    /**
     * Advances the scope to one frame, then copies it into state and calls block. A scale of 0
     * takes the play time from animation.c(); otherwise elapsed time is divided by the scale. For
     * example start 1,000,000, frame 17,000,000 and scale 2 give 8,000,000.
     */
    @JvmStatic
    fun updateFrame(
        scope: kc,
        frameTimeNanos: Long,
        durationScale: Float,
        animation: ic,
        state: mc,
        block: Transform2
    ) {
        val playTimeNanos = if (durationScale == 0.0f) {
            animation.c()
        } else {
            ((frameTimeNanos - scope.c) / durationScale).toLong()
        }
        // g is written before the finish check so that h records this frame's time when the
        // animation ends.
        scope.g = frameTimeNanos

        val value = animation.b(playTimeNanos)
        scope.e.value = value

        scope.f = animation.f(playTimeNanos)

        // Once animation.g reports the play time as finished, the running flag clears and the loop
        // in runAnimation stops.
        if (animation.g(playTimeNanos)) {
            scope.h = scope.g
            scope.i.value = false
        }

        copyAnimationState(scope, state)
        block.invoke(scope)
    }

    @JvmStatic
    fun isDolbyVision(format: String): Boolean {
        // "dv" must match exactly; the longer forms go through wr3.U.
        return wr3.U(format, "dolbyvision", false) || wr3.U(format, "dovi", false) || format == "dv"
    }

    /**
     * Scans the attributes in order and returns the first value whose name equals name exactly,
     * case-sensitive; it returns null when none matches.
     */
    @JvmStatic
    fun getAttributeValue(parser: XmlPullParser, name: String): String? {
        val attributeCount = parser.attributeCount
        for (i in 0 until attributeCount) {
            if (parser.getAttributeName(i).equals(name)) {
                return parser.getAttributeValue(i)
            }
        }
        return null
    }

    /**
     * Unpacks width from the high 32 bits and height from the low 32 bits, halves both and repacks
     * them. For example (100f, 40f) becomes (50f, 20f).
     */
    @JvmStatic
    fun halfSize(packedSize: Long): Long {
        val halfWidth = Float.fromBits((packedSize shr 32).toInt()) / 2.0f
        val halfHeight = Float.fromBits((packedSize and 0xffffffffL).toInt()) / 2.0f
        val widthBits = halfWidth.toRawBits().toLong()
        // The low word is masked so the sign extension of a negative height's bits cannot spill
        // into the width.
        return (halfHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    }

    /**
     * For a yz0 target it works on the view's manager under its lock. An existing target is reused
     * with the new job only on the main looper and only while manager.h is set, and that flag is
     * consumed. Otherwise any pending manager.d gets a(null) and is dropped, and a new f50
     * replaces manager.b. Other targets get a fresh ok1.
     */
    @JvmStatic
    fun getOrCreateImageTarget(request: n91, job: td0): fh0 {
        val target = request.c
        if (target is yz0) {
            val manager = o92.j(target.view)
            synchronized(manager) {
                val current = manager.b
                if (current != null) {
                    if (Equality.z(Looper.myLooper(), Looper.getMainLooper()) && manager.h) {
                        manager.h = false
                        current.b = job
                        return current
                    }
                }
                val previous = manager.d
                if (previous != null) {
                    previous.a(null)
                }
                manager.d = null
                val newTarget = f50(manager.a, job)
                manager.b = newTarget
                return newTarget
            }
        }
        return ok1(job, 21.toByte())
    }

    /**
     * Reads the scale from the context's t62.b element and uses 1.0f when it is absent. A negative
     * scale is reported through b23.b and still returned.
     */
    @JvmStatic
    fun getDensityScale(context: CoroutineContext): Float {
        val durationScale = context[t62.b] as u62?
        val scale = durationScale?.y() ?: 1.0f
        if (scale >= 0.0f) {
            return scale
        }
        b23.b("negative scale factor")
        return scale
    }

    // Frame count from the TOC byte times the per-frame duration of its configuration.
    @JvmStatic
    fun computeFrameDuration(toc: Byte, countByte: Byte): Long {
        val config = toc.toInt() and 0xff
        // The low two bits pick the count: 0 gives one frame, 1 or 2 give two, and 3 takes the low
        // six bits of countByte.
        val frames = when (toc.toInt() and 3) {
            0 -> 1
            1, 2 -> 2
            else -> countByte.toInt() and 0x3f
        }
        // For example toc 0x78 gives mode 15, so 10000 shl 1 = 20000 for one frame; toc 0x03 with
        // countByte 5 gives mode 0, so 5 * 10000 = 50000.
        val mode = config shr 3
        val size = mode and 3
        return frames.toLong() * (
            when {
                mode >= 16 -> 2500 shl size
                mode >= 12 -> 10000 shl (mode and 1)
                size == 3 -> 60000
                else -> 10000 shl size
            }
            )
    }

    /**
     * Creates the holder lazily and stores it as a view tag, so repeated calls on one view return
     * the same p13.
     */
    @JvmStatic
    fun getPoolingContainerListener(view: View): p13 {
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as p13?
        if (holder == null) {
            holder = p13()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

    @JvmStatic
    fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
        // Starting at -1 lets a span that begins at index 0 count. nextSpanTransition returns the
        // limit when no span of the type exists, so empty text always gives false.
        return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device locale, then runs
     * ds3.P three times, pairing "_", "-" and " " each with an empty string. A missing value gives
     * an empty string, which supportsHdrFormat accepts.
     */
    @JvmStatic
    fun getHdrFormat(mediaInfo: JsonObject): String {
        val raw = tk.j0(mediaInfo, "hdr_format")
        val lower = (raw ?: "").lowercase(Locale.ROOT)
        return ds3.P(ds3.P(ds3.P(lower, "_", ""), "-", ""), " ", "")
    }

    @JvmStatic
    fun getResolutionClass(mediaInfo: JsonObject): Int? {
        // A numeric resolution_class is used only in 1..Int.MAX_VALUE; a value of 0, a negative
        // value or a larger value falls through to parsing the resolution string.
        var number: Number? = tk.P(mediaInfo, "resolution_class")
        if (number != null) {
            val longValue = number.toLong()
            if (longValue <= 0L || longValue > 2147483647L) {
                number = null
            }
            if (number != null) {
                return number.toLong().toInt()
            }
        }
        val raw = tk.j0(mediaInfo, "resolution")
        val lower = (raw ?: "").lowercase(Locale.ROOT)
        // When wr3.X holds for "p", the final character is cut first, so "1080p" becomes "1080"
        // before wr3.n0 and ds3.S. Only a positive result is returned.
        val height = ds3.S(
            wr3.n0(lower, 'x', if (wr3.X(lower, "p")) lower.substring(0, lower.length - "p".length) else lower)
        )
        if (height != null && height > 0) {
            return height
        }
        return null
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isEndTag(parser: XmlPullParser, name: String): Boolean {
        // Event type 3 is XmlPullParser.END_TAG, and 2 below is START_TAG; names are compared
        // case-sensitively.
        return parser.eventType == 3 && parser.name.equals(name)
    }

    @JvmStatic
    @Throws(XmlPullParserException::class)
    fun isStartTag(parser: XmlPullParser, name: String): Boolean {
        return parser.eventType == 2 && parser.name.equals(name)
    }

    // Largest value when findMax is set, smallest otherwise; defaultValue when nothing was measured.
    @JvmStatic
    fun extremeValue(source: xu2, findMax: Boolean, items: Array<v51>, defaultValue: Float): Float {
        // NaN marks that nothing has been measured yet, and any NaN result is replaced by the next
        // item. Ties replace the result when findMax is false: values 3, 1, 2 give 3, then 1, then
        // 1 stays.
        var result = Float.NaN
        for (item in items) {
            val value = source.a(item)
            if (result.isNaN() || findMax == (value > result)) {
                result = value
            }
        }
        if (result.isNaN()) {
            return defaultValue
        }
        return result
    }

    /**
     * Computes an HSV-style maximum, spread and saturation from ry.g, ry.f and ry.d. A color equal
     * to Palette.unset, saturation below 0.28 or a maximum below 0.22 returns Palette.accent. Otherwise it rebuilds
     * a color from the hue, the saturation passed through n72.m with 0.5 and 0.85, and a value of
     * at least 0.88.
     */
    @JvmStatic
    fun toAccentColor(color: Long): Long {
        val max = Math.max(ry.g(color), Math.max(ry.f(color), ry.d(color)))
        val delta = max - Math.min(ry.g(color), Math.min(ry.f(color), ry.d(color)))
        val saturation = if (max > 0.0f) delta / max else 0.0f
        if (!kh4.a(color, Palette.unset) && !(saturation < 0.28f) && !(max < 0.22f)) {
            // The sector is the offset within the band of the largest channel. For example (g, f,
            // d) = (0.8, 0.4, 0.2) gives delta 0.6, sector 0.333 and hue 20.
            val sector = if (max == ry.g(color)) {
                (ry.f(color) - ry.d(color)) / delta
            } else if (max == ry.f(color)) {
                (ry.d(color) - ry.g(color)) / delta + 2.0f
            } else {
                (ry.g(color) - ry.f(color)) / delta + 4.0f
            }
            val rawHue = sector * 60.0f % 360.0f
            // A negative hue is moved into range; for example (0.8, 0.2, 0.4) gives -20 and then
            // 340.
            val hue = if (rawHue != 0.0f && Math.signum(rawHue) != Math.signum(360.0f)) rawHue + 360.0f else rawHue
            return ComposeNoneMarker.H(hue, n72.m(saturation, 0.5f, 0.85f), Math.max(max, 0.88f))
        }
        return Palette.accent
    }

    /**
     * An exact "5" passes at once. Otherwise the regex accepts forms such as "profile 05", "p5" or
     * "dvhe.05.06", while \b rejects "p50".
     */
    @JvmStatic
    fun isDolbyVisionProfile5(mediaInfo: JsonObject): Boolean {
        val raw = tk.j0(mediaInfo, "video_profile")
        val profile = (raw ?: "").lowercase(Locale.ROOT)
        if (profile != "5") {
            val pattern = Pattern.compile("(?:profile|profil|p)\\s*0?5\\b|dv(?:he|h1)\\.0?5(?:\\.|$)")
            if (!pattern.matcher(profile).find()) {
                return false
            }
        }
        return true
    }

    /** getResolutionClass under PlaybackResolver's name: the option's height ("1080p" gives 1080), null when unknown. */
    @JvmStatic
    fun getResolutionHeight(mediaInfo: JsonObject): Int? = getResolutionClass(mediaInfo)
}
