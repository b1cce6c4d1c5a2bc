/*
 * Animates the panel's swipe state to Closed, keeping its current velocity.
 */
package app.flows

import app.motion.animateTo

suspend fun PanelState.closeSettings() {
    animateTo(swipeState, PanelValue.Closed, swipeState.velocityState.current())
}
