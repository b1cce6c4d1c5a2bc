package com.renmetix.androidcore

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ArticleItem
import app.core2.AppUtils
import app.torrinor.CheckableGroup
import app.torrinor.IconButtonGroup
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.likes.PelveLinFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** What the user reaches by taps from the first tab: the post editor from a channel's bar, an article's page from the swipe pager, like, who-likes and comments from a cell's bar. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleTapsTest : HostedAppTest() {

    /** Starts the app to the magazine tab and returns its grid, once it shows the stand-in's 4 articles. */
    private fun magazineGrid(): PagedGridView {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        return grid
    }

    /** The view of type [T] in the bottom bar of the grid's first cell. */
    private inline fun <reified T : View> inTheFirstCellsBar(grid: PagedGridView): T =
        allViews(grid.getChildAt(0)).filterIsInstance<ArticleToolBarView>().flatMap { allViews(it) }.filterIsInstance<T>().first()

    @Test
    fun theChannelsNewPostBarItemOpensThePostEditor() {
        startToTheTab()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        // The user scrolls the settings down to the item.
        assertTrue(waitFor {
            fragment<SettingsFragment>()?.view?.let { view ->
                texts(view).contains("Company news") || false.also { allViews(view).filterIsInstance<RecyclerView>().firstOrNull()?.scrollBy(0, 100) }
            } == true
        })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Company news")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.masterDetailFragment })
        // The channel's bar shows its one item, "new post", which opens the editor.
        val bar = { fragment<MasterDetailFragment>()?.view?.findViewById<ViewGroup>(R.id.magazine_bar) }
        assertTrue(waitFor { bar()?.childCount == 1 })
        bar()!!.getChildAt(0).performClick()
        assertTrue(waitFor { fragment<EditPostFragment>()?.isResumed == true })
    }

    @Test
    fun aTappedPageOfTheSwipePagerOpensTheArticlesPage() {
        openTheFirstArticlesPage(magazineGrid())
        assertTrue(waitFor { fragment<ArticleDetailFragment>()?.isResumed == true })
    }

    @Test
    fun theCellsBarLikesAndOpensWhoLikesAndTheComments() {
        val grid = magazineGrid()
        val id = (grid.cells!![0]!!.context as ArticleItem).articleDetail.article.id
        val db = AppUtils.getComponents(activity).database.openHelper.readableDatabase
        fun liked(): Int? = db.query("SELECT liked FROM Article WHERE id = ?", arrayOf<Any>(id)).use { if (it.moveToFirst()) it.getInt(0) else null }
        // The like button likes the article; its count then opens who likes it.
        inTheFirstCellsBar<CheckableGroup>(grid).toggle.performClick()
        assertTrue(waitFor { liked() == 1 })
        assertTrue(waitFor { inTheFirstCellsBar<CheckableGroup>(grid).label.isShown })
        inTheFirstCellsBar<CheckableGroup>(grid).label.performClick()
        assertTrue(waitFor { fragment<PelveLinFragment>()?.isResumed == true })
        // Back, as the bar's up button goes.
        fragment<PelveLinFragment>()!!.findNavController().navigateUp()
        val shown = { fragment<MagazineFragment>()?.takeIf { it.isResumed }?.view?.findViewById<PagedGridView>(R.id.article_grid)?.takeIf { it.childCount > 0 } }
        assertTrue(waitFor { shown() != null })
        // The comments button opens the article's comments.
        inTheFirstCellsBar<IconButtonGroup>(shown()!!).button.performClick()
        assertTrue(waitFor { fragment<CommentsFragment>()?.isResumed == true })
        assertEquals(1, liked())
    }
}
