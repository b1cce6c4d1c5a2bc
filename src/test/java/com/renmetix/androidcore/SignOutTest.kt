/*
 * Signs a user in through the login redirect, opens the settings page's Account table and taps the
 * button of its first option question, then checks both sides of the sign-out. The token is read
 * right after sign-in, so the server's single logout record can be matched to that session. The
 * app must then end up signed out and back on the content destination.
 */
package com.renmetix.androidcore

import app.core2.AppUtils
import app.profile.rows.OptionQuestion
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** Signing out from the settings page's account table (its "Account" item, type user_account), as a signed-in user does. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SignOutTest : HostedAppTest() {

    @Test
    fun theAccountTablesButtonEndsTheSessionOnTheServerAndInTheApp() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        val auth = AppUtils.getComponents(activity).auth
        // Read before the tap, so the later check compares against the token that was in use while
        // signed in.
        val token = auth.session.tokenStore.authToken
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Account") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Account")
        assertTrue(waitFor { fragment<BasicTableFragment>()?.viewModel?.parent?.allItems?.any { it is OptionQuestion } == true })
        val table = fragment<BasicTableFragment>()!!
        // The button's label is taken from the first OptionQuestion's message, so the tap follows
        // whatever text the table gives it rather than a fixed string.
        val button = table.viewModel!!.parent!!.allItems!!.first { it is OptionQuestion }.message.get().toString()
        assertTrue(waitFor { texts(table.requireView()).contains(button) })
        tapText(table.requireView(), button)

        // The server ends the session of the user's token; the app forgets it and reloads the content.
        assertTrue(waitFor { server.logouts().isNotEmpty() && !auth.isLoggedIn() })
        // single() also fails if more than one logout reached the server.
        assertEquals(token, server.logouts().single()["token"])
        assertTrue(waitFor { destinationOf(activity) == "contentFragment" })
    }
}
