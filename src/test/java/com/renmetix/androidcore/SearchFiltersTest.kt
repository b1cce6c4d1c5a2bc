package com.renmetix.androidcore

import android.os.Bundle
import android.view.View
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

    @Test
    fun theDateFilterPickedOnTheFilterScreenLimitsTheSearch() {
        startToTheTab()
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.search_graph, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(RootNode.current()!!.destinationKey(), null))
        })
        assertTrue(waitFor { fragment<DestinationFragment>()?.viewModel != null })
        val search = fragment<SearchFragment>()!!
        val results = fragment<DestinationFragment>()!!.requireView().findViewById<RecyclerView>(R.id.search_results)!!
        // The query typed, and searched as the search's callbacks run it.
        search.requireView().findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.setText("o")
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(block = TagSearchTask("o", null, search.viewModel, null) as suspend CoroutineScope.() -> Unit)
        assertTrue(waitFor(30_000) { results.adapter?.itemCount == 4 })
        assertNull(server.lastSearch()!!["start"])

        // The filter button opens the filter list; its date row opens the date filter, where "day" is picked.
        search.requireView().findViewById<View>(R.id.search_filters)!!.performClick()
        assertTrue(waitFor { (fragment<FiltersFragment>()?.view?.let { viewIn<TableView>(it) }?.childCount ?: 0) > 0 })
        val strings = RootNode.current()!!.strings
        rowOf(fragment<FiltersFragment>()!!.requireView(), strings.getText(localization.StringKey.SEARCH_TIME_FILTER_TITLE)).performClick()
        assertTrue(waitFor { (fragment<DateFilterFragment>()?.view?.let { viewIn<TableView>(it) }?.childCount ?: 0) > 1 })
        rowOf(fragment<DateFilterFragment>()!!.requireView(), ChannelFilter.DAY.label(strings)).performClick()

        // The filter screen's done action leads back to the search, which has run again from a day ago: the
        // stand-in's articles are older.
        (search.viewModel.lazyEngines.value as WizardNavBarConfig).forwardNavigationCallback.invoke(fragment<DateFilterFragment>()!!.requireView())
        assertTrue(waitFor(30_000) { server.lastSearch()!!["start"] != null })
        assertEquals("o", server.lastSearch()!!["query"])
        assertTrue(waitFor { fragment<DestinationFragment>()?.view?.findViewById<RecyclerView>(R.id.search_results)?.adapter?.itemCount == 0 })
    }
}
