/*
 * Stand-in for Compose animation's Animatable, AnimationVector1D and tween: a plain value holder.
 * Nothing is drawn, so animateTo jumps to its target at once instead of animating over frames.
 */
package androidx.compose.animation.core

import unnamed.ObservableState

/** The vector type an Animatable animates in; the stand-in keeps no vectors. */
abstract class AnimationVector

class AnimationVector1D(var value: Float) : AnimationVector()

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
