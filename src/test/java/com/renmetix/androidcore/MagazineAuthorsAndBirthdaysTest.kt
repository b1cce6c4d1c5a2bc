package com.renmetix.androidcore

import app.core2.AppUtils
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.grid.PagedGridView
import java.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The magazine's authors and scheduled inserts, and the birthdays tab's order (HostedAppTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MagazineAuthorsAndBirthdaysTest : HostedAppTest() {

    private fun grid() = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!

    private fun storedProfiles(): List<String> =
        AppUtils.getComponents(activity).database.openHelper.readableDatabase.query("SELECT uid FROM profile").use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    @Test
    fun theMagazineLoadsTheProfilesOfItsArticlesAuthors() {
        startToTheTab()
        assertTrue(waitFor { (grid().adapter?.itemCount ?: 0) >= 4 && grid().childCount > 0 })
        // The authors of the news channel's articles are asked for and stored, without a sign-in's people sync.
        assertTrue(waitFor { storedProfiles().containsAll(listOf("u-100", "u-101", "u-102", "u-103")) })
    }

    @Test
    fun theMagazineShowsTheInsertTheSchedulePlacesInIt() {
        // The server schedules a notice at the second place; the start's schedule sync brings it, and the magazine
        // reloads its inserts and its list.
        server.setSchedule("""{"inserts": [{"type": "text", "index": 1, "params": {"title": "Canteen closed on Monday", "body": "The kitchen is renovated."}}]}""")
        startToTheTab()
        assertTrue(waitFor { (grid().adapter?.itemCount ?: 0) == 5 && grid().childCount > 1 })
        assertTrue(waitFor { texts(grid()).contains("Canteen closed on Monday") })
    }

    @Test
    fun theBirthdaysTabSortsItsPeopleAsThePeopleFinderSays() {
        // The people finder sorts on first names; Ben Jansen and Daan Bakker have their birthdays coming. The user
        // signs in and taps the birthdays tab.
        val birthdays = openTheBirthdaysTab(mapOf("enableBirthdays" to true, "sortOnFirstName" to true),
            mapOf("u-101" to LocalDate.now().minusYears(30), "u-103" to LocalDate.now().minusYears(40).plusDays(2)))
        // Ben comes before Daan (by last name, Bakker would come first).
        assertTrue(waitFor { birthdays.searchResults.value?.filterNotNull() == listOf("Ben Jansen", "Daan Bakker") })
    }
}
