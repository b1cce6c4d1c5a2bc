package com.renmetix.androidcore

import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.EditUserProfileFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.content.settings.UserProfileFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The signed-in user: the one the server signs in shows on My profile, and leaving My profile after an edit uploads it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class SignedInUserTest : HostedAppTest() {

    /** Signs in through the login page, then opens the settings page's "My profile". */
    private fun signInToMyProfile() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("My profile") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "My profile")
    }

    @Test
    fun afterSignInMyProfileShowsTheSignedInUser() {
        signInToMyProfile()
        assertTrue(waitFor { fragment<UserProfileFragment>()?.view?.let { texts(it).contains("Frank Mulder") } == true })
    }

    @Test
    fun leavingMyProfileAfterAnEditUploadsTheProfile() {
        signInToMyProfile()
        val edit = { fragment<UserProfileFragment>()?.view?.let { v -> allViews(v).firstOrNull { it.contentDescription == "edit" && it.hasOnClickListeners() } } }
        assertTrue(waitFor { edit() != null })
        edit()!!.performClick()
        val editor = { fragment<EditUserProfileFragment>()?.takeIf { it.isResumed }?.view }
        assertTrue(waitFor { editor()?.let { viewIn<EditText>(it) } != null })
        // The user writes a bio (the form's last field) and saves.
        allViews(editor()!!).filterIsInstance<EditText>().last().setText("Writes the newsletter")
        val save = { editor()?.let { v -> allViews(v).firstOrNull { it.contentDescription == "save" && it.hasOnClickListeners() } } }
        assertTrue(waitFor { save() != null })
        save()!!.performClick()
        assertTrue(waitFor { fragment<UserProfileFragment>()?.isResumed == true })
        // The user leaves My profile: the edited profile reaches the server then.
        assertFalse(server.preferences().containsValue("Writes the newsletter"))
        fragment<UserProfileFragment>()!!.findNavController().navigateUp()
        assertTrue(waitFor { server.preferences().containsValue("Writes the newsletter") })
    }
}
