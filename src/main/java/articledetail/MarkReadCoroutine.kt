package articledetail

import app.articledetail.ArticleDetailViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Marks the article read: the unread notifications of the article that came in up to [readDate]
 * (when the article was opened) are marked read in the notification table.
 */
suspend fun ArticleDetailViewModel.markRead(readDate: Date) {
    val notificationDao = articleItem.getDatabase().notificationDao
    val unread = notificationDao.getUnreadArticleNotifications(articleItem.articleDetail.article.id)
    notificationDao.markRead(unread.filter { !it.cdate.after(readDate) })
}

/**
 * The mark-read job as ArticleDetailFragment launches it when the screen pauses (a coroutine
 * block): runs [markRead] in the coroutine that invokes it.
 */
class MarkReadCoroutine(
    private val viewModel: ArticleDetailViewModel,
    private val readDate: Date,
    completion: Continuation<Unit>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.markRead(readDate) }.startCoroutineUninterceptedOrReturn(continuation)
}
