package com.renmetix.androidcore

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import app.channel2.RootNode
import app.user.UserProfile
import com.renmetix.androidcore.engine.wizard.WizardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A wizard step that asks for a consent: it holds the user until the user accepts. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConsentTest : HostedAppTest() {

    @Test
    fun aConsentStepShowsItsGateAndGoesOnOnceTheUserAccepts() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        val root = RootNode.current()!!
        root.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        activity.viewModel.loadWizard("terms")
        assertTrue(waitFor { fragment<WizardFragment>()?.view?.let { texts(it).contains("I accept the terms") } == true })
        val screen = fragment<WizardFragment>()!!.requireView()
        val forward = screen.findViewById<Button>(R.id.wizard_forward)!!
        assertEquals(View.GONE, forward.visibility)
        viewIn<CheckBox>(screen)!!.performClick()
        // The consent is the user's: kept among the user's consents, and the wizard lets the user go on.
        assertTrue(waitFor { root.getCurrentUser()?.gaveConsent("terms", null) == true })
        assertTrue(waitFor { forward.visibility == View.VISIBLE })
        forward.performClick()
        assertTrue(waitFor { destinationOf(activity) == "contentFragment" })
        // Gone through to its end, the wizard is kept among the user's completed wizards.
        assertTrue(waitFor { (root.getCurrentUser()?.preferences?.get("completedWizards") as Map<*, *>?)?.get("terms") == true })
    }
}
