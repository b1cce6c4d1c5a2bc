package com.renmetix.androidcore

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.channel2.ArticleItem
import app.torrinor.IconButtonGroup
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The comments' load: a sync of the article's comments that the server fails shows the unknown-error alert. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommentsLoadTest : HostedAppTest() {

    @Test
    fun aCommentsSyncTheServerFailsShowsTheErrorAlert() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val title = (grid.cells!![0]!!.context as ArticleItem).getUserPolicy().getText(StringKey.UNKNOWN_ERROR_TITLE)
        // The device is online: the alert shows only then.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // The comments button of the first cell's bar opens the article's comments.
        allViews(grid.getChildAt(0)).filterIsInstance<ArticleToolBarView>().flatMap { allViews(it) }
            .filterIsInstance<IconButtonGroup>().first().button.performClick()
        val screen = { fragments().filterIsInstance<CommentsFragment>().lastOrNull { it.isResumed }?.view }
        assertTrue(waitFor { screen()?.findViewById<View>(R.id.comment_send)?.hasOnClickListeners() == true })
        // A posted comment loads the comments again; the server fails that load.
        server.failNextCommentLoads(500)
        screen()!!.findViewById<MentionsEditText>(R.id.edit_text)!!.setText("Frist!")
        screen()!!.findViewById<View>(R.id.comment_send)!!.performClick()
        assertTrue(waitFor(60_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertTrue(title in texts((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView))
    }
}
