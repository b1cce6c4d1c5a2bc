/*
 * Runs block in the swipe state's drag scope, passing the pair's anchors and value.
 */
package app.flows

suspend fun SwipeState.forwardState(
    block: suspend DragScope.(Anchors, Any?) -> Unit,
    pair: Pair<Anchors, Any?>
) {
    block(dragScope, pair.first, pair.second)
}
