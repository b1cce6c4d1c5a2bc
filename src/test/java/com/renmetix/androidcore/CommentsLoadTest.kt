package com.renmetix.androidcore

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import app.torrinor.IconButtonGroup
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import localization.StringKey
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The comments' load: a sync of the article's comments that the server fails shows the unknown-error alert; a comment
 * without replies opens with its input focused and the keyboard shown.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommentsLoadTest : HostedAppTest() {

    /** Starts the app to the magazine tab and returns its grid, once it shows the stand-in's 4 articles. */
    private fun magazineGrid(): PagedGridView {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        return grid
    }

    /** Opens the comments by the comments button of the grid's first cell's bar; the shown comments screen's view. */
    private fun openComments(grid: PagedGridView): () -> View? {
        allViews(grid.getChildAt(0)).filterIsInstance<ArticleToolBarView>().flatMap { allViews(it) }
            .filterIsInstance<IconButtonGroup>().first().button.performClick()
        val screen = { fragments().filterIsInstance<CommentsFragment>().lastOrNull { it.isResumed }?.view }
        assertTrue(waitFor { screen()?.findViewById<View>(R.id.comment_send)?.hasOnClickListeners() == true })
        return screen
    }

    /** Types [text] into the comment input and presses send. */
    private fun post(screen: View, text: String) {
        screen.findViewById<MentionsEditText>(R.id.edit_text)!!.setText(text)
        screen.findViewById<View>(R.id.comment_send)!!.performClick()
    }

    @Test
    fun aCommentsSyncTheServerFailsShowsTheErrorAlert() {
        val grid = magazineGrid()
        val title = (grid.cells!![0]!!.context as ArticleItem).getUserPolicy().getText(StringKey.UNKNOWN_ERROR_TITLE)
        // The device is online: the alert shows only then.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val screen = openComments(grid)
        // A posted comment loads the comments again; the server fails that load.
        server.failNextCommentLoads(500)
        post(screen()!!, "Frist!")
        assertTrue(waitFor(60_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertTrue(title in texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView))
    }

    @Test
    fun aTappedCommentWithoutRepliesOpensWithTheKeyboardShown() {
        val screen = openComments(magazineGrid())
        post(screen()!!, "Frist!")
        val list = { screen()!!.findViewById<RecyclerView>(R.id.grid_view)!! }
        assertTrue(waitFor(60_000) { list().childCount == 1 && "Frist!" in texts(list()) })
        val manager = activity.getSystemService(InputMethodManager::class.java)!!
        val keyboard = shadowOf(manager)
        manager.hideSoftInputFromWindow(list().windowToken, 0)
        assertFalse(keyboard.isSoftInputVisible)
        // The user taps the comment: its replies open, none yet, so the input takes the focus for the first reply.
        list().getChildAt(0).performClick()
        assertTrue(waitFor { fragments().filterIsInstance<CommentsFragment>().lastOrNull { it.isResumed }?.viewModel?.isCommentMode == true })
        assertTrue(waitFor { keyboard.isSoftInputVisible && screen()?.findViewById<View>(R.id.edit_text)?.hasFocus() == true })
    }
}
