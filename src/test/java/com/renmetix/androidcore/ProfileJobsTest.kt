package com.renmetix.androidcore

import android.view.View
import android.widget.EditText
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.channel2.RootNode
import app.obvavex.cell.ProfileCell
import app.user.UserProfile
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.content.settings.UserProfileFragment
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.grid.PagedRowsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The people's profiles: the user's own (My profile in the settings), a person tapped in the people finder, the
 * people finder's rows marking where the initial changes; and the comment input after an edit.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class ProfileJobsTest : HostedAppTest() {

    /** Signs in through the login page, as a new user does; the sync after it keeps the stand-in's people. */
    private fun signIn() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
    }

    /** Taps the settings page's item [title] and returns the navigation it runs in. */
    private fun tapSetting(title: String): NavController {
        val nav = fragment<MagazineFragment>()!!.findNavController()
        if (nav.currentDestination?.id != R.id.settingsFragment) openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains(title) } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), title)
        return nav
    }

    /** Opens the people finder from the settings' All channels, its seven people listed; returns the navigation. */
    private fun openThePeopleFinder(): NavController {
        startToTheTab()
        val nav = tapSetting("All channels")
        assertTrue(waitFor { activity.findViewById<View>(R.id.index_list)?.let { texts(it).contains("People") } == true })
        tapText(activity.findViewById(R.id.index_list)!!, "People")
        assertTrue(waitFor { fragment<ObvaVexFragment>()?.items?.size == 7 })
        return nav
    }

    @Test
    fun thePeopleFinderRowsMarkWhereTheLastNamesInitialChanges() {
        openThePeopleFinder()
        // By last name: Bakker, Bos, de Vries, Jansen, Mulder, Smit, Visser. After the first row, a row shows its
        // initial where it differs from the row before's (Bos follows Bakker's B).
        val rows = viewIn<PagedRowsView>(fragment<ObvaVexFragment>()!!.requireView())!!
        assertTrue(waitFor { rows.cells?.size == 7 })
        assertEquals(listOf("Anna de Vries", "Ben Jansen", "Frank Mulder", "Carla Smit", "Eva Visser"),
            rows.cells!!.drop(1).map { it as ProfileCell }.filter { it.showsInitial }.map { it.profile.fullName })
    }

    @Test
    fun myProfileShowsTheUsersFieldsWithItsTextFieldInAnInput() {
        signIn()
        RootNode.current()!!.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit", "bio" to "Writes the newsletter"), emptyMap()))
        tapSetting("My profile")
        // The profile's table: its text field (the bio) is an input that shows the user's value under its label.
        assertTrue(waitFor { fragment<UserProfileFragment>()?.view?.let { viewIn<EditText>(it) } != null })
        val input = viewIn<EditText>(fragment<UserProfileFragment>()!!.requireView())!!
        assertEquals(listOf("Writes the newsletter", "bio"), listOf(input.text.toString(), input.hint.toString()))
    }

    @Test
    fun aTapOnAPersonInThePeopleFinderOpensTheirProfile() {
        val nav = openThePeopleFinder()
        assertTrue(waitFor { tapComposed(fragment<ObvaVexFragment>()!!.view, "Ben Jansen") })
        assertTrue(waitFor { nav.currentDestination?.id == R.id.profileDetailFragment })
        // The detail opens on the person tapped.
        val variables = BundleCompat.getParcelable(nav.currentBackStackEntry!!.arguments!!, "navDestinationVariables", NavDestinationVariables::class.java)!!
        assertEquals("Ben Jansen", (variables.context!!.data as Profile).fullName)
    }
}
