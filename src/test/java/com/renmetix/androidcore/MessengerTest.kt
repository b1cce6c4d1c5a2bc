package com.renmetix.androidcore

import androidx.databinding.DataBindingUtil
import app.channel2.RootNode
import app.core2.AppUtils
import app.user.UserProfile
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import com.renmetix.androidcore.content.settings.SettingsFragment
import com.renmetix.androidcore.grid.PagedRowsView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The messenger with the stand-in's messenger as its server: its conversations, a chat, its live socket and sending. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MessengerTest : HostedAppTest() {

    /** Starts the app as the stand-in messenger's user and opens the messenger from the settings page's "Messages" item. */
    private fun openTheMessenger(signIn: Boolean = false): PagedRowsView {
        if (signIn) {
            openLoginPage()
            redirect("sampleapp://deeplink.example?code=abc123", 20_000)
            assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        } else {
            startToTheTab()
        }
        RootNode.current()!!.getUserManager().save(UserProfile("u-100", mapOf("fullName" to "Anna de Vries"), emptyMap()))
        openTheSettingsPage()
        assertTrue(waitFor { fragment<SettingsFragment>()?.view?.let { texts(it).contains("Messages") } == true })
        tapText(fragment<SettingsFragment>()!!.requireView(), "Messages")
        assertTrue(waitFor { fragment<MessengerFragment>()?.viewModel != null })
        return fragment<MessengerFragment>()!!.requireView().findViewById(R.id.conversations_grid)!!
    }

    /** Opens the group conversation "Event team" from the list, and returns its chat's binding. */
    private fun openTheEventTeam(list: PagedRowsView): app.binding.BaseChatBinding {
        assertTrue(waitFor { texts(list).contains("Event team") })
        tapText(list, "Event team")
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        return DataBindingUtil.getBinding(fragment<ConversationFragment>()!!.requireView())!!
    }

    @Test
    fun theConversationsAndMessagesComeFromTheMessenger() {
        val list = openTheMessenger()
        // The server's two conversations, each with its latest message.
        assertTrue(waitFor(60_000) { list.adapter?.itemCount == 2 && texts(list).containsAll(listOf("Event team", "Ben: The HR report is ready.")) })
        val chat = openTheEventTeam(list)
        assertTrue(waitFor { texts(chat.pagedRows).containsAll(listOf("Welcome to the event team.", "Thanks Carla, glad to join.")) })
    }

    @Test
    fun aMessageTheServerPushesOverTheSocketShowsInTheOpenChat() {
        val chat = openTheEventTeam(openTheMessenger(signIn = true))
        // As the app comes back to the front, it fetches a token from messenger.tokenUrl and connects socket.io with it.
        controller.pause().stop()
        controller.restart().start().resume()
        assertTrue(waitFor { server.messengerClients() == 1 })
        // The stand-in counts the client from its handshake; it pushes once the app's socket has joined (MessengerSocket.push).
        val messenger = AppUtils.getComponents(RuntimeEnvironment.getApplication()).mainViewModel.conversationSyncManager
        assertTrue(waitFor { messenger.notificationsSocket.connected() })
        // Carla's message, pushed as "new-chat-message", shows in the open chat.
        server.pushMessage("c-2", "u-102", "The stage is set.")
        assertTrue(waitFor { texts(chat.pagedRows).contains("The stage is set.") })
    }

    @Test
    fun aTypedMessageIsSentToTheMessenger() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val chat = openTheEventTeam(openTheMessenger())
        chat.messageInput.setText("See you there")
        assertTrue(waitFor { fragment<ConversationFragment>()!!.viewModel.sendEnabled.value == true })
        chat.press.performClick()
        // The message waits in MessengerWorker for the network, which the phone then has.
        val work = { WorkManager.getInstance(activity).getWorkInfosByTag("com.renmetix.androidcore.engine.workers.MessengerWorker").get() }
        assertTrue(waitFor { work().isNotEmpty() })
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())!!.setAllConstraintsMet(work().single().id)
        assertTrue(waitFor { server.messengerTexts("c-2").lastOrNull() == "See you there" })
        assertEquals(3, server.messengerTexts("c-2").size)
    }
}
