package com.renmetix.androidcore

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppUtils
import backend.BackendData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.content.magazine.MagazineFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

        // The app opened again keeps the session.
        launch()
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        assertTrue(auth.isLoggedIn())
    }

    @Test
    fun theTabsAreThoseWhoseConditionTheSignedInUserMeets() {
        // Two more plugin tabs: one for facility managers, one for engineers who aren't blocked. The user (u-105) is
        // a facility manager.
        fun tab(title: String, user: Map<String, Any>) = mapOf("type" to "plugin", "title" to title,
            "properties" to mapOf("url" to "https://planner.example.com/${title.lowercase()}", "condition" to mapOf("user" to user)))
        server.changeConfig { config ->
            @Suppress("UNCHECKED_CAST")
            ((config["layout"] as Map<*, *>)["tabs"] as MutableList<Any?>).addAll(listOf(
                tab("Facilities", mapOf("equals" to mapOf("jobTitle" to "Facility manager"))),
                tab("Engineering", mapOf("hasNot" to mapOf("blocked" to true), "equals" to mapOf("jobTitle" to "Engineer")))))
        }
        signInToTheTab()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        val titles = { (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() } }
        assertTrue(waitFor { titles() == listOf("News", "Planner", "Facilities") })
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
