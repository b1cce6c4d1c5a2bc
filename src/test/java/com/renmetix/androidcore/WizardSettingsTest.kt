/*
 * Signs in, then saves a user profile with a full name right after the redirect and before the
 * first tab is awaited. It then opens the Terms of use row from the settings page. The settings
 * table must list both the wizard's start and reset buttons. Pressing start must bring up the
 * wizard showing its consent text.
 */
package com.renmetix.androidcore

import app.channel2.RootNode
import app.user.UserProfile
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.engine.wizard.WizardFragment
import localization.StringKey
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A wizard started again from its settings table, with its consent step. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class WizardSettingsTest : HostedAppTest() {

    @Test
    fun theWizardTablesStartButtonOpensItsWizardAgain() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        // The profile is saved before waiting on the magazine tab, so it is already in the user
        // manager when the screens after sign-in load.
        RootNode.current()!!.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Terms of use") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Terms of use")
        // The table shows the wizard's start and reset buttons; start opens the wizard at its consent step.
        val start = RootNode.current()!!.strings.getText(StringKey.SETTINGS_WIZARD_REFRESH_BUTTON)
        val reset = RootNode.current()!!.strings.getText(StringKey.SETTINGS_WIZARD_RESET_BUTTON)
        // The table's view is checked here without requiring that the fragment is resumed.
        assertTrue(waitFor { fragment<BasicTableFragment>()?.view?.let { texts(it).containsAll(listOf(start, reset)) } == true })
        tapText(fragment<BasicTableFragment>()!!.requireView(), start)
        // The consent label being present shows the wizard opened at its consent step.
        assertTrue(waitFor { fragment<WizardFragment>()?.view?.let { texts(it).contains("I accept the terms") } == true })
    }
}
