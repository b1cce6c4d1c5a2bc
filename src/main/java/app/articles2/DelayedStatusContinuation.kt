/*
 * Posts a message to query after a pause of 250 milliseconds.
 */
package app.articles2

import app.livedata.ContextProviders
import kotlinx.coroutines.delay

public suspend fun BookmarksViewModel.showDelayedStatus(message: String) {
    delay(250)
    ContextProviders.setValue(query, message)
}
