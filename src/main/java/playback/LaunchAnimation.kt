/*
 * Runs the offset spring animation inside the state's mutator mutex, so a later mutation of equal
 * or higher priority cancels it.
 */
package playback

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.launchAnimation(state: PlaybackState, threshold: Float) {
    state.mutatorMutex.mutate(MutatePriority.Default) {
        animationCoroutine(state, threshold)
    }
}
