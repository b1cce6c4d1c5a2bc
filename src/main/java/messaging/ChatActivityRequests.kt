package messaging

import app.coroutines.ActivityRequestAction
import app.dispatch2.FlowCollector

/**
 * Asks CoreActivity, through the activity hub [hub], to hide the soft keyboard (activity request
 * 6), as the conversation screen does each time it stops.
 */
fun stopObserving(hub: FlowCollector) {
    hub.schedule(ActivityRequestAction(6))
}
