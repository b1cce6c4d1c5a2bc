/*
 * One Robolectric test opens the first article's page from the magazine grid, then uses the page's
 * shown bottom bar. The toggle of the bar's first CheckableGroup must set the article row's liked
 * column to 1. The button of its first IconButtonGroup must then open the comments fragment. The
 * bar lambda finds the bar afresh on each use rather than keeping one view across steps.
 */
package com.renmetix.androidcore

import app.channel2.ArticleItem
import app.core2.AppUtils
import app.torrinor.CheckableGroup
import app.torrinor.IconButtonGroup
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The article page's bottom bar: its like button likes the article, its comments button opens the comments. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticlePageBarTest : HostedAppTest() {

    @Test
    fun theArticlePagesBarLikesAndOpensTheComments() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // Four items and a laid-out child are needed before the first cell is read.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val id = (grid.cells!![0]!!.context as ArticleItem).articleDetail.article.id
        // The first cell opens the swipe pager, whose page opens the article's page.
        openTheFirstArticlesPage(grid)
        // Only a resumed detail fragment counts, and only an ArticleToolBarView that is shown, so
        // a hidden bar in the page is skipped.
        val bar = { fragment<ArticleDetailFragment>()?.takeIf { it.isResumed }?.view?.let { allViews(it).filterIsInstance<ArticleToolBarView>().firstOrNull { bar -> bar.isShown } } }
        // The bar counts as ready once it holds a CheckableGroup, the like control clicked below.
        assertTrue(waitFor { bar()?.let { allViews(it).filterIsInstance<CheckableGroup>().isNotEmpty() } == true })
        // The like button likes the article.
        val db = AppUtils.getComponents(activity).database.openHelper.readableDatabase
        // Null means there is no Article row with this id.
        fun liked(): Int? = db.query("SELECT liked FROM Article WHERE id = ?", arrayOf<Any>(id)).use { if (it.moveToFirst()) it.getInt(0) else null }
        allViews(bar()!!).filterIsInstance<CheckableGroup>().first().toggle.performClick()
        assertTrue(waitFor { liked() == 1 })
        // The comments button opens the article's comments.
        allViews(bar()!!).filterIsInstance<IconButtonGroup>().first().button.performClick()
        assertTrue(waitFor { fragment<CommentsFragment>()?.isResumed == true })
    }
}
