/*
 * Optionally marks the list empty, then runs handleError's sync on the IO dispatcher.
 */
package app.comments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.updateValue

internal suspend fun ArticleCommentsModel.setLoading(forced: Boolean) {
    if (forced) {
        isEmpty.updateValue(true)
    }
    withContext(Dispatchers.IO) {
        handleError()
    }
}
