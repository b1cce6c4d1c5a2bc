/*
 * Passes a BlockCallback that wraps the block to PointerGestures.detect over the given input
 * scope.
 */
package app.flows

import app.callbacks.BlockCallback
import app.gestures.PointerGestures
import app.input.InputScope

class CollectBlockCoroutine(
    private val block: () -> Unit
) {
    suspend fun run(value: InputScope) {
        val collector = BlockCallback(block, 3)
        PointerGestures.detect(value, collector)
    }
}
