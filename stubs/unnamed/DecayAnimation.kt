/*
 * Stand-ins for Compose animation's decay pieces that the decay animation in PlaybackReporter runs
 * on: the Animation contract, the two-way converter between values and vectors, the vectorized
 * decay spec, and the spline fling physics (Android's OverScroller curve) that set how far and how
 * long a fling with a given start velocity goes. They compute what the animation reads; nothing
 * is drawn.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

/** A value over play time (nanoseconds), ending after durationNanos unless infinite. */
interface Animation {
    val isInfinite: Boolean
    val durationNanos: Long
    val typeConverter: TwoWayConverter
    val targetValue: Any?

    fun getValueFromNanos(playTimeNanos: Long): Any?

    fun getVelocityVectorFromNanos(playTimeNanos: Long): AnimationVector

    fun isFinishedFromNanos(playTimeNanos: Long): Boolean = playTimeNanos >= durationNanos
}

/** Turns a value into its animation vector and back. */
class TwoWayConverter(
    @JvmField val convertToVector: (Any?) -> Any?,
    @JvmField val convertFromVector: (Any?) -> Any?,
)

/** A decay animation spec: the per-dimension float decay it runs. */
class DecaySpec(@JvmField val floatDecay: SplineDecay)

/**
 * The decay spec over vectors: each dimension decays with floatSpec. The three vectors are
 * buffers the animation allocates on first use and reuses. The kind byte names the compiled
 * code's merged spec case.
 */
class VectorSpec(@JvmField val floatSpec: Any?, @JvmField val kind: Byte) {
    @JvmField var targetVector: Any? = null
    @JvmField var velocityVector: Any? = null
    @JvmField var valueVector: Any? = null

    /** The velocity of every dimension playTimeNanos into the fling. */
    fun velocityFromNanos(playTimeNanos: Long, initialValue: AnimationVector, initialVelocity: AnimationVector): AnimationVector {
        var vector = velocityVector as AnimationVector?
        if (vector == null) {
            vector = initialValue.newVector()
            velocityVector = vector
        }
        val decay = floatSpec as SplineDecay
        for (i in 0 until vector.size()) {
            vector.set(decay.calculator.flingInfo(initialVelocity[i]).velocity(playTimeNanos / 1000000L), i)
        }
        return vector
    }
}

/** The spline-based float decay: a fling calculator for the screen's density. */
class SplineDecay(@JvmField val calculator: FlingCalculator)

object FlingConstants {
    /** ln(0.78) / ln(0.9), the exponent of the fling distance curve. */
    @JvmField
    val DECELERATION_RATE: Double = ln(0.78) / ln(0.9)

    /** Where the spline curve changes from speeding up to slowing down. */
    const val INFLECTION = 0.35f
}

/**
 * Fling physics: friction times the physical coefficient (gravity in pixels per second squared
 * for the density) gives the deceleration.
 */
class FlingCalculator(@JvmField val friction: Float, @JvmField val coefficient: Float) {
    fun splineDeceleration(velocity: Float): Double =
        ln(FlingConstants.INFLECTION * abs(velocity) / (friction * coefficient).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val rate = FlingConstants.DECELERATION_RATE
        val deceleration = splineDeceleration(velocity)
        val distance = (friction * coefficient * exp(rate / (rate - 1.0) * deceleration)).toFloat()
        val duration = (1000.0 * exp(deceleration / (rate - 1.0))).toLong()
        return FlingInfo(velocity, distance, duration)
    }
}

/** One fling: its start velocity, the distance it covers and its duration in milliseconds. */
class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long) {
    /** The velocity timeMillis into the fling. */
    fun velocity(timeMillis: Long): Float {
        val fraction = if (duration > 0L) timeMillis.toFloat() / duration else 1f
        return FlingSpline.flingPosition(fraction).velocityCoefficient * sign(initialVelocity) * distance / duration * 1000f
    }
}

/** Android's fling spline: the share of the distance covered, and the speed, at a share of the time. */
object FlingSpline {
    class FlingResult(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1)

    init {
        val startTension = 0.5f
        val p1 = startTension * FlingConstants.INFLECTION
        val p2 = 1.0f - (1.0f - FlingConstants.INFLECTION)
        var xMin = 0.0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1.0f
            var x: Float
            var coef: Float
            // Bisection for the curve parameter whose time is alpha.
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f
                coef = 3.0f * x * (1.0f - x)
                val tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x
                if (abs(tx - alpha) < 1e-5f) break
                if (tx > alpha) xMax = x else xMin = x
            }
            positions[i] = coef * ((1.0f - x) * startTension + x) + x * x * x
        }
        positions[SAMPLES] = 1.0f
    }

    @JvmStatic
    fun flingPosition(time: Float): FlingResult {
        val index = (SAMPLES * time).toInt()
        if (index < 0 || index >= SAMPLES) return FlingResult(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val tSup = (index + 1).toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) / (tSup - tInf)
        return FlingResult(positions[index] + (time - tInf) * velocity, velocity)
    }
}
