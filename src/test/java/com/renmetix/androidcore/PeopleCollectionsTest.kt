package com.renmetix.androidcore

import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core2.AppUtils
import com.renmetix.androidcore.content.ContentFragment
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/** The people finder's collections that the app keeps from the server's people (HostedAppTest). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PeopleCollectionsTest : HostedAppTest() {

    private fun peopleIn(channelId: Long): Int? {
        val collection = runBlocking { AppUtils.getComponents(activity).database.profileCollectionDao().findByChannel(channelId, "platform_channel") }
            ?: return null
        AppUtils.getComponents(activity).database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM CollectionProfiles WHERE collectionId = ?", arrayOf<Any>(collection.id)).use {
                it.moveToFirst()
                return it.getInt(0)
            }
    }

    @Test
    fun theSyncAfterSignInStoresThePeopleFindersCollectionAndARemovedChannelTakesItAway() {
        openLoginPage()
        redirect("sampleapp://deeplink.example?code=abc123", 20_000)
        // The start-up sync, run again for the signed-in user, keeps the people finder channel's people.
        assertTrue(waitFor { peopleIn(2) == 7 })

        // The server drops the channel; the user pulls the content down and the config's channels reload.
        server.changeConfig { config -> (config["channels"] as MutableList<*>).removeIf { (it as Map<*, *>)["id"] == 2.0 } }
        val binding = DataBindingUtil.getBinding<databinding.FragmentContentBinding>(fragment<ContentFragment>()!!.requireView())!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(binding.contentRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue(waitFor { peopleIn(2) == null })
    }

    @Test
    fun theBirthdaysTabListsThePeopleWhoseBirthdayIsTodayOrComing() {
        // The server's config has a birthdays tab and the people finder's birthdays; two people's birthdays come up.
        // The user signs in and taps the birthdays tab.
        val birthdays = openTheBirthdaysTab(mapOf("enableBirthdays" to true), mapOf("u-101" to LocalDate.now().minusYears(30),
            "u-102" to LocalDate.now().minusYears(40).plusDays(3), "u-103" to LocalDate.now().minusYears(50).plusDays(20)))
        // Today's and the coming birthday are listed, the one three weeks away is not.
        assertTrue(waitFor { birthdays.searchResults.value?.filterNotNull() == listOf("Ben Jansen", "Carla Smit") })
    }
}
