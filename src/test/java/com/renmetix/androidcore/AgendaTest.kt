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

    /** Opens the news channel as an agenda (as a tab of an agenda channel opens it), its article [event] an event on 20 December. */
    private fun openTheAgenda(news: ChannelContent, nav: NavController, event: Long = 1001L) {
        AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.writableDatabase.execSQL(
            "UPDATE Article SET meta = ? WHERE id = ?", arrayOf<Any>("{\"start\":\"2026-12-20T10:00:00.000Z\"}", event))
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
        item.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        // The user picks the event for their own agenda (its bookmark), which reaches the stand-in.
        fun held() = (server.preferences()["bookmarks"] as? Map<*, *>)?.keys
        allViews(grid.getChildAt(0)).first { it.contentDescription == "Add to bookmarks" }.performClick()
        assertTrue(waitFor(60_000) { held()?.size == 1 })
        openTheAgenda(generateSequence<ServiceContext>(item) { it.parent }.filterIsInstance<ChannelContent>().first(), fragment<MagazineFragment>()!!.findNavController(), item.articleDetail.article.id)
        // The agenda's second page lists the picked events; its trash button offers to remove them, and the user removes all.
        assertTrue(waitFor { fragment<AgendaFragment>()?.pagerRef?.get() != null })
        val agenda = fragment<AgendaFragment>()!!
        agenda.pagerRef!!.get()!!.setCurrentItem(1, false)
        // The page is laid out on the frames that follow (the main looper's clock moves on).
        val picked = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); fragment<StyleFragment>()?.view?.let { composedTexts(it) }?.contains(item.articleDetail.article.title) }
        assertTrue(waitFor { picked() == true })
        val trash = (agenda.viewModel.state.value as NavigationBarConfig).buttons.first { (it as ContactItem).model == ActionType.TRASH }
        MultiClickListener(trash, 6).onClick(agenda.requireView())
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        // The bookmark is taken back at the stand-in, and the page no longer shows the event.
        assertTrue(waitFor(60_000) { held().isNullOrEmpty() })
        assertTrue(waitFor { picked() == false })
    }
}
