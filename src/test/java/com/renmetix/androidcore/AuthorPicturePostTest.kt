/*
 * One Robolectric test adds a source of type linkedin, id 15, to the config's channel 1, plus an
 * article 2004 from that source whose meta carries an author picture url, then starts the app on
 * the magazine tab. The cell for article 2004 must hold an ArticleAuthorPictureItem whose extra is
 * exactly that url.
 */
package com.renmetix.androidcore

import app.channel2.ArticleAuthorPictureItem
import app.channel2.ArticleItem
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A LinkedIn post in a channel is the post item with its author's picture (HostedAppTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AuthorPicturePostTest : HostedAppTest() {

    @Test
    fun aLinkedInPostShowsItsAuthorsPicture() {
        val picture = "${server.baseUrl()}?url=https%3A%2F%2Fmedia.example%2Feva.png"
        @Suppress("UNCHECKED_CAST")
        server.changeConfig { config ->
            val news = (config["channels"] as List<Map<String, Any?>>).first { it["id"] == 1.0 }
            (news["sources"] as MutableList<Any?>).add(mapOf("id" to 15, "type" to "linkedin", "title" to "LinkedIn", "sort" to 5))
        }
        server.putArticle(mutableMapOf("id" to "2004", "sourceIds" to listOf(15L), "cdate" to "2026-02-04T09:00:00Z",
            "mdate" to "2026-02-04T09:00:00Z", "authorName" to "Eva Visser", "title" to "Post 2004",
            "link" to "https://news.example/articles/2004", "content" to "<p>Post 2004</p>",
            "meta" to """{"renmetixArticleProps":{"author":{"picture":{"url":"$picture"}}}}"""))
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // The post is looked up by id on each call; the null-tolerant calls give null until its
        // cell exists.
        val post = { grid.cells?.map { it?.context as? ArticleItem }?.firstOrNull { it?.articleDetail?.article?.id == 2004L } }
        assertTrue(waitFor { post() != null })
        // The post's item carries the picture its article props give, which its cell shows as the author's avatar.
        assertEquals(ArticleAuthorPictureItem::class.java, post()!!.javaClass)
        assertEquals(picture, (post() as ArticleAuthorPictureItem).extra)
    }
}
