package com.renmetix.androidcore

import android.widget.Button
import android.widget.CheckBox
import app.channel2.RootNode
import app.user.UserProfile
import com.renmetix.androidcore.engine.wizard.WizardFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** A wizard gone through to its end counts as completed for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WizardCompletionTest : HostedAppTest() {

    @Test
    fun aFinishedWizardIsKeptAmongTheUsersCompletedWizards() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        val root = RootNode.current()!!
        root.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        activity.viewModel.loadWizard("terms")
        assertTrue(waitFor { fragment<WizardFragment>()?.view?.let { texts(it).contains("I accept the terms") } == true })
        val screen = fragment<WizardFragment>()!!.requireView()
        viewIn<CheckBox>(screen)!!.performClick()
        val forward = screen.findViewById<Button>(R.id.wizard_forward)!!
        assertTrue(waitFor { forward.isShown })
        forward.performClick()
        assertTrue(waitFor { destinationOf(activity) == "contentFragment" })
        assertTrue(waitFor { (root.getCurrentUser()?.preferences?.get("completedWizards") as Map<*, *>?)?.get("terms") == true })
    }
}
