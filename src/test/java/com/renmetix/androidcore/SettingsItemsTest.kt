package com.renmetix.androidcore

import android.content.Intent
import androidx.core.os.BundleCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.BasicTableParcelable
import com.renmetix.androidcore.content.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import settings.TableType

/** The settings page's items of other kinds (section, channel, wizard, url), each tapped as a user taps it. */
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

    @Test
    fun eachKindOfItemOpensWhatItNames() {
        startToTheTab()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        tap(nav, "All channels")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.indexFragment })
        tap(nav, "Company news")
        // The channel of the item's selector (channel 1, through "settings-news") opens in its master-detail screen.
        assertTrue(waitFor { nav.currentDestination?.id == R.id.masterDetailFragment })
        tap(nav, "Welcome tour")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.basicTableFragment })
        assertEquals(TableType.WIZARD, BundleCompat.getParcelable(nav.currentBackStackEntry!!.arguments!!, "BASIC_TABLE_PARCELABLE", BasicTableParcelable::class.java)!!.type)
        // Without a browser type the url goes to the device's browser.
        tap(nav, "Help")
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://help.example.com/start", view.data.toString())
    }
}
