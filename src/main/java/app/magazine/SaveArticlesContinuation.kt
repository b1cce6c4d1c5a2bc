package app.magazine

import util.updateValue
import util.Mappers as Converters

/**
 * Any throwable, including cancellation, is swallowed, so savingInProgress always ends false.
 */
internal suspend fun ArticlesBoundaryCallback.saveArticles() {
    try {
        channelContext.articleStore().saveArticles(Converters.channelList(channelContext.channel))
    } catch (e: Throwable) {
        // Failures only end the saving state below.
    }
    savingInProgress.updateValue(false)
}
