package com.renmetix.androidcore

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.browse.search.DestinationFragment
import app.core2.ScreenDependencies
import com.renmetix.androidcore.content.masterdetail.MasterDetailFragment
import com.renmetix.androidcore.content.reporter.EditPostFragment
import com.renmetix.androidcore.content.reporter.tags.EditPostTagsFragment
import com.renmetix.androidcore.content.search.SearchFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import java.util.Locale
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Reached by taps from the first tab: a person tapped in the people finder opens their profile, the search bar's
 * search key searches for what was typed, and a tag typed on the post's tags screen is added to the post.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FinderSearchTagsTest : HostedAppTest() {

    /** From the first tab, the user opens the settings page and taps its item [title], scrolling down to it. */
    private fun tapTheSetting(title: String) {
        openTheSettingsPage()
        assertTrue(waitFor {
            fragment<SettingsFragment>()?.view?.let { view ->
                texts(view).contains(title) || false.also { allViews(view).filterIsInstance<RecyclerView>().firstOrNull()?.scrollBy(0, 100) }
            } == true
        })
        tapText(fragment<SettingsFragment>()!!.requireView(), title)
    }

    /** Taps the item of the open channel list's bar whose label is the string [key]. */
    private fun tapTheBarItem(key: StringKey) {
        val label = ScreenDependencies.from(activity).strings().get(key)
        val item = { fragment<MasterDetailFragment>()?.view?.findViewById<ViewGroup>(R.id.magazine_bar)?.let { bar -> allViews(bar).firstOrNull { it.contentDescription == label } } }
        assertTrue(waitFor { item() != null })
        item()!!.performClick()
    }

    @Test
    fun theSearchKeyOfTheSearchBarSearchesForTheTypedQuery() {
        // The channel lists' bar offers the search (a bar item of type "search" in the config's style).
        server.changeConfig { config ->
            @Suppress("UNCHECKED_CAST")
            val view = (config["style"] as MutableMap<String, Any?>).getOrPut("magazineView") { LinkedHashMap<String, Any?>() } as MutableMap<String, Any?>
            @Suppress("UNCHECKED_CAST")
            (view.getOrPut("topBarRightItems") { ArrayList<Any?>() } as MutableList<Any?>).add(mapOf("type" to "search"))
        }
        startToTheTab()
        tapTheSetting("Company news")
        tapTheBarItem(StringKey.SEARCH)
        assertTrue(waitFor { fragment<DestinationFragment>()?.viewModel != null })
        // The search bar has the focus: the user types the query and presses the keyboard's search key.
        val field = fragment<SearchFragment>()!!.requireView().findViewById<SearchView>(R.id.search_view)!!
            .findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        assertTrue(waitFor { field.hasFocus() })
        field.setText("o")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(waitFor(30_000) { server.lastSearch()?.get("query") == "o" })
        val results = { fragment<DestinationFragment>()?.view?.findViewById<RecyclerView>(R.id.search_results) }
        assertTrue(waitFor(30_000) { (results()?.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun aTagTypedOnTheTagsScreenIsAddedToThePost() {
        startToTheTab()
        tapTheSetting("Company news")
        tapTheBarItem(StringKey.SOCIAL_WALL_CREATE_ARTICLE_TITLE)
        val editor = { fragment<EditPostFragment>()?.takeIf { it.isResumed } }
        assertTrue(waitFor { editor() != null })
        val title = ScreenDependencies.from(activity).strings().get(StringKey.SOCIAL_WALL_TAGS_TITLE).uppercase(Locale.ROOT)
        assertTrue(waitFor { tapComposed(editor()?.view, title) })
        assertTrue(waitFor { fragment<EditPostTagsFragment>()?.viewModel != null })
        val tags = fragment<EditPostTagsFragment>()!!
        // Under the field the suggestions show (the screen's second part).
        assertTrue(waitFor { (tags.requireView() as ViewGroup).getChildAt(1).height > 0 })
        val field = tags.requireView().findViewById<EditText>(R.id.post_tag)!!
        // The user taps the field, types a tag and taps the add button: the field is emptied.
        assertTrue(field.requestFocus())
        field.setText("Picnic")
        tags.requireView().findViewById<View>(R.id.post_tag_add)!!.performClick()
        assertTrue(waitFor { field.text.isEmpty() })
        // The bar's save button hands the tags back to the post.
        allViews(tags.requireView().findViewById(R.id.post_tags_bar)!!).first { it.contentDescription == "save" }.performClick()
        assertTrue(waitFor { editor()?.let { runCatching { it.viewModel.draftState.value?.tags }.getOrNull() } == listOf("Picnic") })
    }
}
