/*
 * Opens channels from the channel index, filters a channel by source, handles view links sent to
 * the running activity, and checks which tab a plugin or channel selects. Each test starts with
 * startToTheTab. The results are read from the NavController, the activity's started intents, the
 * download manager and the bottom navigation. openTheIndex reaches the index through the settings
 * page and returns the controller. tapChannel pops back to the index before each tap, so calls can
 * be chained.
 */
package com.renmetix.androidcore

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowPopupMenu
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import app.navigation.ContactItem
import app.navigation.NavItemFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.content.plugin.PluginFragment

/** Channels opened from the channel index, each by what it opens as. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class ChannelNavigationTest : HostedAppTest() {

    /** Opens the index through the settings page's "All channels" item. */
    private fun openTheIndex(): NavController {
        // The controller is taken while the magazine fragment is shown. The same controller is
        // returned and later observed by tapChannel.
        val nav = fragment<MagazineFragment>()!!.findNavController()
        openTheSettingsPage()
        // tapText finds its target by text, so the item must be on screen before the tap.
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("All channels") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "All channels")
        assertTrue(waitFor { nav.currentDestination?.id == R.id.indexFragment })
        return nav
    }

    /** Taps the index's channel [title], back on the index first, and waits for [destination] when given. */
    private fun tapChannel(nav: NavController, title: String, destination: Int? = null) {
        // Popping with inclusive false drops whatever the previous tap opened and leaves the index
        // on top.
        if (nav.currentDestination?.id != R.id.indexFragment) nav.popBackStack(R.id.indexFragment, false)
        assertTrue(waitFor { activity.findViewById<android.view.View>(R.id.index_list)?.let { texts(it).contains(title) } == true })
        tapText(activity.findViewById<android.view.View>(R.id.index_list)!!, title)
        // Without a destination, the tap is expected to leave the nav graph alone, so the caller
        // checks the outcome. Passing the title as the assertion message makes a failure name the
        // channel.
        if (destination != null) assertTrue(title, waitFor { nav.currentDestination?.id == destination })
    }

    @Test
    fun eachTypeOfChannelOpensWhatItNames() {
        startToTheTab()
        // The channels are inserted directly into the database and the insert blocks, so they
        // exist before the index opens. Each channel's behaviour comes from its type and from the
        // link, pluginLink or downloadUrl key in its JSON info.
        runBlocking {
            val channels = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.channelDao()
            fun channel(id: Long, type: String, title: String, info: String?) =
                Channel(id, "platform_channel", type, info, title, true, id.toInt(), 0, "t$id", null, null)
            channels.insert(channel(21, "channel", "Intranet", "{\"link\":\"https://intranet.example.com/home\"}"))
            channels.insert(channel(22, "channel", "Tools", "{\"pluginLink\":\"https://tools.example.com/app\"}"))
            channels.insert(channel(23, "channel", "Handbook", "{\"downloadUrl\":\"https://files.example.com/handbook.pdf\"}"))
            channels.insert(channel(24, "profileCard", "My card", null))
            channels.insert(channel(25, "ticket", "Tickets", null))
        }
        val nav = openTheIndex()
        // A channel with a plain link leaves the app, so no destination is awaited and the started
        // ACTION_VIEW intent is checked instead.
        tapChannel(nav, "Intranet")
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        // nextStartedActivity removes the intent from the queue, so the later peek after the
        // ticket tap sees only what happened after this point.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://intranet.example.com/home", view.data.toString())
        tapChannel(nav, "Tools", R.id.pluginFragment)
        // Online, the file's download is queued.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        // The internet capability is set on the network the manager reports as active.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        tapChannel(nav, "Handbook")
        val downloads = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // A count of exactly one shows that the single tap queued a single download.
        assertTrue(waitFor { shadowOf(downloads).requestCount == 1 })
        // People and News are not inserted by this test, so they come from the channels the app
        // already has.
        tapChannel(nav, "People", R.id.obvaVexFragment)
        tapChannel(nav, "My card", R.id.profileCardFragment)
        // A ticket channel's screen is not in the app: the index stays.
        tapChannel(nav, "Tickets")
        // Idling the main looper runs any navigation the tap posted, so an unchanged destination
        // is a real result and not just one still pending.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.indexFragment, nav.currentDestination?.id)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // The news channel has no child channels: its articles open as a list.
        tapChannel(nav, "News", R.id.masterDetailFragment)
        // The destination's arguments hold NavDestinationVariables under this key. Its params
        // field is a JSON string, so the componentType pair is matched as a substring.
        val variables = nav.currentBackStackEntry!!.arguments!!.getParcelable<NavDestinationVariables>("navDestinationVariables")!!
        assertTrue(variables.params!!.contains("\"componentType\":\"articlesList\""))
    }

    @Test
    fun theSourceFilterShowsTheChannelWithOnlyThatSourcesArticles() {
        startToTheTab()
        val magazine = fragment<MagazineFragment>()!!
        // Waiting for an article title makes sure the channel context has loaded before the filter
        // item is built from it.
        assertTrue(waitFor { texts(magazine.requireView()).contains("New office opens in Rotterdam") })
        // The nav bar's source filter item of the news channel, tapped: its menu lists the channel's sources.
        val filter = NavItemFactory("source_filter", null, null).create(magazine.viewModel.channelContext) as ContactItem
        filter.onLongClick.invoke(magazine.requireView())
        assertTrue(waitFor { ShadowPopupMenu.getLatestPopupMenu() != null })
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        // The item is picked by its title, so "Events" must be one of the channel's sources.
        // performIdentifierAction runs the item's action.
        menu.performIdentifierAction((0 until menu.size()).map { menu.getItem(it) }.first { it.title == "Events" }.itemId, 0)
        // The channel opens filtered to the source: only the event's article.
        assertTrue(waitFor { fragments().any { it is MagazineFragment && it !== magazine && it.isResumed } })
        val filtered = fragments().last { it is MagazineFragment && it !== magazine }
        assertTrue(waitFor { texts(filtered.requireView()).contains("Town hall on Friday") })
        assertTrue(texts(filtered.requireView()).none { it == "New office opens in Rotterdam" || it == "Password change reminder" })
    }

    @Test
    fun anHttpsLinkHandedToTheAppOpensItsArticleOrChannel() {
        startToTheTab()
        val nav = fragment<MagazineFragment>()!!.findNavController()
        // A link on the config's article link domain: the stand-in finds its article.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://news.example/articles/1003")))
        // Either article detail destination is accepted.
        assertTrue(waitFor { nav.currentDestination?.id in setOf(R.id.articleDetailFragment, R.id.articleDetailMagazineFragment) })
        val article = nav.currentBackStackEntry!!.arguments!!.getParcelable<NavDestinationVariables>("navDestinationVariables")!!
        // The article id in the destination's context shows that the link's path was resolved to
        // article 1003.
        assertEquals(1003L, (article.context!!.data as ArticleDetail).article.id)
        // A universal link to a channel: the people finder channel opens as what it is.
        nav.popBackStack(R.id.magazineFragment, false)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://intranet.example.com/c/2")))
        assertTrue(waitFor { nav.currentDestination?.id == R.id.obvaVexFragment })
    }

    @Test
    fun aPluginOrChannelThatATabShowsSelectsThatTab() {
        startToTheTab()
        val bottomNavigation = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        // Two items: the news tab and the planner tab, named content_navigation_0 and
        // content_navigation_1 below.
        assertTrue(waitFor { bottomNavigation.menu.size() == 2 })
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Open planner") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Open planner")
        // The planner plugin is the second tab's: that tab is selected and shows it.
        val plannerTab = activity.resources.getIdentifier("content_navigation_1", "id", activity.packageName)
        assertTrue(waitFor { bottomNavigation.selectedItemId == plannerTab })
        assertTrue(waitFor { fragments().any { it is PluginFragment && it.isResumed } })
        // A link to the news channel, which the first tab shows, selects that tab again.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://intranet.example.com/c/1")))
        val newsTab = activity.resources.getIdentifier("content_navigation_0", "id", activity.packageName)
        assertTrue(waitFor { bottomNavigation.selectedItemId == newsTab })
    }
}
