package com.renmetix.androidcore

import android.content.Intent
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.settings.BasicTableFragment
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import settings.TableType

/** The settings page's items of each kind, each tapped as a user taps it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class SettingsItemsTest : HostedAppTest() {

    /** Taps the settings item [title], back on the settings page first. */
    private fun tap(nav: NavController, title: String) {
        if (nav.currentDestination?.id != R.id.settingsFragment) nav.popBackStack(R.id.settingsFragment, false)
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains(title) } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), title)
    }

    /** Taps the settings item [title] and checks that [destination] opens, a basic table of [type] when given. */
    private fun opens(nav: NavController, title: String, destination: Int, type: TableType? = null) {
        tap(nav, title)
        assertTrue(title, waitFor { nav.currentDestination?.id == destination })
        if (type != null) assertEquals(type, BundleCompat.getParcelable(nav.currentBackStackEntry!!.arguments!!, "BASIC_TABLE_PARCELABLE", BasicTableParcelable::class.java)!!.type)
    }

    @Test
    fun eachKindOfItemOpensWhatItNames() {
        startToTheTab()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        // The section, destination and screen items open the screen of the settings' own context: the root's channel index.
        tap(nav, "All channels")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.indexFragment })
        tap(nav, "Company news")
        // The channel of the item's selector (channel 1, through "settings-news") opens in its master-detail screen.
        assertTrue(waitFor { nav.currentDestination?.id == R.id.masterDetailFragment })
        opens(nav, "Welcome tour", R.id.basicTableFragment, TableType.WIZARD)
        // A table of items: its own items open in turn.
        opens(nav, "Preferences", R.id.basicTableFragment, TableType.PREFERENCES)
        assertTrue(waitFor { fragment<BasicTableFragment>()?.view?.let { texts(it).contains("App preferences") } == true })
        tapText(fragment<BasicTableFragment>()!!.requireView(), "App preferences")
        assertTrue(waitFor { nav.currentBackStackEntry?.arguments?.let { BundleCompat.getParcelable(it, "BASIC_TABLE_PARCELABLE", BasicTableParcelable::class.java) }?.type == TableType.APP_PREFERENCES })
        opens(nav, "Tools", R.id.pluginFragment)
        // The article of the item's selector ("settings-article": article 1002).
        opens(nav, "Holiday schedule", R.id.articleDetailFragment)
        assertEquals(1002L, (BundleCompat.getParcelable(nav.currentBackStackEntry!!.arguments!!, "navDestinationVariables", NavDestinationVariables::class.java)!!.context!!.data as ArticleDetail).article.id)
        opens(nav, "Notification center", R.id.indexFragment)
        opens(nav, "Notifications", R.id.basicTableFragment, TableType.NOTIFICATIONS)
        opens(nav, "Language", R.id.basicTableFragment, TableType.LANGUAGE)
        opens(nav, "Messages", R.id.indexFragment)
        opens(nav, "Debug", R.id.appDebugFragment)
        opens(nav, "Newsletter", R.id.basicTableFragment, TableType.NEWSLETTER_SUBSCRIPTION)
        // Without a browser type the url goes to the device's browser.
        tap(nav, "Help")
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://help.example.com/start", view.data.toString())
    }
}
