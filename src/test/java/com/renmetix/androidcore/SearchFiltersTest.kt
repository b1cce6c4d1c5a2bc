package com.renmetix.androidcore

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.browse.search.DestinationFragment
import app.channel2.RootNode
import app.navigation.WizardNavBarConfig
import app.search.TagSearchTask
import app.search2.ChannelFilter
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.search.SearchFragment
import com.renmetix.androidcore.content.search.filter.ChannelFilterFragment
import com.renmetix.androidcore.content.search.filter.DateFilterFragment
import com.renmetix.androidcore.content.search.filter.FiltersFragment
import com.renmetix.androidcore.engine.table.TableView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The search's filters: opened from the search screen's filter button, a filter picked changes the search. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchFiltersTest : HostedAppTest() {

    /** The row of the table shown by the screen [screen] whose texts hold [text]. */
    private fun rowOf(screen: View, text: String): View =
        viewIn<TableView>(screen)!!.let { table -> (0 until table.childCount).map { table.getChildAt(it) }.first { texts(it).contains(text) } }

    /** From the first tab, the search screen opens, as the tab's search opens it. */
    private fun openTheSearch(): SearchFragment {
        startToTheTab()
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.search_graph, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(RootNode.current()!!.destinationKey(), null))
        })
        assertTrue(waitFor { fragment<DestinationFragment>()?.viewModel != null })
        return fragment<SearchFragment>()!!
    }

    /** The filter button opens the filter list, whose row [title] the user taps. */
    private fun tapTheFilter(search: SearchFragment, title: String) {
        search.requireView().findViewById<View>(R.id.search_filters)!!.performClick()
        assertTrue(waitFor { (fragment<FiltersFragment>()?.view?.let { viewIn<TableView>(it) }?.childCount ?: 0) > 0 })
        rowOf(fragment<FiltersFragment>()!!.requireView(), title).performClick()
    }

    @Test
    fun theDateFilterPickedOnTheFilterScreenLimitsTheSearch() {
        val search = openTheSearch()
        val results = fragment<DestinationFragment>()!!.requireView().findViewById<RecyclerView>(R.id.search_results)!!
        // The query typed, and searched as the search's callbacks run it.
        search.requireView().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.setText("o")
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = TagSearchTask("o", null, search.viewModel, null) as suspend CoroutineScope.() -> Unit)
        assertTrue(waitFor(30_000) { results.adapter?.itemCount == 4 })
        assertNull(server.lastSearch()!!["start"])

        // The filter button opens the filter list; its date row opens the date filter, where "day" is picked.
        val strings = RootNode.current()!!.strings
        tapTheFilter(search, strings.getText(localization.StringKey.SEARCH_TIME_FILTER_TITLE))
        assertTrue(waitFor { (fragment<DateFilterFragment>()?.view?.let { viewIn<TableView>(it) }?.childCount ?: 0) > 1 })
        rowOf(fragment<DateFilterFragment>()!!.requireView(), ChannelFilter.DAY.label(strings)).performClick()

        // The filter screen's done action leads back to the search, which has run again from a day ago: the
        // stand-in's articles are older.
        (search.viewModel.lazyEngines.value as WizardNavBarConfig).forwardNavigationCallback.invoke(fragment<DateFilterFragment>()!!.requireView())
        assertTrue(waitFor(30_000) { server.lastSearch()!!["start"] != null })
        assertEquals("o", server.lastSearch()!!["query"])
        assertTrue(waitFor { fragment<DestinationFragment>()?.view?.findViewById<RecyclerView>(R.id.search_results)?.adapter?.itemCount == 0 })
    }

    @Test
    fun aChannelFoundByPartOfItsNameInTheChannelFilterLimitsTheSearch() {
        val search = openTheSearch()
        // The user searches with the keyboard's search key, then opens the filter list's channel filter.
        val query = search.requireView().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        query.setText("o")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor(30_000) { server.lastSearch()?.get("query") == "o" })
        tapTheFilter(search, RootNode.current()!!.strings.getText(localization.StringKey.SEARCH_CHANNEL_FILTER_TITLE))
        val channels = { fragment<ChannelFilterFragment>()?.view?.let { viewIn<TableView>(it) } }
        assertTrue(waitFor { channels()?.let { texts(it).contains("People") } == true })
        // The user types part of a channel's name in the filter's search field: that channel shows, the other not.
        fragment<ChannelFilterFragment>()!!.requireView().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.setText("EW")
        assertTrue(waitFor { channels()?.let { texts(it).contains("News") && !texts(it).contains("People") } == true })
        rowOf(fragment<ChannelFilterFragment>()!!.requireView(), "News").performClick()

        // The done action leads back to the search; its search key searches again, in the channel News (id 1).
        (search.viewModel.lazyEngines.value as WizardNavBarConfig).forwardNavigationCallback.invoke(fragment<ChannelFilterFragment>()!!.requireView())
        val field = { fragment<SearchFragment>()?.view?.findViewById<EditText>(androidx.appcompat.R.id.search_src_text) }
        assertTrue(waitFor { field()?.text?.toString() == "o" })
        field()!!.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor(30_000) { (server.lastSearch()?.get("subrequests") as Map<*, *>?)?.values?.any { (it as Map<*, *>)["channels"] == "1" } == true })
    }
}
