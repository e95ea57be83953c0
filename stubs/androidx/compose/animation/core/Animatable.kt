/*
 * Stand-in for Compose animation's Animatable, AnimationVector1D and tween: a plain value holder.
 * Nothing is drawn, so animateTo jumps to its target at once instead of animating over frames.
 */
package androidx.compose.animation.core

import unnamed.ObservableState

/**
 * The vector type an Animatable animates in: one float per dimension, read and written by index
 * (the decay animation in unnamed.PlaybackReporter works on them).
 */
abstract class AnimationVector {
    abstract fun size(): Int

    abstract operator fun get(index: Int): Float

    abstract fun set(value: Float, index: Int)

    /** A vector of the same size with every dimension 0. */
    abstract fun newVector(): AnimationVector

    fun copy(): AnimationVector = newVector().also { for (i in 0 until size()) it.set(get(i), i) }
}

class AnimationVector1D(var value: Float) : AnimationVector() {
    override fun size(): Int = 1

    override fun get(index: Int): Float = if (index == 0) value else 0f

    override fun set(value: Float, index: Int) {
        if (index == 0) this.value = value
    }

    override fun newVector(): AnimationVector = AnimationVector1D(0f)
}

/** How an animation runs over time; the stand-in reads none of it. */
interface AnimationSpec<T>

class TweenSpec<T>(val durationMillis: Int, val delay: Int) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

class Animatable<T, V : AnimationVector>(initialValue: T) {
    // Held in a snapshot state, so a composition that reads value composes again when it changes.
    private val state = ObservableState(initialValue)

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = state.getValue() as T

    var targetValue: T = initialValue
        private set

    /** Sets the target and the value to it at once. */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T> = tween()) {
        this.targetValue = targetValue
        state.setValue(targetValue)
    }
}
