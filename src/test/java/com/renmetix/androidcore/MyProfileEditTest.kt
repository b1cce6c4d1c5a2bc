/*
 * Signs in through the login page's deep-link redirect and opens My profile from the settings
 * page. It then finds the profile toolbar's edit control and checks that a click on it navigates
 * to the editor.
 */
package com.renmetix.androidcore

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.EditUserProfileFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.content.settings.UserProfileFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** My profile's toolbar: its edit button opens the profile's editor. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MyProfileEditTest : HostedAppTest() {

    @Test
    fun myProfilesEditButtonOpensTheEditor() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        // The controller is taken while the magazine fragment is current; the last check reads the
        // current destination from it after other screens have replaced that fragment.
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("My profile") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "My profile")
        // The toolbar shows the edit button; a tap opens the editor.
        val edit = { fragment<UserProfileFragment>()?.view?.let { v -> allViews(v).firstOrNull { it.contentDescription == "edit" && it.hasOnClickListeners() } } }
        // The edit lambda runs its query again on each call, because the profile fragment's view
        // may not exist yet; the click-listener check passes over a described view that has no
        // click listener.
        assertTrue(waitFor { edit() != null })
        edit()!!.performClick()
        // Both the destination id and the attached fragment are checked, so the wait goes on until
        // the editor fragment itself exists.
        assertTrue(waitFor { nav.currentDestination?.id == R.id.import_file_fragment && fragment<EditUserProfileFragment>() != null })
    }
}
