/*
 * Seeds the server with three posts from different sources, each with its own meta JSON or none.
 * It then starts the app on its tab and reads the grid's cells back as article items keyed by
 * article id. A post's source and meta decide which item class the grid builds, so the assertions
 * check that class and the avatar URL or title it derives.
 */
package com.renmetix.androidcore

import app.channel2.ArticleItem
import app.channel2.ArticleNode
import app.channel2.MugshotUrlProvider
import app.channel2.TweetAvatarUrlProvider
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A channel's reporter and social posts: each row is the post item of its source's kind. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SocialPostsTest : HostedAppTest() {

    /**
     * Builds a post with a single source id. The day in both of its dates is the id's last digit,
     * so each post gets its own day, and "meta" is only added when given.
     */
    private fun post(id: String, source: Long, author: String, meta: String?) = mutableMapOf<String, Any>(
        "id" to id, "sourceIds" to listOf(source), "cdate" to "2026-02-0${id.last()}T09:00:00Z",
        "mdate" to "2026-02-0${id.last()}T09:00:00Z", "authorName" to author, "authorId" to "u-103",
        "title" to "Post $id", "link" to "https://news.example/articles/$id", "content" to "<p>Post $id</p>",
    ).apply { if (meta != null) put("meta", meta) }

    @Test
    fun aChannelListsItsTweetYammerAndReporterPostsAsTheirPosts() {
        val avatar = "${server.baseUrl()}?url=https%3A%2F%2Fpbs.example%2Fanna_normal.png"
        val mugshot = "${server.baseUrl()}?url=https%3A%2F%2Fmugshot.example%2Fben.png"
        server.putArticle(post("2001", 13, "anna", """{"tweet":{"user":{"profile_image_url_https":"$avatar"}}}"""))
        server.putArticle(post("2002", 14, "Ben Jansen", """{"authorInfo":{"mugshot_url":"$mugshot"}}"""))
        server.putArticle(post("2003", 12, "Daan Bakker", null))
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // Seven rows are the three posts added here plus four the server already serves.
        // childCount > 0 makes sure cells are laid out before they are read.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 7 && grid.childCount > 0 })
        val items = grid.cells!!.map { it!!.context as ArticleItem }.associateBy { it.articleDetail.article.id }
        assertEquals(ArticleItem::class.java, items[1001L]!!.javaClass)
        // The tweet's avatar without its "_normal" size, the Yammer post's mugshot; the reporter's post.
        val tweet = items[2001L] as TweetAvatarUrlProvider
        // The expected avatar is the seeded URL with "_normal" cut out of its encoded path, and
        // the title is the author's name after an @.
        assertEquals(avatar.replace("_normal", ""), tweet.extra)
        assertEquals("@anna", tweet.cachedTitle)
        assertEquals(mugshot, (items[2002L] as MugshotUrlProvider).extra)
        assertEquals(ArticleNode::class.java, items[2003L]!!.javaClass)
    }
}
