/*
 * Flags a user-written comment end to end under Robolectric. The test writes a comment row
 * straight into the app database for the first article of the tab's grid. It then navigates to the
 * comments screen with that article's parcelable, long-presses the only comment and triggers the
 * popup menu's first item. The flag screen is built with Compose, so nodes walks each
 * ViewRootForTest's semantics tree to find the text field and the send button by their semantics
 * actions. The test types a reason, sends it, and checks both the server's inbox for a
 * flaggedContent message and that the flag screen closes.
 */
package com.renmetix.androidcore

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.flagContent.FlagUserGeneratedContentFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowPopupMenu

/** Flagging a comment: from a comment's menu in an article's comments, a typed reason is sent to the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FlagContentTest : HostedAppTest() {

    /** The semantics nodes of the composables under [view]. */
    private fun nodes(view: View): List<SemanticsNode> = allViews(view).filterIsInstance<ViewRootForTest>().flatMap { root ->
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
        // Unmerged nodes keep each composable's own semantics, so the field and the button can be
        // told apart by their actions.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun aCommentIsFlaggedWithTheTypedReason() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // Waits for the grid's four articles and at least one laid-out cell, since the first
        // cell's context supplies the article.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val item = grid.cells!![0]!!.context as ArticleItem
        val article = item.articleDetail.article
        // The comment is bound to the article's id, channel and category so that article's
        // comments screen lists it; its id 5 is what the flag message must carry as commentId.
        AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.writableDatabase.execSQL(
            "INSERT INTO Comment (articleId, channelId, channelCategory, id, cdate, text, uid, author, deleted, checksum, pending) " +
                "VALUES (?, ?, ?, 5, '2026-01-01T10:00:00.000Z', 'Buy cheap watches', 'u1', 'Ada', 0, 'c5', 0)",
            arrayOf<Any>(article.id, article.channelId, article.channelCategory))
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.commentsFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(item.toParcelable(), null))
        })
        val list = { fragment<CommentsFragment>()?.view?.findViewById<RecyclerView>(R.id.grid_view) }
        // Exactly one child means the inserted comment is the only row, so child 0 is that
        // comment.
        assertTrue(waitFor { list()?.childCount == 1 })
        // The user long-presses the comment and picks its menu's entry.
        list()!!.getChildAt(0).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        assertTrue(waitFor { fragment<FlagUserGeneratedContentFragment>()?.view?.let { nodes(it).isNotEmpty() } == true })
        val screen = { nodes(fragment<FlagUserGeneratedContentFragment>()!!.requireView()) }
        // The send button is taken as the last clickable node that is not a text field; as a
        // lambda, each call reads the semantics again after recomposition.
        val send = { screen().filter { SemanticsActions.OnClick in it.config && SemanticsActions.SetText !in it.config }.last() }
        // With no reason typed the send button is disabled.
        assertTrue(SemanticsProperties.Disabled in send().config)
        screen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Spam"))
        // The typed reason alone must enable the button; it is polled because recomposition runs
        // after the text action.
        assertTrue(waitFor { SemanticsProperties.Disabled !in send().config })
        send().config[SemanticsActions.OnClick].action!!()
        assertTrue(waitFor { server.inboxMessages().any { it["msgtype"] == "flaggedContent" } })
        val flag = server.inboxMessages().first { it["msgtype"] == "flaggedContent" }
        assertEquals(listOf("Spam", "comment", 5.0, article.id.toDouble()), listOf(flag["report"], flag["contentType"], flag["commentId"], flag["articleId"]))
        // After a successful send the flag screen is no longer found among the fragments.
        assertTrue(waitFor { fragment<FlagUserGeneratedContentFragment>() == null })
    }
}
