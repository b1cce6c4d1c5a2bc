package com.renmetix.androidcore

import agenda.AgendaFragmentView
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.agenda2.StyleFragment
import app.binding.MultiClickListener
import app.channel2.ArticleItem
import app.navigation.ContactItem
import app.navigation.NavigationBarConfig
import app.style.ActionType
import app.user.UserProfile
import com.renmetix.androidcore.content.agenda.AgendaFragment
import app.channel2.ChannelContent
import app.channel2.ServiceContext
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.grid.PagedGridView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The agenda and the schedule beside it, as the user reaches them from the first tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class AgendaTest : HostedAppTest() {

    /** Opens the news channel as an agenda (as a tab of an agenda channel opens it), each of its articles [events] an event on its day (1001 on 20 December). */
    private fun openTheAgenda(news: ChannelContent, nav: NavController, events: Map<Long, String> = mapOf(1001L to "2026-12-20")) {
        for ((event, day) in events) AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.writableDatabase.execSQL(
            "UPDATE Article SET meta = ? WHERE id = ?", arrayOf<Any>("{\"start\":\"${day}T10:00:00.000Z\"}", event))
        nav.navigate(R.id.agendaFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(ChannelContent(news.channel.copy(type = "agenda"), news.parent).toParcelable(), null))
        })
    }

    @Test
    fun theIndexShowsTheSchedulesInsertAndTheAgendaOpensAnEvent() {
        // The config leaves enableSchedule on: the start's refresh fetches the stand-in's schedule, a text insert first.
        server.setSchedule("""{"inserts": [{"type": "text", "index": 0, "params": {"title": "Upcoming events this week",
            "body": "The town hall and the office opening are in the agenda."}}]}""")
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // The magazine shows the schedule's insert above its four articles.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 5 && grid.childCount > 0 })
        val news = generateSequence<ServiceContext>(grid.cells!![1]!!.context) { it.parent }.filterIsInstance<ChannelContent>().first()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("All channels") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "All channels")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.indexFragment })
        // The schedule's text insert stands first, above the channels.
        val index = { activity.findViewById<View>(R.id.index_list) }
        assertTrue(waitFor { index()?.let { texts(it).take(2).contains("Upcoming events this week") } == true })
        openTheAgenda(news, nav)
        // The event's row opens its article's page.
        assertTrue(waitFor { fragment<AgendaFragmentView>()?.view?.let { tapComposed(it, "New office opens in Rotterdam") } == true })
        assertTrue(waitFor { nav.currentDestination?.id == R.id.articleDetailMagazineFragment })
    }

    @Test
    fun theEventsTheUserPickedAreDeletedFromTheAgendasSecondPage() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val item = grid.cells!![0]!!.context as ArticleItem
        val past = grid.cells!![1]!!.context as ArticleItem
        item.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        // The user picks two events for their own agenda (their bookmarks), which reach the stand-in.
        fun held() = (server.preferences()["bookmarks"] as? Map<*, *>)?.keys
        for (i in 0..1) {
            allViews(grid.getChildAt(i)).first { it.contentDescription == "Add to bookmarks" }.performClick()
            assertTrue(waitFor(60_000) { held()?.size == i + 1 })
        }
        // The second one was on 1 January 2020, the first is ahead.
        openTheAgenda(generateSequence<ServiceContext>(item) { it.parent }.filterIsInstance<ChannelContent>().first(), fragment<MagazineFragment>()!!.findNavController(),
            mapOf(past.articleDetail.article.id to "2020-01-01", item.articleDetail.article.id to "2099-12-20"))
        // The agenda's second page lists the picked events; its trash button offers to remove the past ones or all of them.
        assertTrue(waitFor { fragment<AgendaFragment>()?.pagerRef?.get() != null })
        val agenda = fragment<AgendaFragment>()!!
        agenda.pagerRef!!.get()!!.setCurrentItem(1, false)
        // The page is laid out on the frames that follow (the main looper's clock moves on); a tap on their label shows the past events.
        val shown = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); fragment<StyleFragment>()?.view?.let {
            tapComposed(it, fragment<StyleFragment>()!!.viewModel!!.pastEventsLabel.value as String); composedTexts(it) }.orEmpty() }
        val titles = listOf(item, past).map { it.articleDetail.article.title }
        assertTrue(waitFor { shown().containsAll(titles) })
        val trash = (agenda.viewModel.state.value as NavigationBarConfig).buttons.first { (it as ContactItem).model == ActionType.TRASH }
        fun remove(choice: Int) {
            MultiClickListener(trash, 6).onClick(agenda.requireView())
            assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
            shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(choice)
        }
        // The first choice takes back the past event's bookmark at the stand-in, and the page keeps the other one alone.
        remove(0)
        assertTrue(waitFor(60_000) { held()?.size == 1 })
        assertTrue(waitFor { shown().let { titles[0] in it && titles[1] !in it } })
        // The second removes all: the page no longer shows the event.
        remove(1)
        assertTrue(waitFor(60_000) { held().isNullOrEmpty() })
        assertTrue(waitFor { titles[0] !in shown() })
    }
}
