package com.renmetix.androidcore

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvents
import app.core2.AppUtils
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import app.channel2.RootNode
import app.user.AppPreferenceType
import app.user.UserProfile
import com.renmetix.androidcore.engine.wizard.WizardFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs of the first commit's own code joined where their callers are, each reached as a user reaches it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class FirstCommitJobsTest : HostedAppTest() {

    @Test
    fun aPageItemOpensTheSettingsScreenAtItsPage() {
        startToTheTab()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Privacy") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Privacy")
        // The settings screen opens again, at the page the item names ("privacy"), with that page's items.
        assertTrue(waitFor {
            nav.previousBackStackEntry?.destination?.id == R.id.settingsFragment &&
                fragments().filterIsInstance<SettingsFragment>().lastOrNull()?.view?.let { texts(it).contains("Privacy policy") } == true
        })
    }

    @Test
    fun anArticleStepAsksForItsConsentOnTheArticle() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        val root = RootNode.current()!!
        root.getUserManager().save(UserProfile("u-102", mapOf("fullName" to "Carla Smit"), emptyMap()))
        activity.viewModel.loadWizard("policy")
        // Once the step's article (1001, by its link) has loaded, its consent shows and holds the user.
        assertTrue(waitFor { fragment<WizardFragment>()?.view?.let { texts(it).contains("I have read the policy") } == true })
        val screen = fragment<WizardFragment>()!!.requireView()
        val forward = screen.findViewById<Button>(R.id.wizard_forward)!!
        assertEquals(View.GONE, forward.visibility)
        viewIn<CheckBox>(screen)!!.performClick()
        // The consent is kept for that article among the user's consents, and the wizard lets the user go on.
        assertTrue(waitFor { root.getCurrentUser()?.getAppPreference("policy@1001", AppPreferenceType.CONSENTS) == true })
        assertTrue(waitFor { forward.visibility == View.VISIBLE })
    }

    @Test
    fun aPollWhoseFormEventIsStoredOpensOnItsResults() {
        startToTheTab()
        val database = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database
        runBlocking { database.channelDao().insert(Channel(3, "platform_channel", "channel", null, "Noticeboard", true, 3, 0, "t3", null, null)) }
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("All channels") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "All channels")
        assertTrue(waitFor { activity.findViewById<View>(R.id.index_list)?.let { texts(it).contains("Noticeboard") } == true })
        tapText(activity.findViewById(R.id.index_list)!!, "Noticeboard")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.masterDetailFragment })
        val screen = { fragments().lastOrNull { it.javaClass.simpleName == "MasterDetailFragment" && it.isResumed }?.view }
        assertTrue(waitFor { screen()?.let { texts(it).contains("Where should the summer party be?") } == true })
        // The user's vote on the poll (form 41) is among the stored events: the poll counts as done.
        runBlocking(Dispatchers.IO) { database.analyticsEventDao().insert(AnalyticsEvents.fromJson("\"formId\": 41", "form")) }
        tapText(screen()!!, "Where should the summer party be?")
        // It opens on its results, not on the answer buttons.
        assertTrue(waitFor { fragment<BasicTableFragment>()?.view?.let { view -> allViews(view).any { it is ProgressBar } } == true })
    }
}
