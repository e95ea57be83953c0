/*
 * Turns pointer scroll deltas into animated fling scrolling. handleFling scales the summed scroll
 * delta of an event by the platform scroll factor and checks that the scrollable can move in that
 * direction. If it can, it offers a FlingVector to flingChannel. runFling takes one delta, merges
 * the deltas still queued in that channel and feeds both axis velocity trackers. It then runs the
 * scroll animation through runScroll and hands a velocity to onFling. waitForNextDelta lets a
 * running animation take a newer delta within a timeout, and it resets the shared target and
 * animation boxes when one arrives.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class FlingScroller(
    scrollConfig: ScrollConfig,
    val viewConfigHolder: ViewConfigHolder,
    flingSpec: FlingSpec,
    density: DensityScope,
) : FlingBase(scrollConfig, flingSpec, density) {

    var scrollJob: ActiveJob? = null

    /**
     * Shared queue: handleFling offers deltas into it, and runFling drains it through
     * collectLastVelocity, so both must use this same instance.
     */
    val flingChannel: ScrollDeltaChannel = TvUtils.createChannel(Int.MAX_VALUE, 6, null)

    fun toPixelOffset(holder: VelocityHolder, velocity: Float): Float {
        val config = this.config as ScrollConfig
        // The velocity goes through reverseIfNeeded before it becomes an axis offset, and the
        // result of performScroll goes through reverseOffsetIfNeeded afterwards, so the returned
        // float has the same sign convention as the input.
        val offset = config.toOffset(config.reverseIfNeeded(velocity))
        val target = holder.config
        return config.offsetToFloat(
            config.reverseOffsetIfNeeded(target.performScroll(target.scrollScope, offset, 1))
        )
    }

    suspend fun runFling(scrollConfig: ScrollConfig, delta: FlingVector, threshold: Float, speed: Float) {
        val trackers = this.velocityTrackers as VelocityTrackers
        val targetDelta = ValueBox()
        targetDelta.value = delta
        val time = delta.timeMillis
        // A packed offset holds two floats, x in the upper 32 bits and y in the lower 32 bits;
        // each is rebuilt from its raw bits and recorded on its own axis tracker at the delta's
        // time.
        val offset = delta.offset
        (trackers.horizontal as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset shr 32).toInt()))
        (trackers.vertical as AxisVelocityTracker).addDataPoint(time, Float.fromBits((offset and 0xffffffffL).toInt()))

        // Merge the deltas that are still waiting in the channel
        val pending = collectLastVelocity(this.flingChannel)
        // pending is non-null only when deltas were queued; they are added to the trackers and
        // summed into the target, so one animation covers the combined distance.
        if (pending != null) {
            val pendingTime = pending.timeMillis
            val pendingOffset = pending.offset
            (trackers.horizontal as AxisVelocityTracker).addDataPoint(
                pendingTime,
                Float.fromBits((pendingOffset shr 32).toInt())
            )
            (trackers.vertical as AxisVelocityTracker).addDataPoint(
                pendingTime,
                Float.fromBits((pendingOffset and 0xffffffffL).toInt())
            )
            targetDelta.value = (targetDelta.value as FlingVector).plus(pending)
        }

        val targetValue = FloatBox()
        // The target is the merged offset, after reversal, reduced to one float along
        // scrollConfig's axis; its sign gives the direction.
        targetValue.value = scrollConfig.offsetToFloat(
            scrollConfig.reverseOffsetIfNeeded((targetDelta.value as FlingVector).offset)
        )
        // A negligible target ends the call before any animation, and onFling is not called.
        if (ScrollChecks.isNegligible(targetValue.value)) {
            return
        }

        val animationState = ValueBox()
        animationState.value = AnimationStates.create(0.0f, 30)
        // The lambda gets the same boxes that waitForNextDelta takes, so target and animation
        // state can be replaced while scrolling, and the fallback below reads the latest
        // targetValue.
        runScroll(
            ScrollAnimationLambda(targetValue, animationState, targetDelta, threshold, this, speed, scrollConfig, null)
        )

        // Float.MAX_VALUE as the cap leaves the tracked velocity effectively unbounded; 0L means
        // both packed components are +0.0f.
        var velocity = PackedFloats.pack(
            (trackers.horizontal as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
            (trackers.vertical as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
        )
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped by the speed
            val min = Math.min(Math.abs(targetValue.value) / 100.0f, speed)
            val scaled = scrollConfig.reverseIfNeeded(Math.signum(targetValue.value)) * min * 1000.0f
            // The fallback velocity is placed only on the orientation's axis; a zero result stays
            // 0L.
            velocity = if (scaled == 0.0f) {
                0L
            } else if (scrollConfig.orientation == Orientation.Horizontal) {
                PackedFloats.pack(scaled, 0.0f)
            } else {
                PackedFloats.pack(0.0f, scaled)
            }
        }

        val onFling = this.onFling as suspend (VelocityValue) -> Unit
        // onFling is always reached once the target is not negligible, even with a zero velocity.
        onFling(VelocityValue(velocity))
    }

    /**
     * Returns true when a delta was queued, false when the channel offer fails, and defaultResult
     * when nothing can scroll.
     */
    fun handleFling(pointerEvent: PointerEvent): Boolean {
        val density = this.density as DensityScope
        val viewConfiguration = viewConfigHolder.viewConfiguration as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // On SDK 27 and above the system scroll factor is used, otherwise 64dp in pixels; both
        // factors are negated, so a positive raw delta becomes a negative scroll.
        val verticalFactor = -(if (sdk > 26) viewConfiguration.scaledVerticalScrollFactor else density.dpToPx(64.0f))
        val horizontalFactor =
            -(if (sdk > 26) viewConfiguration.scaledHorizontalScrollFactor else density.dpToPx(64.0f))

        // Sum the scroll deltas of all changes
        val changes = pointerEvent.changes
        var sum = Offset(0L)
        val size = changes.size
        var index = 0
        while (index < size) {
            // Offsets are summed as packed longs through Offset.plus; an empty change list leaves
            // the sum at zero.
            sum = Offset(Offset.plus(sum.packedValue, (changes[index] as PointerChange).scrollDelta))
            index++
        }
        val total = sum.packedValue

        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Each axis is scaled separately and then repacked in the same x-high, y-low layout. For
        // example, a raw (0, 1) with a vertical factor of -64 gives (0, -64).
        val scrollDelta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val config = this.config as ScrollConfig
        val axisValue = config.offsetToAxisValue(config.reverseOffsetIfNeeded(scrollDelta))
        var canScroll = false
        // A zero axis value never scrolls. A positive one needs canScrollForward and a negative
        // one needs canScrollBackward, so an edge of the list falls through to defaultResult.
        if (axisValue != 0.0f) {
            val scrollable = config.scrollable
            canScroll = if (axisValue > 0.0f) scrollable.canScrollForward() else scrollable.canScrollBackward()
        }
        if (canScroll) {
            // Only reached with a non-zero sum, so the change list is non-empty when first() takes
            // the timestamp; new vectors start with the immediate flag false.
            val delta = FlingVector(
                scrollDelta,
                (CollectionUtils.first(pointerEvent.changes) as PointerChange).uptimeMillis,
                false
            )
            return flingChannel.offer(delta) !is FailedResult
        }
        return this.defaultResult
    }

    companion object {
        @JvmStatic
        suspend fun waitForNextDelta(
            scroller: FlingScroller,
            targetDelta: ValueBox,
            targetValue: FloatBox,
            scrollConfig: ScrollConfig,
            animationState: ValueBox,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout ends the wait at once without touching the boxes.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = SharedFunctions.awaitWithTimeout(timeoutMillis, FlingLambdas(scroller, null, 4)) as FlingVector?
            if (next == null) {
                return false
            }
            // The previous vector's shouldApplyImmediately flag is carried over, and the new
            // vector contributes only its offset and time.
            val immediate = (targetDelta.value as FlingVector).shouldApplyImmediately
            val offset = next.offset
            val time = next.timeMillis
            targetDelta.value = FlingVector(offset, time, immediate)
            targetValue.value = scrollConfig.offsetToAxisValue(scrollConfig.reverseOffsetIfNeeded(offset))
            animationState.value = AnimationStates.create(0.0f, 30)
            val trackers = scroller.velocityTrackers as VelocityTrackers
            val nextTime = next.timeMillis
            val nextOffset = next.offset
            (trackers.horizontal as AxisVelocityTracker).addDataPoint(
                nextTime,
                Float.fromBits((nextOffset shr 32).toInt())
            )
            (trackers.vertical as AxisVelocityTracker).addDataPoint(
                nextTime,
                Float.fromBits((nextOffset and 0xffffffffL).toInt())
            )
            // True tells the caller to keep animating toward the new target; a negligible target
            // returns false after the boxes and trackers have already been updated.
            return !ScrollChecks.isNegligible(targetValue.value)
        }

        @JvmStatic
        fun collectLastVelocity(channel: ScrollDeltaChannel): FlingVector? {
            val poll = ChannelLambdas(channel, 0)
            var sum: FlingVector? = null
            val iterator = Factories.iteratorOf(PollingCollector(poll, null))
            while (iterator.hasNext()) {
                var next = iterator.next() as FlingVector
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
