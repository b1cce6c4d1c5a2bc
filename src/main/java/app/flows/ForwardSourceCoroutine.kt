/*
 * Collects the label's events into a SourceCollector built over the source list.
 */
package app.flows

import app.events.EventSource
import app.state.SourceList

class ForwardSourceCoroutine(
    private val label: EventSource,
    private val source: SourceList
) {
    suspend fun run() {
        val store = label.events
        val collector = SourceCollector(source, 1)
        store.collectInto(collector)
    }
}
