package com.renmetix.androidcore

import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.core2.ScreenDependencies
import localization.StringKey
import androidx.core.app.NotificationCompat
import androidx.navigation.fragment.findNavController
import com.renmetix.androidcore.engine.notifications.fcm.CoreFirebaseMessagingService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.MultiClickListener
import app.navigation.ContactItem
import app.navigation.NavigationBarConfig
import app.style.ActionType
import app.core2.AppUtils
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import com.renmetix.androidcore.grid.PagedRowsView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.docs.MediaHelper
import androidx.appcompat.app.AlertDialog
import backend.BackendData
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The messenger with the stand-in's messenger as its server: its conversations and their titles, a chat, its live socket and sending. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MessengerTest : HostedAppTest() {

    /** Signs in as the stand-in messenger's user and opens the messenger from the nav bar's messenger item. */
    private fun openTheMessenger(): PagedRowsView {
        signInToTheMessenger()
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
    fun aPersonalConversationsRowIsTitledWithTheOtherMember() {
        // The first tab's bar offers the messenger (a bar item of type "messenger" in the config's style).
        server.changeConfig { config ->
            @Suppress("UNCHECKED_CAST")
            (((config["style"] as Map<*, *>)["magazineView"] as Map<*, *>)["topBarRightItems"] as MutableList<Any?>).add(mapOf("type" to "messenger"))
        }
        signInToTheTab()
        val label = ScreenDependencies.from(activity).strings().get(StringKey.CONVERSATIONS)
        val bar = fragment<MagazineFragment>()!!.requireView().findViewById<ViewGroup>(R.id.magazine_bar)!!
        val item = { allViews(bar).firstOrNull { it.isShown && it.contentDescription?.toString() == label } }
        assertTrue(waitFor { item() != null })
        item()!!.performClick()
        assertTrue(waitFor { fragment<MessengerFragment>()?.viewModel != null })
        // The signed-in user's chat with Ben is titled with his name, the group with its own.
        val list = fragment<MessengerFragment>()!!.requireView().findViewById<PagedRowsView>(R.id.conversations_grid)!!
        assertTrue(waitFor(60_000) { texts(list).containsAll(listOf("Ben Jansen", "Ben: The HR report is ready.", "Event team")) })
    }

    @Test
    fun aMessageTheServerPushesOverTheSocketShowsInTheListAndTheOpenChat() {
        val list = openTheMessenger()
        assertTrue(waitFor(60_000) { texts(list).contains("Event team") })
        // As the app comes back to the front, it fetches a token from messenger.tokenUrl and connects socket.io with it.
        controller.pause().stop()
        controller.restart().start().resume()
        assertTrue(waitFor { server.messengerClients() == 1 })
        // The stand-in counts the client from its handshake; it pushes once the app's socket has joined (MessengerSocket.push).
        val messenger = AppUtils.getComponents(RuntimeEnvironment.getApplication()).mainViewModel.conversationSyncManager
        assertTrue(waitFor { messenger.notificationsSocket.connected() })
        // Carla's messages, pushed as "new-chat-message", show in the conversation list and in the open chat.
        server.pushMessage("2", "u-102", "The stage is set.")
        assertTrue(waitFor { texts(list).any { it.endsWith("The stage is set.") } })
        val chat = openTheEventTeam(list)
        server.pushMessage("2", "u-102", "Doors open at nine.")
        assertTrue(waitFor { texts(chat.pagedRows).contains("Doors open at nine.") })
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
        assertTrue(waitFor { server.messengerTexts("2").lastOrNull() == "See you there" })
        assertEquals(3, server.messengerTexts("2").size)
    }

    @Test
    fun aPickedImageIsUploadedAndSentToTheMessenger() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val chat = openTheEventTeam(openTheMessenger())
        val image = File(MediaHelper.getMediaCacheDir(activity), "stage.png").apply { writeBytes(BackendData::class.java.classLoader!!.getResourceAsStream("backend/cover.png")!!.readBytes()) }
        // The chat's camera button offers the image's sources; the second opens the phone's document picker.
        pick("image/*", MediaHelper.contentUri(activity, image)) {
            chat.attachImage.performClick()
            assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        }
        assertTrue(waitFor { fragment<ConversationFragment>()!!.viewModel.sendEnabled.value == true })
        chat.press.performClick()
        val work = { WorkManager.getInstance(activity).getWorkInfosByTag("com.renmetix.androidcore.engine.workers.MessengerWorker").get() }
        assertTrue(waitFor { work().isNotEmpty() })
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())!!.setAllConstraintsMet(work().single().id)
        // The image is uploaded first; the messenger then lists the message with it.
        assertTrue(waitFor { server.messengerTexts("2").size == 3 })
        assertArrayEquals(image.readBytes(), server.uploadedImage("1"))
        val attachment = ((server.messengerMessages("2").first() as Map<*, *>)["attachments"] as List<*>).single() as Map<*, *>
        assertEquals(listOf("image", server.baseUrl() + "upload-media/image/1"), listOf(attachment["type"], (attachment["data"] as Map<*, *>)["url"]))
    }

    @Test
    fun aChatsDraftSurvivesLeavingIt() {
        val chat = openTheEventTeam(openTheMessenger())
        chat.messageInput.setText("See you at")
        // The chat goes away and comes back (the activity is recreated): the typed text is still in its input.
        controller.recreate()
        activity = controller.get()
        val input = { fragment<ConversationFragment>()?.takeIf { it.isResumed && runCatching { it.viewModel }.isSuccess }
            ?.let { DataBindingUtil.getBinding<app.binding.BaseChatBinding>(it.requireView()) }?.takeIf { !it.hasPendingBindings() }?.messageInput }
        assertTrue(waitFor { input() != null })
        assertEquals("See you at", input()!!.text.toString())
    }

    /** The conversation list of the messenger screen shown now. */
    private fun theList(): PagedRowsView? = fragment<MessengerFragment>()?.view?.findViewById(R.id.conversations_grid)

    /** Taps the [model] button of the toolbar [bar] gives, once it has one, on [view]. */
    private fun tapTheToolbarButton(bar: () -> Any?, model: ActionType, view: () -> View) {
        val button = { (bar() as NavigationBarConfig?)?.buttons?.firstOrNull { (it as? ContactItem)?.model == model } }
        assertTrue(waitFor { button() != null })
        MultiClickListener(button(), 6).onClick(view())
    }

    /** Opens the conversation whose cell shows [text], takes its chat menu's one entry (archive or unarchive) and goes back. */
    private fun toggleArchivedInTheChat(text: String) {
        assertTrue(waitFor { texts(theList()!!).contains(text) })
        tapText(theList()!!, text)
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        val chat = fragment<ConversationFragment>()!!
        tapTheToolbarButton({ chat.viewModel.toolbarState.value }, ActionType.MORE_VERTICAL) { chat.requireView() }
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        chat.findNavController().popBackStack()
    }

    @Test
    fun aConversationIsArchivedAndUnarchivedFromItsChatMenu() {
        val list = openTheMessenger()
        assertTrue(waitFor(60_000) { list.adapter?.itemCount == 2 })
        // Ben's chat menu archives it: it moves to the archived list, where its chat menu brings it back.
        toggleArchivedInTheChat("Ben: The HR report is ready.")
        assertTrue(waitFor { theList()?.adapter?.itemCount == 1 })
        tapTheToolbarButton({ fragment<MessengerFragment>()!!.viewModel!!.toolbarState.value }, ActionType.ARCHIVE) { theList()!! }
        val archived = { fragment<MessengerFragment>()?.viewModel?.showArchived == true }
        assertTrue(waitFor { archived() && texts(theList()!!).contains("Ben: The HR report is ready.") })
        toggleArchivedInTheChat("Ben: The HR report is ready.")
        assertTrue(waitFor(40_000) { archived() && theList()?.adapter?.itemCount == 0 })
    }

    @Test
    fun aChatPushIsShownAndItsReplyIsSent() {
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        val list = openTheMessenger()
        assertTrue(waitFor(60_000) { texts(list).contains("Event team") })
        val app = RuntimeEnvironment.getApplication()
        // Carla's message reaches the app as a "chat" push, as Google Play services delivers it.
        val message = """{"chatData":{"id":"m-9","conversationId":"2","senderId":"u-102","type":"user","date":"2026-12-16T09:00:00Z","message":"Lunch at noon?"}}"""
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName).addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "g-9").putExtra("from", "123").putExtra("tag", "chat").putExtra("data", message))
        assertTrue(waitFor { shadowOf(app).peekNextStartedService() != null })
        Robolectric.buildService(CoreFirebaseMessagingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        val notifications = { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications }
        assertTrue(waitFor { notifications().isNotEmpty() })
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notifications()[0])!!
        assertEquals("Lunch at noon?", style.messages.last().text)
        // The reply typed under the notification goes to the messenger through MessengerWorker.
        val reply = notifications()[0].actions.first { it.remoteInputs != null }
        val input = Intent()
        RemoteInput.addResultsToIntent(reply.remoteInputs, input, Bundle().apply { putCharSequence("key_text_reply", "Yes, see you") })
        reply.actionIntent.send(app, 0, input)
        val work = { WorkManager.getInstance(app).getWorkInfosByTag("com.renmetix.androidcore.engine.workers.MessengerWorker").get() }
        assertTrue(waitFor { work().isNotEmpty() })
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work().single().id)
        assertTrue(waitFor { server.messengerTexts("2").lastOrNull() == "Yes, see you" })
    }

    @Test
    fun aGroupSwipedAwayLeavesTheListAndIsLeftOnTheMessenger() {
        val list = openTheMessenger()
        assertTrue(waitFor(60_000) { list.adapter?.itemCount == 2 && texts(list).contains("Event team") })
        // The "Event team" row swiped left, as the list's item touch helper passes it on to the page's swipe callback.
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.first { texts(it.itemView).contains("Event team") }
        fragment<MessengerFragment>()!!.viewModel!!.actionButton.onSwiped(row, ItemTouchHelper.LEFT)
        assertTrue(waitFor { list.adapter?.itemCount == 1 && !texts(list).contains("Event team") })
        // After the 3 s in which the snackbar could undo it (a delay on Dispatchers.IO, not the main looper), the user
        // leaves the group on the messenger.
        val members = { server.messengerConversations().first { it["id"] == "2" }["members"] as List<*> }
        assertTrue(waitFor { members() == listOf("u-102", "u-104") })
    }
}
