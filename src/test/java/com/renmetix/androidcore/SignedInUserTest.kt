package com.renmetix.androidcore

import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.content.settings.UserProfileFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The signed-in user: the one the server signs in shows on My profile. */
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
}
