/*
 * Opens the first article's page from the magazine grid, then opens its comments through the
 * page's toolbar, and checks the content description of the comments screen's send button. The
 * toolbar is taken only from a resumed ArticleDetailFragment and only if it is shown. The first
 * IconButtonGroup's button in that toolbar is the one clicked.
 */
package com.renmetix.androidcore

import android.view.View
import app.torrinor.IconButtonGroup
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The comments' post button is described for screen readers (the config has no "contentDescriptions.postComment"). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CommentsPostButtonTest : HostedAppTest() {

    @Test
    fun theCommentsPostButtonIsDescribed() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        // The article's page bar opens its comments.
        openTheFirstArticlesPage(grid)
        // This lambda is re-evaluated on each wait; isShown skips toolbars in the page that are
        // hidden.
        val bar = { fragment<ArticleDetailFragment>()?.takeIf { it.isResumed }?.view?.let { allViews(it).filterIsInstance<ArticleToolBarView>().firstOrNull { bar -> bar.isShown } } }
        assertTrue(waitFor { bar()?.let { allViews(it).filterIsInstance<IconButtonGroup>().isNotEmpty() } == true })
        // The first icon group's button in the bar is taken to be the comments button.
        allViews(bar()!!).filterIsInstance<IconButtonGroup>().first().button.performClick()
        assertTrue(waitFor { fragment<CommentsFragment>()?.isResumed == true })
        val send = fragment<CommentsFragment>()!!.requireView().findViewById<View>(R.id.comment_send)!!
        // The description must match the text exactly.
        assertEquals("Post comment", send.contentDescription)
    }
}
