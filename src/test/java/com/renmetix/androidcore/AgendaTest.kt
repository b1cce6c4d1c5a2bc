package com.renmetix.androidcore

import agenda.AgendaFragmentView
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.findNavController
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

/** The agenda and the schedule beside it, as the user reaches them from the first tab. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class AgendaTest : HostedAppTest() {

    /** Taps the composed row under [view] that shows [text] (its click action); false while there is none. */
    private fun tapComposed(view: View, text: String): Boolean {
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && text in texts(it) }
        val row = allViews(view).filterIsInstance<ViewRootForTest>()
            .firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) } ?: return false
        row.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    @Test
    fun theIndexShowsTheSchedulesInsertAndTheAgendaOpensAnEvent() {
        // The config leaves enableSchedule on: the start's refresh fetches the stand-in's schedule.
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        val news = generateSequence<ServiceContext>(grid.cells!![0]!!.context) { it.parent }.filterIsInstance<ChannelContent>().first()
        // Article 1001 is an event on 20 December.
        AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.writableDatabase.execSQL(
            "UPDATE Article SET meta = ? WHERE id = ?", arrayOf<Any>("{\"start\":\"2026-12-20T10:00:00.000Z\"}", 1001L))
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("All channels") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "All channels")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.indexFragment })
        // The schedule's text insert stands first, above the channels.
        val index = { activity.findViewById<View>(R.id.index_list) }
        assertTrue(waitFor { index()?.let { texts(it).take(2).contains("Upcoming events this week") } == true })
        // The news channel opened as an agenda (as a tab of an agenda channel opens it).
        nav.navigate(R.id.agendaFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(ChannelContent(news.channel.copy(type = "agenda"), news.parent).toParcelable(), null))
        })
        // The event's row opens its article's page.
        assertTrue(waitFor { fragment<AgendaFragmentView>()?.view?.let { tapComposed(it, "New office opens in Rotterdam") } == true })
        assertTrue(waitFor { nav.currentDestination?.id == R.id.articleDetailMagazineFragment })
    }
}
