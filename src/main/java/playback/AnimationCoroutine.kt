/*
 * Springs the shared playback offset from its current value to the threshold, writing every frame
 * back into state.
 */
package playback

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

internal suspend fun animationCoroutine(state: PlaybackState, threshold: Float) {
    // Starts at rest, so no velocity from an earlier gesture carries into the spring.
    animate(
        initialValue = state.offset.floatValue,
        targetValue = threshold,
        initialVelocity = 0f,
        animationSpec = spring()
    ) { value, _ -> state.offset.floatValue = value }
}
