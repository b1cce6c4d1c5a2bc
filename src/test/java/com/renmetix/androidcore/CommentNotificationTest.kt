/*
 * Seeds a question, a reply to it, and a comment notification that points at the reply, then opens
 * the notification center and follows the notification into the comment thread. The notification
 * row is found through its data binding's groupId and is clicked only once its refreshTrigger
 * holds a value. The test ends on the resumed comments screen in comment mode, showing both the
 * reply and the question.
 */
package com.renmetix.androidcore

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppUtils
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.notificationscenter.NotificationCenterFragment
import com.renmetix.androidcore.engine.table.TableView
import databinding.TableNotificationGroupItemBinding
import java.time.Instant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication

/** A notification of a new comment, tapped in the notification center (the nav bar's notifications item). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommentNotificationTest : HostedAppTest() {

    @Test
    fun aCommentsNotificationOpensTheCommentInItsThread() {
        // Two people talk under the first article; the user is told of the reply.
        val question = server.addComment("1001", "u-101", "Who is coming on Friday?", null)
        // addComment returns the new comment's id. The reply uses it as its parent, and the
        // notification's data carries the reply's id as commentId.
        val reply = server.addComment("1001", "u-103", "Count me in", question)
        // The notification is seeded before the app starts, with articleId 1001 tying it to the
        // article the comments belong to.
        server.addNotification(mapOf<String, Any>("id" to 506, "type" to "comment", "cdate" to Instant.now().toString(), "channelId" to 1,
            "articleId" to 1001, "data" to mapOf("commentId" to reply)))
        startToTheTab()
        // The auth token is stored before the notifications item is tapped.
        AppUtils.getComponents(RuntimeEnvironment.getApplication()).auth.session.tokenStore.saveAuthToken("signed-in")
        tapTheNavBarItem(9)
        // These lookups are lambdas, so each waitFor attempt finds the current views instead of
        // ones captured before the table filled.
        val table = { fragment<NotificationCenterFragment>()?.view?.let { viewIn<TableView>(it) } }
        val binding = { view: android.view.View -> DataBindingUtil.getBinding<TableNotificationGroupItemBinding>(view) }
        val group = { table()?.let { allViews(it).firstOrNull { view -> binding(view)?.item?.groupId == "COMMENT:article:1001" } } }
        // The 30-second limit allows for the notification to load; the row is ready only once its
        // item's refreshTrigger is non-null.
        assertTrue(waitFor(30_000) { group()?.let { binding(it)!!.item.refreshTrigger.value != null } == true })
        group()!!.performClick()
        // The reply's thread opens: the comment it answers, and the reply under it.
        val screen = { fragments().filterIsInstance<CommentsFragment>().lastOrNull { it.isResumed } }
        val list = { screen()?.view?.findViewById<RecyclerView>(R.id.grid_view) }
        // isCommentMode true marks the screen as showing a single comment's thread, as opposed to
        // the article's full comment list.
        assertTrue(waitFor(30_000) { screen()?.viewModel?.isCommentMode == true && list()?.let { "Count me in" in texts(it) } == true })
        // This is checked once, right after the wait above has seen the reply in the same list.
        assertTrue("Who is coming on Friday?" in texts(list()!!))
    }
}
