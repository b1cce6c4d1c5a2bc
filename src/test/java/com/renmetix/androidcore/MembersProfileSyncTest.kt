/*
 * Checks that the messenger's full sync drops a group member once the server no longer lists them.
 * The test loads the group "Event team", removes u-104 from the server's member list of
 * conversation "2", then leaves the messenger and opens it again so the sync runs anew. It opens
 * the group's chat and its settings button to reach the group's editor. The server change must
 * come after the first load and before the messenger is reopened, or no new sync would see it.
 */
package com.renmetix.androidcore

import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding.MultiClickListener
import app.navigation.ContactItem
import app.navigation.NavigationBarConfig
import app.style.ActionType
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The members' profile sync of the messenger's full sync: a group's member links follow the server's members. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MembersProfileSyncTest : HostedAppTest() {

    @Test
    fun aMemberRemovedOnTheServerLeavesTheGroupsParticipants() {
        signInToTheMessenger()
        // The lambda gives null unless the messenger is resumed, so a wait after reopening never
        // matches the list of a screen that is only paused or leaving.
        val list = { fragment<MessengerFragment>()?.takeIf { it.isResumed }?.view?.findViewById<View>(R.id.conversations_grid) }
        assertTrue(waitFor(60_000) { list()?.let { texts(it).contains("Event team") } == true })
        // Eva (u-104) leaves the group elsewhere; the messenger is left and opened again, and its sync runs anew.
        @Suppress("UNCHECKED_CAST")
        (server.messengerConversations().first { it["id"] == "2" }["members"] as MutableList<Any>).remove("u-104")
        // Popping the messenger returns to the magazine; the wait below confirms that before the
        // nav bar is tapped.
        fragment<MessengerFragment>()!!.findNavController().popBackStack()
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        tapTheNavBarItem(1)
        assertTrue(waitFor(60_000) { list()?.let { texts(it).contains("Event team") } == true })
        tapText(list()!!, "Event team")
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        // runCatching turns any throw from reading viewModel too early into null, so the wait
        // keeps polling instead of failing.
        assertTrue(waitFor { runCatching { fragment<ConversationFragment>()!!.viewModel.toolbarState.value }.getOrNull() != null })
        val button = { (fragment<ConversationFragment>()!!.viewModel.toolbarState.value as NavigationBarConfig?)?.buttons?.firstOrNull { it is ContactItem && it.model == ActionType.SETTINGS } }
        assertTrue(waitFor { button() != null })
        MultiClickListener(button()!!, 6).onClick(fragment<ConversationFragment>()!!.requireView())
        // The group's editor lists the two members left, without Eva.
        val editor = { fragment<EditGroupConversationPropertiesFragment>()?.takeIf { it.isResumed }?.let { runCatching { it.viewModel }.getOrNull() } }
        // The uids are sorted, so the order in which the server or the editor lists members does
        // not matter.
        assertTrue(waitFor { editor()?.participants?.value?.map { it.uid }?.sorted() == listOf("u-102", "u-105") })
    }
}
