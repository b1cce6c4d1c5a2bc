package com.renmetix.androidcore

import android.view.ViewGroup
import app.channel2.ArticleItem
import app.core2.AppUtils
import app.core2.ScreenDependencies
import app.torrinor.CheckableGroup
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.likes.PelveLinFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Bar items reached by taps from the first tab: the channel's bar (the style's magazineView topBarRightItems) and its
 * "new post" item, which opens the post editor; the article page's bar, whose like count opens who likes the article.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BarTapsTest : HostedAppTest() {

    @Test
    fun theFirstTabsNewPostBarItemOpensThePostEditor() {
        startToTheTab()
        // The first tab's channel shows its bar's "new post" item, which opens the editor.
        val label = ScreenDependencies.from(activity).strings().get(StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE)
        val bar = fragment<MagazineFragment>()!!.requireView().findViewById<ViewGroup>(R.id.magazine_bar)!!
        val item = { (0 until bar.childCount).map { bar.getChildAt(it) }.firstOrNull { it.isShown && it.contentDescription?.toString() == label } }
        assertTrue(waitFor { item() != null })
        item()!!.performClick()
        assertTrue(waitFor { fragment<EditPostFragment>()?.isResumed == true })
    }

    @Test
    fun theArticlePagesLikeCountOpensWhoLikesIt() {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val id = (grid.cells!![0]!!.context as ArticleItem).articleDetail.article.id
        // The first cell opens the swipe pager, whose page opens the article's page; its bar's like button likes it.
        openTheFirstArticlesPage(grid)
        val like = {
            fragment<ArticleDetailFragment>()?.takeIf { it.isResumed }?.view?.let { page ->
                allViews(page).filterIsInstance<ArticleToolBarView>().filter { it.isShown }.flatMap { allViews(it) }
                    .filterIsInstance<CheckableGroup>().firstOrNull()
            }
        }
        assertTrue(waitFor { like() != null })
        like()!!.toggle.performClick()
        val db = AppUtils.getComponents(activity).database.openHelper.readableDatabase
        assertTrue(waitFor { db.query("SELECT numberOfLikes FROM Article WHERE id = ?", arrayOf<Any>(id)).use { it.moveToFirst() && it.getInt(0) == 1 } })
        // Once the like is stored, its count opens who likes the article.
        assertTrue(waitFor { like()?.label?.isShown == true })
        like()!!.label.performClick()
        assertTrue(waitFor { fragment<PelveLinFragment>()?.isResumed == true })
    }
}
