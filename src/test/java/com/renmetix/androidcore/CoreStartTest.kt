package com.renmetix.androidcore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.provider.Settings
import androidx.navigation.Navigation
import androidx.work.Configuration
import androidx.work.WorkManager
import app.core2.AppUtils
import backend.BackendData
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import session.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import com.renmetix.androidcore.content.magazine.MagazineFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start as a phone runs it, with the backend stand-in as the server: the app is created lazily, after the host has
 * what a phone has (a device id, a key store) and the server address points at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CoreStartTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<CoreActivity>
    private lateinit var activity: CoreActivity

    @Before
    fun startTheHost() {
        server = BackendServer.start(0)
        System.setProperty(app.channel.Config.SERVER_URL_PROPERTY, server.baseUrl())
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        HostKeyStore.install()
    }

    @After
    fun stopTheHost() {
        server.stop()
        System.clearProperty(app.channel.Config.SERVER_URL_PROPERTY)
    }

    /** Launches CoreActivity and returns the entry name of the screen it reached. */
    private fun launch(): String {
        // A phone's start-up provider initializes WorkManager before the first screen.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        }
        controller = Robolectric.buildActivity(CoreActivity::class.java).setup()
        activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        return destinationOf(activity)
    }

    private fun destinationOf(activity: CoreActivity): String {
        val destination = Navigation.findNavController(activity, R.id.navigator_content).currentDestination!!
        return activity.resources.getResourceEntryName(destination.id)
    }

    @Test
    fun startReachesTheMainContent() {
        runBlocking { AppUtils.getComponents(RuntimeEnvironment.getApplication()).sync.refresh() }

        assertEquals("contentFragment", launch())
        // The first tab opens once the tabs have loaded off the main thread.
        val deadline = System.currentTimeMillis() + 20_000
        while (magazineOf(activity) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(magazineOf(activity)?.isResumed == true)
        StartReport.write(activity, "contentFragment > magazineFragment")
    }

    /** Opens the login screen and taps its button: the login page opens in the phone's browser. */
    private fun openLoginPage() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppUtils.getComponents(app).sync.refresh() }
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })
        launch()
        activity.viewModel.toolbarState.show(R.id.reauthenticate)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("loginFragment", destinationOf(activity))
        val login = fragments(activity.supportFragmentManager).first { it.javaClass.simpleName == "LoginFragment" }
        buttonIn(login.requireView())!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/login", shadowOf(activity).nextStartedActivity.data!!.path)
    }

    /** Hands CoreActivity the login page's redirect back to the app and waits up to [millis] for the content. */
    private fun redirect(uri: String, millis: Long) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        val deadline = System.currentTimeMillis() + millis
        while (destinationOf(activity) != "contentFragment" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun signInExchangesTheRedirectCodeForTheSession() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        val auth = AppUtils.getComponents(activity).auth
        assertTrue(auth.isLoggedIn())
        assertEquals("contentFragment", destinationOf(activity))

        // The stored refresh token gets a new access token.
        val first = auth.session.tokenStore.authToken
        assertTrue(runBlocking { RefreshState(auth).refresh() })
        assertNotEquals(first, auth.session.tokenStore.authToken)
    }

    @Test
    fun signInRedirectWithoutACodeStaysOnTheLoginScreen() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?error=access_denied", 2_000)
        assertFalse(AppUtils.getComponents(activity).auth.isLoggedIn())
        assertEquals("loginFragment", destinationOf(activity))
    }

    @Test
    fun deepLinkRetargetsThePluginWebView() {
        launch()
        controller.newIntent(Intent(Intent.ACTION_VIEW,
            Uri.parse("sampleapp://deeplink.example?url=https%3A%2F%2Fsite.example%2Fpage&webview_id=w1")))
        val deadline = System.currentTimeMillis() + 5_000
        while (activity.viewModel.webViewUrls.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(mapOf("w1" to "https://site.example/page"), activity.viewModel.webViewUrls.value)
    }

    private fun buttonIn(view: View): Button? = view as? Button
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { buttonIn(group.getChildAt(it)) } }

    private fun magazineOf(activity: CoreActivity) =
        fragments(activity.supportFragmentManager).filterIsInstance<MagazineFragment>().firstOrNull()

    private fun fragments(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun startRunsTheStartUpSync() {
        runBlocking { AppUtils.getComponents(RuntimeEnvironment.getApplication()).sync.refresh() }
        launch()
        // The refresh job's last step fetches the taxonomy from the stand-in into the cache folder.
        val taxonomy = java.io.File(activity.cacheDir, "taxonomy.json")
        val deadline = System.currentTimeMillis() + 10_000
        while (!taxonomy.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(taxonomy.readText().isNotEmpty())
    }

    @Test
    fun appDisabledConfigLeadsToTheAppDisabledScreen() {
        server.selectConfig(BackendData.CONFIG_APP_DISABLED)
        // An earlier run fetched the server's config through the app's conf client.
        runBlocking { AppUtils.getComponents(RuntimeEnvironment.getApplication()).sync.refresh() }

        assertEquals("appDisabledFragment", launch())
        StartReport.write(activity, "appDisabledFragment")
    }
}
