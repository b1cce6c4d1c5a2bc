/*
 * Animates the swipe state to Closed, carrying over the current swipe velocity.
 */
package app.flows

import app.motion.animateTo

suspend fun PanelState.resetSettings() {
    animateTo(swipeState, PanelValue.Closed, swipeState.velocityState.current())
}
