package com.renmetix.androidcore

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.article.JsBridge
import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.user.UserProfile
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.article.detailmagazine.ArticleDetailMagazineFragment
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.engine.article.ArticleWebView
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** An article's content from the server: its page's related articles, the user's bookmarks and the cells' images. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleContentTest : HostedAppTest() {

    /** Starts the app (after a sign-in when [signedIn]) to the magazine tab and returns its grid with the 4 articles. */
    private fun magazineGrid(signedIn: Boolean = false): PagedGridView {
        if (signedIn) {
            openLoginPage()
            redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        } else {
            startToTheTab()
        }
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        return grid
    }

    /** The page the newest article page shows, once it has loaded one. */
    private fun shownPage(): String? = fragments().filterIsInstance<ArticleDetailFragment>().lastOrNull()?.view
        ?.findViewById<WebView>(R.id.web_view)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    @Test
    fun anArticlesPageListsItsRelatedArticlesAndOpensOne() {
        val item = magazineGrid().cells!!.map { it!!.context as ArticleItem }.first { it.articleDetail.article.id == 1001L }
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.articleDetailFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(item.toParcelable(), null))
        })
        // The stand-in relates the articles of the same source (10): 1002 and 1004, the newest first.
        assertTrue(waitFor { shownPage()?.contains("related-article") == true })
        val links = Regex("href=\"(o4c-action://[^\"]+)\"[^>]*>([^<]*)<").findAll(shownPage()!!).map { it.groupValues[1] to it.groupValues[2].trim() }.toList()
        assertEquals(listOf("Password change reminder", "Holiday schedule for the spring"), links.map { it.second })
        // The user taps the second: the page posts its link, and that article opens (in the article pager).
        val web = fragment<ArticleDetailFragment>()!!.requireView().findViewById<WebView>(R.id.web_view)!!
        (shadowOf(web).getJavascriptInterface(ArticleWebView.BRIDGE_NAME) as JsBridge)
            .postMessage("{\"type\":\"link\",\"link\":\"${links[1].first}\"}")
        assertTrue(waitFor {
            fragment<ArticleDetailMagazineFragment>()?.takeIf { it.isResumed }?.let { runCatching { it.viewModel.article }.getOrNull() }?.articleDetail?.article?.id == 1002L
        })
    }

    @Test
    fun bookmarksSetAndRemovedReachTheServerAndTheBookmarksListShowsThem() {
        val grid = magazineGrid(signedIn = true)
        val items = grid.cells!!.map { it!!.context as ArticleItem }
        items[0].getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        val toggles = (0..1).map { cell ->
            allViews(grid.getChildAt(cell)).filterIsInstance<ArticleToolBarView>().flatMap { allViews(it) }
                .first { it.contentDescription == "Add to bookmarks" } as AppCompatToggleButton
        }
        // The user bookmarks two articles, then takes the first bookmark back; each change reaches the stand-in.
        fun held() = (server.preferences()["bookmarks"] as? Map<*, *>)?.keys?.map { it.toString() }
        for ((toggle, count) in listOf(toggles[0] to 1, toggles[1] to 2, toggles[0] to 1)) {
            toggle.performClick()
            assertTrue(waitFor(60_000) { held()?.size == count })
        }
        assertTrue(waitFor { !toggles[0].isChecked && toggles[1].isChecked })
        val kept = held()!!.single()
        // The user's bookmarks list (the bookmarks channel of the news channel) lists that article alone.
        val list = openTheBookmarksOf(items[0], 1)
        assertTrue(texts(list).contains(items.first { it.articleDetail.article.id.toString() == kept }.articleDetail.article.title))
    }

    @Test
    fun aCellsCoverImageLoadsThroughTheImageProxy() {
        val grid = magazineGrid()
        // The stand-in's article 1003 has a cover image, whose address names the article for the proxy (o4c_art).
        val url = "https://images.news.example/townhall.png"
        assertTrue(waitFor(60_000) { server.proxyRequests().any { it["url"] == url } })
        val request = server.proxyRequests().first { it["url"] == url }
        assertEquals("1003", request["art"])
        assertTrue(request["w"]!!.toInt() > 0)
        // The cell shows the picture the proxy sent.
        assertTrue(waitFor { allViews(grid).filterIsInstance<ImageView>().any { it.drawable is BitmapDrawable } })
    }
}
