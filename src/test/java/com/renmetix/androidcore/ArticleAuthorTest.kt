package com.renmetix.androidcore

import app.core2.AppUtils
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** An article's page follows its author's stored profile: a changed profile reaches the open page, no thread crashes. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleAuthorTest : HostedAppTest() {

    @Test
    fun theArticlesPageFollowsItsAuthorsChangedProfile() {
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // The user signs in; the sync after it stores the stand-in's people, the articles' authors among them.
            openLoginPage()
            redirect("sampleapp://deeplink.example?code=abc123", 20_000)
            assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
            val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
            assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
            // The user opens the first article (each has an author among the people): the swipe pager, then its page.
            openTheFirstArticlesPage(grid)
            assertTrue(waitFor { fragment<ArticleDetailFragment>()?.isResumed == true })
            val item = fragment<ArticleDetailFragment>()!!.viewModel.articleItem
            val uid = item.articleDetail.authorsProfile!!.uid
            // The author's profile changes (a sync); the page's live query reads it again, more than once.
            val database = AppUtils.getComponents(activity).database
            val db = database.openHelper.writableDatabase
            for (name in listOf("Anna Jansen", "Anna Bakker")) {
                db.execSQL("UPDATE profile SET fullName = ? WHERE uid = ?", arrayOf<Any>(name, uid))
                database.invalidationTracker.refreshVersionsAsync()
                assertTrue(waitFor { item.detail.authorsProfile?.fullName == name })
            }
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }
}
