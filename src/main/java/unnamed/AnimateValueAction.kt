/*
 * Animates a label to a target value, first fading it to zero and swapping in the new text when
 * the content differs.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class AnimateValueAction(
    private val content: String,
    private val label: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
    private val text: MutableState<String>
) {
    suspend fun run() {
        if (text.value != content) {
            // Fade out before the new text is shown.
            label.animateTo(0f, tween(durationMillis = 300))
            text.value = content
        }
        // Runs in both cases, so unchanged text only animates from its current value to
        // targetValue.
        label.animateTo(targetValue, tween(durationMillis = 300))
    }
}
