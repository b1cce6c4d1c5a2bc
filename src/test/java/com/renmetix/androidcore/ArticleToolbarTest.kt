/*
 * Robolectric tests that drive the article toolbar from the first magazine cell and from an
 * article page, then check the Intents the activity starts and the rows the app writes. Share is
 * checked through the chooser Intent, then through the analytics row written once the chooser's
 * result sender reports a picked app. Bookmarking is checked through the toggle state and the
 * bookmarks list. Add to calendar is checked through a message posted to the page's JavaScript
 * bridge. Chat and calendar activities are registered with Robolectric's package manager shadow,
 * so the started Intents resolve to a target.
 */
package com.renmetix.androidcore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.View
import android.provider.CalendarContract
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.article.JsBridge
import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.core2.AppUtils
import app.user.UserProfile
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.article.detail.ArticleDetailFragment
import com.renmetix.androidcore.content.bookmarks.BookmarksFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.engine.article.ArticleWebView
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.article.toolbar.ArticleToolBarView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Instant

/** The article toolbar's actions as the user taps them: share, bookmark, and an agenda item's "add to calendar". */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ArticleToolbarTest : HostedAppTest() {

    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts the app to the magazine tab and returns its grid, once it shows the stand-in's 4 articles. */
    private fun magazineGrid(): PagedGridView {
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        return grid
    }

    /** The button of the first cell's bottom bar that reads [description] to the user. */
    private fun barButton(grid: PagedGridView, description: String): View =
        allViews(grid.getChildAt(0)).filterIsInstance<ArticleToolBarView>().flatMap { allViews(it) }.first { it.contentDescription == description }

    @Test
    fun shareSendsTheTemplatedTextAndLinkAndRecordsTheShare() {
        val grid = magazineGrid()
        val article = (grid.cells!![0]!!.context as ArticleItem).articleDetail.article
        // A chat app on the phone that shares text.
        val chat = ComponentName("org.example.chat", "org.example.chat.Share")
        // The activity is registered with an ACTION_SEND filter for text/plain in the default
        // category, so a plain-text send Intent resolves to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(chat)
        shadowOf(app.packageManager).addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_SEND, "text/plain").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        barButton(grid, "Share").performClick()
        // peekNextStartedActivity leaves the Intent queued; nextStartedActivity then takes it.
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send Intent under EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain"), listOf(send.action, send.type))
        // The share template (the config has no text for it: its key) and the article's universal link.
        assertEquals("shareDefaultTemplate\nhttps://127.0.0.1/samplemobileid/a/${article.id}", send.getStringExtra(Intent.EXTRA_TEXT))
        // The user picks the chat app: the chooser reports it to the app's receiver, which records the share.
        chooser.getParcelableExtra<IntentSender>(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER)!!
            .sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, chat), null, null)
        // Analytics events are stored as JSON text in the analyticseventdata table.
        val events = AppUtils.getComponents(app).database.openHelper.readableDatabase
        // generateSequence stops at the first null, which is when moveToNext finds no further row;
        // an empty table gives an empty list.
        fun stored(): List<String> = events.query("SELECT jsonValue FROM analyticseventdata").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // Awaited because the share is recorded only after the result sender has run.
        assertTrue(waitFor { stored().any { it.contains("\"share\"") } })
        // The share event must name this article's id right after "item": in its JSON.
        assertTrue(stored().first { it.contains("\"share\"") }.contains("\"item\": ${article.id}"))
    }

    @Test
    fun aBookmarkedArticleShowsInTheBookmarksList() {
        val grid = magazineGrid()
        val item = grid.cells!![0]!!.context as ArticleItem
        item.getCurrentUserFlow().value = UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap())
        val toggle = barButton(grid, "Add to bookmarks") as AppCompatToggleButton
        toggle.performClick()
        // The toggle's checked state is awaited before the bookmarks list is opened.
        assertTrue(waitFor { toggle.isChecked })
        // The user's bookmarks list (the bookmarks channel of the news channel) lists the article alone.
        val list = openTheBookmarksOf(item, 1)
        assertTrue(texts(list).contains(item.articleDetail.article.title))
    }

    @Test
    fun anAgendaItemsCalendarLinkAddsTheEventToTheCalendar() {
        val grid = magazineGrid()
        // Walks up the parent chain from the cell's ServiceContext to the first ChannelContent,
        // which is the channel the cell belongs to.
        val news = generateSequence<ServiceContext>(grid.cells!![0]!!.context) { it.parent }.filterIsInstance<ChannelContent>().first()
        val components = AppUtils.getComponents(app)
        // The news channel is an agenda, whose article 1001 is an event on 20 December.
        components.database.openHelper.writableDatabase.apply {
            // Both changes go straight to the database, so the channel type and the event's start
            // and end in meta are read from there.
            execSQL("UPDATE Channel SET type = 'agenda' WHERE id = ?", arrayOf<Any>(news.channel.id))
            execSQL("UPDATE Article SET meta = ? WHERE id = ?",
                arrayOf<Any>("{\"start\":\"2026-12-20T10:00:00.000Z\",\"end\":\"2026-12-20T11:30:00.000Z\"}", 1001L))
        }
        // A calendar app on the phone.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.calendar"; name = "org.example.calendar.Edit" } })
        // The article row is read back after the update, so its meta now holds the start and end.
        val row = runBlocking { components.database.articleStore().getById(1001L).first() }
        // The item is built on a copy of the channel with type agenda, because the news object in
        // memory still holds the old type.
        val event = ArticleItem.from(row, ChannelContent(news.channel.copy(type = "agenda"), news.parent))
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.articleDetailFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(event.toParcelable(), null))
        })
        assertTrue(waitFor { fragment<ArticleDetailFragment>()?.isResumed == true })
        val web = fragment<ArticleDetailFragment>()!!.requireView().findViewById<WebView>(R.id.web_view)!!
        assertTrue(waitFor { shadowOf(web).lastLoadDataWithBaseURL != null })
        // The user taps the page's "add to calendar" button: the page posts its link to the app.
        (shadowOf(web).getJavascriptInterface(ArticleWebView.BRIDGE_NAME) as JsBridge)
            .postMessage("{\"type\":\"link\",\"link\":\"o4c-action://?type=addAgendaItemToCalendar&id=1001\"}")
        // The bridge message stands in for the page's button; the app must answer by starting the
        // calendar Intent.
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI), listOf(insert.action, insert.data))
        // Begin and end are epoch milliseconds. The default of 0 is returned when an extra is
        // missing, which would fail the comparison.
        assertEquals(Instant.parse("2026-12-20T10:00:00Z").toEpochMilli(), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(Instant.parse("2026-12-20T11:30:00Z").toEpochMilli(), insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
        // Title and description must match the article row's title and text.
        assertEquals(listOf("New office opens in Rotterdam", "Our new office opens its doors on Monday."),
            listOf(insert.getStringExtra(CalendarContract.Events.TITLE), insert.getStringExtra(CalendarContract.Events.DESCRIPTION)))
    }
}
