/*
 * Drives the debug screen through the UI under Robolectric: each test starts the app on its tab,
 * opens the settings page, taps its "Debug" row, and then reads the AppDebugFragment's view and
 * debug view model. The first test saves a user profile before opening the screen. It checks the
 * shown build, device and user texts, then taps the dismissed-forms row and polls shared
 * preferences for the rewritten profile. The second test writes a file into Glide's photo cache
 * folder, taps the image reset row, confirms the dialog and waits for the file to go.
 */
package com.renmetix.androidcore

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.channel2.RootNode
import app.debug.DebugViewModel
import app.user.UserProfile
import app.user.UserRepository
import com.bumptech.glide.Glide
import com.renmetix.androidcore.content.appdebug.AppDebugFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import preferences.PreferencesManager

/** The debug screen, opened from the settings page's "Debug" item (a panel item) as a user opens it; a tall screen shows all its rows. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class DebugScreenTest : HostedAppTest() {

    /** Opens the settings page (as the nav bar's settings item does) and taps its "Debug" item; returns the debug table. */
    private fun openTheDebugScreen(): DebugViewModel {
        // Each step polls with waitFor, because fragment transactions and view updates land
        // asynchronously; a tap made before the label is laid out could miss it.
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Debug") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Debug")
        assertTrue(waitFor { fragment<AppDebugFragment>()?.view?.let { texts(it).contains("Device id") } == true })
        // The debug view model is read from the fragment and cast, so the tests can tap rows by
        // their items' titles rather than fixed labels.
        return fragment<AppDebugFragment>()!!.viewModel.debugViewModel.value as DebugViewModel
    }

    @Test
    fun theDebugScreenShowsTheBuildDeviceAndUserAndResetsTheDismissedForms() {
        startToTheTab()
        // The profile is saved before the screen opens, so its id and name show among the rows,
        // and its dismissedForms entry gives the reset something to remove.
        RootNode.current()!!.getUserManager().save(UserProfile("u7", mapOf("fullName" to "Ada Lovelace"), mapOf("dismissedForms" to listOf(3))))
        val table = openTheDebugScreen()
        val shown = texts(fragment<AppDebugFragment>()!!.requireView())
        assertTrue(shown.containsAll(listOf("1.3.0 (240904095)", "0123456789abcdef", "u7", "Ada Lovelace")))
        // Resetting the dismissed forms stores the user's profile without them.
        tapText(fragment<AppDebugFragment>()!!.requireView(), table.dismissedFormsItem.title.get() as String)
        val stored = PreferencesManager(RuntimeEnvironment.getApplication()).sharedPreferences
        // The stored profile is checked as a raw string: it must still hold the id but no longer
        // the dismissedForms key.
        assertTrue(waitFor { stored.getString(UserRepository.KEY_USER_PROFILE, null)?.let { "u7" in it && "dismissedForms" !in it } == true })
    }

    @Test
    fun theConfirmedImageResetClearsTheImageDiskCache() {
        startToTheTab()
        // The file is made before the screen opens; its deletion after the confirmation is the
        // sign that the disk cache was cleared.
        val cached = File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "image.0").apply { writeText("image") }
        val table = openTheDebugScreen()
        tapText(fragment<AppDebugFragment>()!!.requireView(), table.imageResetItem.title.get() as String)
        // The reset asks first, and only the positive button of the latest dialog carries it out.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() != null })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitFor { !cached.exists() })
    }
}
