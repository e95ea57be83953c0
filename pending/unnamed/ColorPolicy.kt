/*
 * Bundles many small strategy implementations behind one class whose byte `kind` matters only
 * where a method switches on it, in equality and toString. Callers reuse the companion's shared
 * instances instead of building new ones. Most interface methods ignore `kind` and return fixed
 * answers. A few do real work: they walk an SSL socket's class hierarchy, resolve window bounds
 * and density from a Context, draw a Drawable inside a restartable UI group, step through delays
 * under a timeout, and pick a playback item from fetched scores.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.view.Display
import android.view.WindowManager
import javax.net.ssl.SSLSocket

class ColorPolicy(val kind: Byte) : FloatSource, SocketAdapterFactory, DelaySource, Resettable, DefaultValueSource,
    WindowMetricsFactory, EquivalenceCheck, DrawableContent, MutationPolicy {
    /**
     * Shared instances keyed by kind. The ASSERTION_VARIANT_* entries are Assertions objects, not
     * ColorPolicy, and several of their numbers (13 to 16, 22) repeat ColorPolicy kinds without
     * being the same object.
     */
    companion object {
        val VARIANT_0 = ColorPolicy(0)
        val VARIANT_1 = ColorPolicy(1)
        val VARIANT_2 = ColorPolicy(2)
        val NEVER_EQUAL = ColorPolicy(3)
        val NO_DECLARED_BRAND = ColorPolicy(4)
        val VARIANT_5 = ColorPolicy(5)
        val VARIANT_6 = ColorPolicy(6)
        val VARIANT_7 = ColorPolicy(7)
        val REFERENTIAL_EQUALITY = ColorPolicy(8)
        val VARIANT_9 = ColorPolicy(9)
        val VARIANT_10 = ColorPolicy(10)
        val VARIANT_11 = ColorPolicy(11)
        val ASSERTION_VARIANT_12 = Assertions(12)
        val ASSERTION_VARIANT_13 = Assertions(13)
        val ASSERTION_VARIANT_14 = Assertions(14)
        val ASSERTION_VARIANT_15 = Assertions(15)
        val VARIANT_13 = ColorPolicy(13)
        val STRUCTURAL_EQUALITY = ColorPolicy(14)
        val VARIANT_15 = ColorPolicy(15)
        val VARIANT_16 = ColorPolicy(16)
        val ASSERTION_VARIANT_16 = Assertions(16)
        val ASSERTION_VARIANT_17 = Assertions(17)
        val VARIANT_18 = ColorPolicy(18)
        val VARIANT_19 = ColorPolicy(19)
        val VARIANT_20 = ColorPolicy(20)
        val ASSERTION_VARIANT_22 = Assertions(22)
        val VARIANT_22 = ColorPolicy(22)
        val SHARED_DEFAULTS = SharedDefaults()
    }

    override final fun nanValue(): Float {
        return Float.NaN
    }

    override final fun isConscrypt(sslSocket: SSLSocket): Boolean {
        return StringReplacer.startsWith(sslSocket.javaClass.getName(), "com.google.android.gms.org.conscrypt.", false)
    }

    override final fun getDefaultDelay(): Long {
        val initToken = ElevationDefaults.initToken
        return ElevationDefaults.defaultDelay
    }

    /**
     * Starts at the socket's concrete class and climbs superclasses until one whose simple name is
     * exactly OpenSSLSocketImpl; that ancestor, not the concrete class, goes to the adapter. If
     * getSuperclass returns null first, an AssertionError naming the original type is thrown.
     */
    @Throws(NoSuchMethodException::class)
    override final fun createSocketAdapter(sslSocket: SSLSocket): SslSocketAdapter {
        val socketClass = sslSocket.javaClass
        var current: Class<*> = socketClass
        // Walk up the hierarchy until the OpenSSL implementation class is found
        while (current.getSimpleName() != "OpenSSLSocketImpl") {
            current = current.getSuperclass()
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $socketClass")
        }
        return OpenSslSocketAdapter(current)
    }

    override final fun reset(list: ClearableList) {
        list.clear()
        return
    }

    override final fun defaultValue(): FallbackValue? {
        return null
    }

    /**
     * Activities get bounds from a calculator chosen by SDK level (30+, 29, 28, older). An
     * InputMethodService or Application gets the default display's full real size, e.g. 1080x2400
     * gives Rect(0, 0, 1080, 2400). Anything else reports an invalid argument and yields null.
     */
    override final fun create(context: Context, density: DensityProvider): WindowMetricsInfo? {
        var uiStateContext: Context = context
        // Unwrap context wrappers until an Activity or InputMethodService is reached
        while (true) {
            // If the chain reaches a non-ContextWrapper, the search falls back to the original
            // context, so the checks below judge that context itself; a null base context stops on
            // the last wrapper.
            if (uiStateContext !is ContextWrapper) {
                uiStateContext = context
                break
            }
            if (uiStateContext is Activity || uiStateContext is InputMethodService) break
            uiStateContext = uiStateContext.getBaseContext() ?: break
        }
        if (uiStateContext is Activity) {
            val sdkInt = Build.VERSION.SDK_INT
            val calculator = if (sdkInt >= 30) {
                BoundsCalculatorApi30.INSTANCE
            } else if (sdkInt >= 29) {
                BoundsCalculators.API_29
            } else if (sdkInt >= 28) {
                BoundsCalculators.API_28
            } else {
                BoundsCalculators.LEGACY
            }
            val bounds = calculator.computeBounds(uiStateContext)
            val uiContext = WindowBounds(bounds)
            val baseDensity = density.densityOf(uiStateContext)
            val info = WindowMetricsInfo(uiContext, baseDensity)
            return info
        }
        if (uiStateContext !is InputMethodService && uiStateContext !is Application) {
            Errors.invalidArgument("Must provide a UiContext or Application Context")
            return null
        }
        val windowManager = context.getSystemService("window") as WindowManager
        val defaultDisplay: Display = windowManager.getDefaultDisplay()
        val point = Point()
        defaultDisplay.getRealSize(point)
        val bounds = Rect(0, 0, point.x, point.y)
        val baseDensity = density.densityOf(context)
        val info = WindowMetricsInfo(bounds, baseDensity)
        return info
    }

    /**
     * Emits a restartable group that fills its size and draws through a remembered callback. The
     * restart scope gets a ContentRestarter holding the same drawable and flags so this function
     * can rerun.
     */
    fun paintDrawable(drawable: Drawable, composer: Composer, changed: Int) {
        composer.startRestartGroup(257732500)
        // Bit 4 means the drawable changed and bit 2 that it did not, merged with the caller's
        // flags. With changed = 0 and the same drawable, dirty = 2, so shouldExecute's second
        // argument is false; a new drawable gives 4, making it true.
        val dirty = (if (composer.changed(drawable)) 4 else 2) or changed
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val modifier = SizeModifiers.sized(ModifierRoots.EMPTY, SizeDefaults.FILL)
            val drawableChanged = composer.changed(drawable)
            var callback = composer.rememberedValue()
            // Recreate the draw callback only when the drawable changed
            if (drawableChanged || callback === ComposeEmptyState.EMPTY) {
                callback = DrawableDrawCallback(drawable, 0)
                composer.updateRememberedValue(callback)
            }
            CanvasHost.draw(DrawModifiers.withDrawing(modifier, callback as Transform2), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = ContentRestarter(this, drawable, changed, 20)
        }
    }

    /**
     * Kind 3 never reports equality, even for a value with itself; kind 8 compares identity, so
     * two equal but distinct strings differ; all other kinds use Equality.areEqual.
     */
    fun equalsByPolicy(a: Any?, b: Any?): Boolean {
        when (this.kind.toInt()) {
            3 -> {
                return false
            }
            8 -> {
                return a === b
            }
            else -> {
                return Equality.areEqual(a, b)
            }
        }
    }

    /**
     * Applies predicate to the first result, then keeps stepping while it returns RetryDelay,
     * reporting each delay and fetching the next input from flow. The total is checked before a
     * delay counts, so with timeoutMillis 1000 and delays 400, 400, 400 the third step sees 800 +
     * 400 > 1000 and returns TIMED_OUT without reporting it. A step that is neither RetryDelay nor
     * RetryDone fails the final cast.
     */
    suspend fun debounceLatest(
        scope: ResultSource,
        flow: RetrySource,
        predicate: StepMapper,
        measurement: DelayObserver,
        timeoutMillis: Long
    ): Any? {
        var iterator = predicate(scope()) as RetryStep
        var elapsedMillis = 0L

        while (iterator is RetryDelay) {
            val duration = iterator.delayMillis

            // Check if we've exceeded the timeout
            if (elapsedMillis + duration > timeoutMillis) {
                return RetryOutcomes.TIMED_OUT
            }

            // Report the delay before continuing
            measurement(duration)

            // Update elapsed time with the duration
            elapsedMillis += duration

            iterator = predicate(flow()) as RetryStep
        }

        // Extract the final value
        return (iterator as RetryDone).value
    }

    override final fun areEquivalent(a: Any?, b: Any?): Boolean {
        return false
    }

    override fun toString(): String {
        return when (this.kind.toInt()) {
            8 -> "ReferentialEqualityPolicy"
            14 -> "StructuralEqualityPolicy"
            4 -> "NoDeclaredBrand"
            3 -> "NeverEqualPolicy"
            else -> super.toString()
        }
    }

    /**
     * Returns null when the fetched info is not a StreamInfo, is unavailable, has no sources, or
     * yields no items. The source matching preferredSourceId wins, else the first one.
     */
    suspend fun selectBestMatch(
        params: StreamRepository,
        filters: SelectionFilters,
        lowLatency: Boolean
    ): PlaybackInfo? {
        val response = params.fetchInfo(filters, lowLatency)
        val streamInfo = response as? StreamInfo ?: return null
        val streamScores = streamInfo.sources

        if (!streamInfo.details.available) return null

        val selectedStream = streamScores.find { it.sourceId == filters.preferredSourceId }
            ?: ListExtras.firstOrNull(streamScores) ?: return null
        val allScores = params.fetchItems(streamInfo, selectedStream, lowLatency) ?: return null

        val targetQuality = selectedStream.totalCount
        // Without a totalCount the loaded item count is used, so size >= effectiveQuality holds
        // and the load-more branch below cannot be taken.
        val effectiveQuality = targetQuality?.toInt() ?: allScores.size

        val maxScoringScore = allScores.filter { it.completed }.maxByOrNull { it.order }
        // Preference goes to the first item with progress that is not completed. Otherwise it
        // takes the lowest order above the highest completed order, e.g. completed 1 to 3 and
        // untouched 4 to 6 picks order 4.
        val failedScore = allScores.firstOrNull { it.progress > 0.0 && !it.completed }
            ?: maxScoringScore?.let { maxScore ->
                allScores.filter { it.order > maxScore.order }.minByOrNull { it.order }
            }

        // Otherwise the lowest-order item is used directly unless the list looks partial and
        // descending. E.g. totalCount 50 with 20 items ordered 50 down to 31: best order is 31, 20
        // < 50 and 50 > 31, so page 49 is requested with item 31 as fallback.
        val result = failedScore?.let { DirectSelection(it) } ?: run {
            val bestRemainingScore = allScores.minByOrNull { it.order } ?: return null
            val hasMultipleOptions = allScores.size > 1
            val hasBetterBitrateOption = hasMultipleOptions &&
                ListExtras.first(allScores).order > ListExtras.last(allScores).order

            when {
                bestRemainingScore.order <= 1L || allScores.size >= effectiveQuality || !hasBetterBitrateOption ->
                    DirectSelection(bestRemainingScore)
                else ->
                    LoadMoreSelection(effectiveQuality - 1, bestRemainingScore)
            }
        }

        val selectedScore = when (result) {
            is DirectSelection -> result.item
            is LoadMoreSelection ->
                params.fetchItemsPage(streamInfo, selectedStream, lowLatency, result.pageIndex) ?: result.fallback
            else -> {
                Assertions.noBranchMatched()
                return null
            }
        }

        val details = streamInfo.details
        return PlaybackInfo(
            streamInfo.key,
            streamInfo.library.id,
            details.source,
            selectedScore.id,
            TextJoin.concat(details.title, " \u00b7 ", selectedScore.label),
            details.id,
            selectedStream.sourceId
        )
    }
}
