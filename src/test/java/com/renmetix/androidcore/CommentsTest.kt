package com.renmetix.androidcore

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import app.core2.AppUtils
import app.user.UserProfile
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** An article's comments: the signed-in user posts, replies, edits and deletes a comment, which the server keeps. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommentsTest : HostedAppTest() {
    private lateinit var article: String

    /** Starts the app signed in as Carla Smit (one of the stand-in's people) and opens the first article's comments. */
    private fun openComments() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val item = grid.cells!![0]!!.context as ArticleItem
        item.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        article = item.articleDetail.article.id.toString()
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.commentsFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(item.toParcelable(), null))
        })
        assertTrue(waitFor { screen()?.isResumed == true && send().hasOnClickListeners() })
    }

    private fun screen(): CommentsFragment? = fragments().filterIsInstance<CommentsFragment>().lastOrNull { it.isResumed }
    private fun list() = screen()!!.requireView().findViewById<RecyclerView>(R.id.grid_view)!!
    private fun input() = screen()!!.requireView().findViewById<MentionsEditText>(R.id.edit_text)!!
    private fun send() = screen()!!.requireView().findViewById<View>(R.id.comment_send)!!

    /** Waits until the app has sent every event it stored, as a user who waits for the last change to go out. */
    private fun allSent() {
        val events = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.analyticsEventDao()
        assertTrue(waitFor(60_000) { Executors.newSingleThreadExecutor().submit<Boolean> { events.getAll().isEmpty() }.get() })
    }

    /** Types [text] into the comment input and presses send. */
    private fun post(text: String) {
        input().setText(text)
        send().performClick()
    }

    /** Long-presses the comment at [position] and picks its menu's entry [entry] (0 edit, 1 delete). */
    private fun pickFromMenu(position: Int, entry: Int) {
        list().getChildAt(position).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(2, menu.menu.size())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(entry))
    }

    @Test
    fun aCommentIsPostedEditedAndAnsweredAndTheReplyDeleted() {
        openComments()
        post("Frist!")
        assertTrue(waitFor(60_000) { server.comments(article).any { it["text"] == "Frist!" && it["publisherId"] == "u-102" } })
        assertTrue(waitFor { list().childCount == 1 && "Frist!" in texts(list()) })
        allSent()
        // The user's own comment offers edit and delete: the edit puts its text back into the input.
        pickFromMenu(0, 0)
        assertTrue(waitFor { input().text.toString() == "Frist!" })
        post("First!")
        assertTrue(waitFor(60_000) { server.comments(article).single()["text"] == "First!" })
        assertTrue(waitFor { "First!" in texts(list()) })
        allSent()
        // A tap on the comment opens its replies, where the user answers it.
        list().getChildAt(0).performClick()
        assertTrue(waitFor { screen()?.viewModel?.isCommentMode == true })
        post("Thanks, all")
        val parent = server.comments(article)[0]["id"]
        assertTrue(waitFor(60_000) { server.comments(article).any { it["text"] == "Thanks, all" && it["parentId"] == parent } })
        assertTrue(waitFor { list().childCount == 2 && "Thanks, all" in texts(list()) })
        allSent()
        // The reply is deleted once the user confirms.
        pickFromMenu(1, 1)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor(60_000) { server.comments(article).map { it["text"] } == listOf("First!") })
        assertTrue(waitFor { list().childCount == 1 })
    }

    @Test
    fun aMentionTypedAfterAnAtOffersTheMatchingPeopleAndIsPostedWithTheComment() {
        openComments()
        input().text.insert(input().selectionStart, "Thanks @da")
        // The people whose names match show above the input; the user picks one, whose name replaces "@da".
        assertTrue(waitFor { tapSuggested("Daan Bakker") })
        assertTrue(waitFor { input().text.toString() == "Thanks Daan Bakker" })
        // The posted comment carries the mention of Daan Bakker (u-103).
        send().performClick()
        assertTrue(waitFor(60_000) { server.comments(article).any { it["text"] == "Thanks Daan Bakker" && "id=u-103" in it["entities"].toString() } })
    }

    /** Taps the suggested person shown as [name] (the composed row's click action); false while none shows it. */
    private fun tapSuggested(name: String): Boolean =
        tapComposed(screen()!!.requireView().findViewById<View>(R.id.mention_suggestions)!!, name)
}
