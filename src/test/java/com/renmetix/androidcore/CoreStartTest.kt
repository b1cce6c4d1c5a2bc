package com.renmetix.androidcore

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppUtils
import backend.BackendData
import com.renmetix.androidcore.content.magazine.MagazineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import session.RefreshState

/** The start, the sign-in and the links into the app, as a phone runs them (HostedAppTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CoreStartTest : HostedAppTest() {
    @Test
    fun startReachesTheMainContent() {
        refreshConfig()

        assertEquals("contentFragment", launch())
        // The first tab opens once the tabs have loaded off the main thread, and shows its channel's articles, which
        // the start-up sync fetched from the server.
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<RecyclerView>(R.id.article_grid)!!
        assertTrue(waitFor { grid.adapter?.itemCount == 4 })
        StartReport.write(activity, "contentFragment > magazineFragment")
    }

    /** Opens the login screen and taps its button: the login page opens in the phone's browser. */
    private fun openLoginPage() {
        val app = RuntimeEnvironment.getApplication()
        refreshConfig()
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
        val login = fragments().first { it.javaClass.simpleName == "LoginFragment" }
        viewIn<Button>(login.requireView())!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("/login", shadowOf(activity).nextStartedActivity.data!!.path)
    }

    /** Hands CoreActivity the login page's redirect back to the app and waits up to [millis] for the content. */
    private fun redirect(uri: String, millis: Long) {
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        waitFor(millis) { destinationOf(activity) == "contentFragment" }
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
        waitFor(5_000) { activity.viewModel.webViewUrls.value != null }
        assertEquals(mapOf("w1" to "https://site.example/page"), activity.viewModel.webViewUrls.value)
    }

    @Test
    fun startRunsTheStartUpSync() {
        refreshConfig()
        launch()
        // The refresh job's last step fetches the taxonomy from the stand-in into the cache folder.
        val taxonomy = java.io.File(activity.cacheDir, "taxonomy.json")
        waitFor(10_000) { taxonomy.exists() }
        assertTrue(taxonomy.readText().isNotEmpty())
    }

    @Test
    fun appDisabledConfigLeadsToTheAppDisabledScreen() {
        server.selectConfig(BackendData.CONFIG_APP_DISABLED)
        refreshConfig()

        assertEquals("appDisabledFragment", launch())
        StartReport.write(activity, "appDisabledFragment")
    }
}
