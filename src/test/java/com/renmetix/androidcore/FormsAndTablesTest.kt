/*
 * Opens several screens inside the first tab by navigating the MagazineFragment's nav controller
 * directly with argument bundles built by hand, then checks what the screens render and store.
 * openInTheTab starts the app, fills the bundle from the current RootNode and idles the main
 * looper. openTable builds on it for BasicTableFragment and returns the laid-out TableView, which
 * rowOf and switchIn search. The tests cover the offline mode table and its download work, the
 * language table, a two-question quiz paged by a ViewPager2, a plugin screen and an inline plugin
 * cell whose web views must load their URLs, and the media viewer's page title.
 */
package com.renmetix.androidcore

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.Switch
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import app.channel2.RootNode
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.forms.quiz.QuizFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.mediaviewer.MediaViewerFragment
import com.renmetix.androidcore.content.plugin.PluginFragment
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import com.renmetix.androidcore.engine.plugin.PluginWebView
import com.renmetix.androidcore.engine.table.TableView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import settings.TableType

/** The settings tables, the quiz, plugin pages and the media viewer, each opened in the first tab as its callers open it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FormsAndTablesTest : HostedAppTest() {

    /**
     * The arguments lambda runs on the new Bundle and receives the current root node, so callers
     * can put parcelables derived from it; idling the looper lets the navigation happen before the
     * caller starts waiting.
     */
    private fun openInTheTab(destination: Int, arguments: Bundle.(RootNode) -> Unit) {
        startToTheTab()
        fragment<MagazineFragment>()!!.findNavController().navigate(destination, Bundle().apply { arguments(RootNode.current()!!) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openTable(type: TableType, title: String): TableView {
        // The table's type and title travel in BasicTableParcelable, and the root's destination
        // key fills the navigation variables.
        openInTheTab(R.id.basicTableFragment) { root ->
            putParcelable("navDestinationVariables", NavDestinationVariables(root.destinationKey(), null))
            putParcelable("BASIC_TABLE_PARCELABLE", BasicTableParcelable(type, title, null, false))
        }
        assertTrue(waitFor { fragment<BasicTableFragment>()?.isResumed == true })
        val table = viewIn<TableView>(fragment<BasicTableFragment>()!!.requireView())!!
        // Returns only once the table has a child, so later row searches do not run on an empty
        // table.
        assertTrue(waitFor { table.childCount > 0 })
        return table
    }

    /** The row of [table] that holds the text [text]. */
    private fun rowOf(table: TableView, text: String): View {
        // Climbs from the TextView showing the text up to the table's direct child; a label nested
        // inside a layout inside a row stops at the row, which is what performClick and switchIn
        // need.
        var row: View = allViews(table).first { it is TextView && it.text.toString() == text }
        while (row.parent !== table) row = row.parent as View
        return row
    }

    /**
     * single() also asserts that the row holds exactly one Switch.
     */
    private fun switchIn(row: View) = allViews(row).filterIsInstance<Switch>().single()

    @Test
    fun offlineModeSwitchesAreKeptAndDownloadNowStartsTheDownload() {
        val table = openTable(TableType.APP_PREFERENCES, "App")
        // The table view model's parent is cast to the offline mode table, whose switch messages
        // give the labels the rows show.
        val offline = fragment<BasicTableFragment>()!!.viewModel!!.parent as app.settings2.OfflineModeTable
        val wifiLabel = offline.offlineSwitch.message.get().toString()
        val mobileLabel = offline.mobileSwitch.message.get().toString()
        assertFalse(switchIn(rowOf(table, wifiLabel)).isChecked)
        // At the start offline mode is off and the mobile switch cannot be used.
        assertFalse(switchIn(rowOf(table, mobileLabel)).isEnabled)
        // A tap turns offline mode on and enables the mobile switch.
        rowOf(table, wifiLabel).performClick()
        // Both effects of the single tap must appear within five seconds.
        assertTrue(waitFor(5_000) { switchIn(rowOf(table, wifiLabel)).isChecked && switchIn(rowOf(table, mobileLabel)).isEnabled })
        // "Download now" enqueues the user's image download that the progress row follows.
        val button = offline.allItems!!.first { it is app.profile.rows.OptionQuestion }.message.get().toString()
        // The button's text comes from the table's first OptionQuestion item; idling the looper
        // after the click lets the work request get enqueued before it is queried.
        allViews(table).first { it is TextView && it.text.toString() == button }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val downloads = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("ARTICLE_IMAGES_DOWNLOAD").get()
        // The unique work must include a request carrying the user-started download tag.
        assertTrue(downloads.any { "ArticleImagesUserInitializedDownload" in it.tags })
        // Leaving the table keeps the switch: offline mode is on in the app's preferences.
        val preferences = AppUtils.getComponents(RuntimeEnvironment.getApplication()).preferences
        // Checking false first shows that the tap alone does not write the preference; it becomes
        // true only after the table is popped.
        assertFalse(preferences.getPreferences().airplaneModeEnabled)
        fragment<BasicTableFragment>()!!.findNavController().popBackStack()
        assertTrue(waitFor(10_000) { preferences.getPreferences().airplaneModeEnabled })
    }

    @Test
    fun theLanguageTableChecksTheCurrentLanguage() {
        val boxes = allViews(openTable(TableType.LANGUAGE, "Language")).filterIsInstance<CheckBox>()
        assertTrue(boxes.isNotEmpty())
        // Exactly one language row is checked.
        assertEquals(1, boxes.count { it.isChecked })
    }

    @Test
    fun aUserAnswersAQuizAndItsAnswersAreStored() {
        // Quiz 7 has two questions, ids 1 and 2, each with answers of id 1 and 2.
        val quiz = """{"type":"quiz","id":7,"name":"Quiz","questions":[
            {"type":0,"id":1,"title":"Which colour?","answers":[{"id":1,"text":"Red"},{"id":2,"text":"Blue"}]},
            {"type":0,"id":2,"title":"Which day?","answers":[{"id":1,"text":"Monday"},{"id":2,"text":"Friday"}]}]}"""
        openInTheTab(R.id.quizFragment) { root ->
            putParcelable("navDestinationVariables", NavDestinationVariables(root.toParcelable(), null))
            // The quiz JSON travels as a ParcelableInsert tied to the root's parcelable.
            putParcelable("QUIZ_PARCELABLE", ParcelableInsert(quiz, root.toParcelable()!!))
        }
        assertTrue(waitFor { fragment<QuizFragment>()?.view?.let { texts(it).contains("Which colour?") } == true })
        val pager = viewIn<ViewPager2>(fragment<QuizFragment>()!!.requireView())!!
        // Returns the data binding of the page at index, taken from the RecyclerView that is the
        // pager's first child.
        fun page(index: Int): databinding.QuizPageBinding {
            val list = pager.getChildAt(0) as RecyclerView
            // The pager scrolls smoothly to a new page: the clock moves on until it is laid out.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); list.findViewHolderForAdapterPosition(index) != null }
            return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(index)!!.itemView)!!
        }
        // Clicks the answer button with that text inside the page's table, then the page's action
        // button to confirm it.
        fun answer(index: Int, text: String) {
            allViews(viewIn<TableView>(page(index).root)!!).first { it is Button && it.text.toString() == text }.performClick()
            page(index).actionButton.performClick()
        }
        answer(0, "Blue")
        // Answering the first question moves the pager to the second page.
        assertTrue(waitFor { pager.currentItem == 1 })
        assertTrue(texts(page(1).root).contains("Which day?"))
        answer(1, "Friday")
        // Both answers were the second choice (Blue, Friday), so question 1 maps to answer 2 and
        // question 2 maps to answer 2.
        assertEquals(mapOf(1 to 2, 2 to 2), fragment<QuizFragment>()!!.viewModel.answers)
        // The answers are stored as the quiz's form event and sent to the server with the analytics.
        assertTrue(waitFor { server.inboxMessages().any { it["formId"] == 7.0 } })
    }

    @Test
    fun aPluginChannelLoadsItsPage() {
        // The plugin's url and title are passed as the JSON string of the navigation variables.
        openInTheTab(R.id.pluginFragment) { root ->
            putParcelable("navDestinationVariables", NavDestinationVariables(root.toParcelable(), """{"url":"https://plugin.example/app","title":"Tools"}"""))
        }
        assertTrue(waitFor { fragment<PluginFragment>()?.view?.let { viewIn<PluginWebView>(it) } != null })
        val web = viewIn<PluginWebView>(fragment<PluginFragment>()!!.requireView())!!
        assertTrue(waitFor { shadowOf(web).lastLoadedUrl != null })
        // Only the prefix is checked, so anything the app appends to the URL does not fail the
        // test.
        assertTrue(shadowOf(web).lastLoadedUrl!!.startsWith("https://plugin.example/app"))
    }

    @Test
    fun anInlinePluginCellLoadsItsPage() {
        startToTheTab()
        // The insert is parsed from a plain map and cast to PluginInsertData; its item is then
        // bound into a newly inflated plugin cell.
        val insert = parsers.InsertParser.parse(mapOf("type" to "plugin", "plugin" to mapOf("url" to "https://plugin.example/inline")),
            RootNode.current()!!) as plugin.insert.PluginInsertData
        val binding = DataBindingUtil.inflate<databinding.CellPluginInsertBinding>(LayoutInflater.from(activity), R.layout.cell_plugin_insert, null, false)
        binding.setVariable(1, insert.createItem())
        // executePendingBindings applies the item at once instead of on the next frame, so the web
        // view can begin loading.
        binding.executePendingBindings()
        assertTrue(waitFor { shadowOf(binding.pluginWebView).lastLoadedUrl != null })
        assertTrue(shadowOf(binding.pluginWebView).lastLoadedUrl!!.startsWith("https://plugin.example/inline"))
    }

    @Test
    fun theMediaViewerPagesThroughImages() {
        // Two media entries give the pager two pages, so on the first page the counter reads 1/2.
        val media = """{"conversationMedia":[{"data":{"id":1,"url":"https://example.com/a.jpg"}},{"data":{"id":2,"url":"https://example.com/b.jpg"}}]}"""
        openInTheTab(R.id.mediaViewerFragment) { root -> putParcelable("navDestinationVariables", NavDestinationVariables(root.toParcelable(), media)) }
        assertTrue(waitFor { fragment<MediaViewerFragment>()?.pager?.adapter?.itemCount == 2 })
        val bar = fragment<MediaViewerFragment>()!!.viewModel.state2
        // Either title field is accepted as the place the page counter may appear.
        assertTrue("1/2" == bar.defaultTitle || "1/2" == bar.configuredTitle)
    }
}
