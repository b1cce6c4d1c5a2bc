/*
 * Robolectric tests that start the hosted app on its magazine tab and drive the screens reached
 * from its article grid: tapping a cell; opening the detail, comments, bookmarks, likes and search
 * screens by destination id; the content screen's pull-to-refresh; and the like toggle. Most tests
 * first call magazineGrid, which also waits for four adapter items and a laid-out child, so later
 * steps can read cells by index. Screens are opened through the magazine fragment's nav
 * controller, with a NavDestinationVariables parcelable under the "navDestinationVariables" key.
 * Results are checked through views, view models or SQL against the app's database.
 */
package com.renmetix.androidcore

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.browse.search.DestinationFragment
import app.channel2.ArticleItem
import app.core2.AppUtils
import app.search.TagSearchTask
import app.user.UserProfile
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.ContentFragment
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import com.renmetix.androidcore.content.comments.CommentsFragment
import com.renmetix.androidcore.content.likes.PelveLinFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.search.SearchFragment
import com.renmetix.androidcore.grid.PagedGridView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The articles of the first tab and what opens from them: detail, comments, who liked, bookmarks; the tab's pull-to-refresh. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleJobsTest : HostedAppTest() {

    /** Starts the app to the magazine tab and returns its grid, once it shows the stand-in's 4 articles. */
    private fun magazineGrid(): PagedGridView {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // Both conditions are needed because callers read getChildAt(0): a RecyclerView adapter
        // can report its items before any child view has been laid out.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        return grid
    }

    /**
     * The nav controller comes from the magazine fragment, so that tab must already be shown. The
     * variables lambda runs only while the bundle is built, after that fragment is found, so it
     * can read fragments itself.
     */
    private fun openFromTheTab(destination: Int, variables: () -> NavDestinationVariables) {
        fragment<MagazineFragment>()!!.findNavController().navigate(destination, Bundle().apply {
            putParcelable("navDestinationVariables", variables())
        })
    }

    @Test
    fun theCellsDrawTheirTextsInTheConfigsStyleColours() {
        // Blank TextViews are left out because they have no text to colour. A colour with zero
        // alpha draws nothing; for example, 0x00FFFFFF has alpha 0 and would fail.
        val shown = allViews(magazineGrid().getChildAt(0)).filterIsInstance<TextView>().filter { !it.text.isNullOrBlank() }
        assertTrue(shown.isNotEmpty())
        assertTrue(shown.all { Color.alpha(it.currentTextColor) != 0 })
    }

    @Test
    fun aTappedArticleOpensInTheSwipePager() {
        magazineGrid().getChildAt(0).performClick()
        // The pager fragment is matched by its simple class name, not by type, and it must also be
        // resumed.
        assertTrue(waitFor { fragments().any { it.javaClass.simpleName == "ArticleDetailMagazineFragment" && it.isResumed } })
    }

    @Test
    fun theArticleDetailShowsTheArticlesPage() {
        // A cell's context is its ArticleItem, whose parcelable form is the argument passed to the
        // opened screen.
        val item = magazineGrid().cells!![0]!!.context as ArticleItem
        openFromTheTab(R.id.articleDetailFragment) { NavDestinationVariables(item.toParcelable(), null) }
        assertTrue(waitFor { fragment<ArticleDetailFragment>()?.isResumed == true })
        val web = fragment<ArticleDetailFragment>()!!.requireView().findViewById<WebView>(R.id.web_view)!!
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the page is
        // checked as the HTML string the fragment loaded.
        assertTrue(waitFor { shadowOf(web).lastLoadDataWithBaseURL != null })
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL!!.data.startsWith("<html"))
    }

    @Test
    fun theCommentsListShowsTheArticlesComments() {
        val item = magazineGrid().cells!![0]!!.context as ArticleItem
        val article = item.articleDetail.article
        // Comment rows are written straight into the database and carry this article's id,
        // channelId and channelCategory, so the comments screen reads them from storage.
        val db = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.writableDatabase
        // The id also builds each row's cdate and checksum; for example, id 2 yields checksum c2,
        // so the two rows stay distinct.
        for ((id, text) in listOf(1 to "First!", 2 to "Nice article")) {
            db.execSQL("INSERT INTO Comment (articleId, channelId, channelCategory, id, cdate, text, uid, author, deleted, checksum, pending) " +
                "VALUES (?, ?, ?, ?, '2026-01-0${id}T10:00:00.000Z', ?, 'u1', 'Ada', 0, 'c$id', 0)",
                arrayOf<Any>(article.id, article.channelId, article.channelCategory, id, text))
        }
        openFromTheTab(R.id.commentsFragment) { NavDestinationVariables(item.toParcelable(), null) }
        assertTrue(waitFor { fragment<CommentsFragment>()?.isResumed == true })
        val list = fragment<CommentsFragment>()!!.requireView().findViewById<RecyclerView>(R.id.grid_view)!!
        // Exactly two rows, the ones inserted above. The author value shown comes from the author
        // column.
        assertTrue(waitFor { list.childCount == 2 })
        assertTrue(texts(list).containsAll(listOf("First!", "Nice article", "Ada")))
    }

    @Test
    fun theBookmarksListShowsItsArticles() {
        magazineGrid()
        // The bookmarks screen gets the magazine view model's settings as its argument, not an
        // article. This is why magazineGrid must run first: it creates that fragment.
        openFromTheTab(R.id.bookmarksFragment) { NavDestinationVariables(fragment<MagazineFragment>()!!.viewModel.settings.toParcelable(), null) }
        assertTrue(waitFor { fragment<BookmarksFragment>()?.isResumed == true })
        val list = fragment<BookmarksFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The list must show the same four articles the magazine grid holds.
        assertTrue(waitFor { list.adapter?.itemCount == 4 && list.childCount > 0 })
        assertTrue(texts(list).contains("Password change reminder"))
    }

    @Test
    fun pullToRefreshReloadsTheConfigsChannels() {
        startToTheTab()
        val content = fragment<ContentFragment>()!!
        // The content fragment's data binding exposes its SwipeRefreshLayout as contentRefresh.
        val binding = DataBindingUtil.getBinding<databinding.FragmentContentBinding>(content.requireView())!!
        val channels = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.channelDao()
        // Every channel row is deleted first, so any titles seen afterwards can only come from the
        // reload.
        runBlocking { channels.deleteAll(channels.getAll()) }
        // The user pulls the tabs down: the layout's refresh listener runs.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.contentRefresh) as SwipeRefreshLayout.OnRefreshListener
        // The listener is read from SwipeRefreshLayout's private mListener field, which has no
        // public getter. Calling onRefresh runs the listener alone, without the layout's gesture.
        listener.onRefresh()
        // Compared as a set, so the order of the rows does not matter; the table must hold exactly
        // News and People.
        assertTrue(waitFor { runBlocking { channels.getAll().map { it.title }.toSet() } == setOf("News", "People") })
        // The reloaded config may reload the content: its screen then stands in a new fragment.
        assertTrue(waitFor(60_000) {
            // The fragment is looked up again on each check because the content screen may now be
            // a new instance. Both the view model's isRefreshing flag and the layout's spinner
            // must be off, within 60 seconds.
            fragment<ContentFragment>()?.takeIf { it.view != null }?.let { current ->
                !current.viewModel.isRefreshing.get() &&
                    DataBindingUtil.getBinding<databinding.FragmentContentBinding>(current.requireView())?.contentRefresh?.isRefreshing == false
            } == true
        })
    }

    @Test
    fun aSearchListsTheArticlesThatHoldTheQuery() {
        startToTheTab()
        // Search opens as the search_graph with the current root node's destination key, unlike
        // the screens above, which get an article.
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.search_graph, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(app.channel2.RootNode.current()!!.destinationKey(), null))
        })
        // The destination fragment counts as ready once its viewModel is set. The empty title
        // showing means no search has run yet.
        assertTrue(waitFor { fragment<DestinationFragment>()?.viewModel != null })
        val page = fragment<DestinationFragment>()!!.requireView()
        val emptyTitle = page.findViewById<TextView>(R.id.empty_title)!!
        assertTrue(waitFor { emptyTitle.isShown })
        val search = fragment<SearchFragment>()!!.viewModel
        val results = page.findViewById<RecyclerView>(R.id.search_results)!!
        // A search as the search's callbacks run it; a second one lists its own results only.
        for ((query, title) in listOf("town hall" to "Town hall on Friday", "password" to "Password change reminder")) {
            // The cast is unchecked: launch takes the task only as a suspend CoroutineScope
            // extension, which TagSearchTask must be for the block to run.
            @Suppress("UNCHECKED_CAST")
            MainScope().launch(block = TagSearchTask(query, null, search, null) as suspend CoroutineScope.() -> Unit)
            // Each query must give exactly one result whose row shows the paired title; for
            // example, "password" must list Password change reminder.
            assertTrue(waitFor(30_000) { results.adapter?.itemCount == 1 && results.childCount == 1 && texts(results.getChildAt(0)).contains(title) })
        }
        // Once results are listed, the empty title must be hidden.
        assertTrue(!emptyTitle.isShown)
    }

    @Test
    fun aLikeIsStoredWithTheArticlesCount() {
        // Article 1002 is picked by id, not by position; it starts unliked with two likes.
        val item = magazineGrid().cells!!.map { it!!.context as ArticleItem }.first { it.articleDetail.article.id == 1002L }
        assertEquals(false, item.likedChannel.value)
        assertEquals(2, item.likeCountChannel.value)
        val db = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.readableDatabase
        // Returns the liked and numberOfLikes values of row 1002 as a pair, or null when that row
        // is missing.
        fun stored(): Pair<Int, Int>? = db.query("SELECT liked, numberOfLikes FROM Article WHERE id = ?", arrayOf<Any>(1002L)).use {
            if (it.moveToFirst()) it.getInt(0) to it.getInt(1) else null
        }
        // The in-memory count moves from 2 to 3 at once, so it is asserted directly, while the
        // stored row is awaited until it reads liked 1 with 3 likes.
        item.toggleLike()
        assertEquals(3, item.likeCountChannel.value)
        assertTrue(waitFor { stored() == (1 to 3) })
        // A second toggle must bring the row back to 0 liked and 2 likes.
        item.toggleLike()
        assertTrue(waitFor { stored() == (0 to 2) })
    }

    @Test
    fun theLikesListShowsWhoLikesTheArticleWithTheUserOnTop() {
        val item = magazineGrid().cells!!.map { it!!.context as ArticleItem }.first { it.articleDetail.article.id == 1003L }
        // The user is one of the seven who like the article (it shows liked): listed first, and once.
        item.getCurrentUserFlow().value = UserProfile("u-102", mapOf("fullName" to "Carla Smit", "jobTitle" to "Event manager"), emptyMap())
        // The current user is set before navigating, so the likes list opens with that user
        // already known.
        openFromTheTab(R.id.to_article_likes) { NavDestinationVariables(item.toParcelable(), null) }
        assertTrue(waitFor { fragment<PelveLinFragment>()?.isResumed == true })
        val list = fragment<PelveLinFragment>()!!.requireView().findViewById<PagedGridView>(R.id.likes_grid)!!
        // Seven entries in all: the current user is one of them, not an eighth.
        assertTrue(waitFor { list.adapter?.itemCount == 7 && list.childCount > 0 })
        // The first text of the first row is the name, so the current user's row must be at index
        // 0.
        assertEquals("Carla Smit", texts(list.getChildAt(0)).first())
        assertTrue(texts(list).containsAll(listOf("Anna de Vries", "Communications lead")))
    }
}
