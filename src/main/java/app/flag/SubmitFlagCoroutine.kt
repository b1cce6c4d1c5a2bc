package app.flag

import app.analytics.AnalyticsEvents
import com.renmetix.androidcore.engine.database.entity.Article
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sending of a flag from the flag content screen (FlagContentActions' send action launches it and does not wait):
 * the entered [report] on the [article], and on the flagged comment when the screen flags one, is stored as a
 * "flaggedContent" analytics event and the stored events are sent to the server at once (POST inbox.py), as a posted
 * comment's are. A failure to store it is dropped,
 * as the screen has already been left. [completion] is the continuation slot of the compiled lambda it is created
 * as; the launcher hands its own.
 */
class SubmitFlagCoroutine(
    private val viewModel: FlagContentViewModel,
    private val report: String,
    private val article: Article,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val event = AnalyticsEvents.flagEvent(report, article, viewModel.comment?.comment)
        viewModel.source.getDatabaseRepository().transact(event, true)
    }
}
