package com.renmetix.androidcore

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.browse.search.DestinationFragment
import app.channel2.RootNode
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.search.SearchFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The search screen's field: the keyboard's search key searches for what was typed. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchKeyTest : HostedAppTest() {

    @Test
    fun theSearchKeySearchesForTheTypedQuery() {
        startToTheTab()
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.search_graph, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(RootNode.current()!!.destinationKey(), null))
        })
        assertTrue(waitFor { fragment<DestinationFragment>()?.viewModel != null })
        val input = fragment<SearchFragment>()!!.requireView().findViewById<EditText>(R.id.search_input)!!
        input.setText("o")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor(30_000) { server.lastSearch()?.get("query") == "o" })
        val results = fragment<DestinationFragment>()!!.requireView().findViewById<RecyclerView>(R.id.search_results)!!
        assertTrue(waitFor(30_000) { results.adapter?.itemCount == 4 })
    }
}
