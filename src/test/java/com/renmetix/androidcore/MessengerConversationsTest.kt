/*
 * Drives the messenger's screens for creating personal and group conversations and for editing a
 * group's name, image and members, then checks what the server recorded. Toolbar buttons are found
 * in the NavigationBarConfig a view model exposes and clicked through MultiClickListener. Composed
 * cells and text fields are reached through helpers that poll until the cell or field exists. Sent
 * messages wait in MessengerWorker until the test's WorkManager driver marks their constraints
 * met, so WorkManager is set up for testing before any send. Participant pickers are preceded by
 * syncThePeople, which stores the server's people directly.
 */
package com.renmetix.androidcore

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.binding.MultiClickListener
import app.channel2.RootNode
import app.navigation.ContactItem
import app.navigation.NavigationBarConfig
import app.style.ActionType
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment
import com.renmetix.androidcore.content.messenger.conversations.group.edit.AddGroupConversationParticipantsFragment
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment
import com.renmetix.androidcore.content.messenger.conversations.personal.NewPersonalConversationFragment
import androidx.databinding.DataBindingUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.docs.MediaHelper
import androidx.appcompat.app.AlertDialog
import backend.BackendData
import localization.StringKey
import java.io.File
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** New conversations and group edits started from the messenger's conversation list, reaching the stand-in's messenger. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class MessengerConversationsTest : HostedAppTest() {

    /** Opens the messenger from the nav bar's messenger item, signed in as the stand-in messenger's user. */
    private fun openTheMessenger() = signInToTheMessenger()

    /** Taps the toolbar button of [model] that [toolbar] gives, from [screen]. */
    private fun tapTheToolbarButton(toolbar: () -> Any?, model: ActionType, screen: () -> View) {
        // Evaluated again on every poll; a null toolbar gives null, and the first ContactItem
        // whose model matches is taken.
        val button = { (toolbar() as NavigationBarConfig?)?.buttons?.firstOrNull { it is ContactItem && it.model == model } }
        assertTrue(waitFor { button() != null })
        // The button is looked up once more after the wait, so it reflects the toolbar state at
        // that moment.
        MultiClickListener(button()!!, 6).onClick(screen())
    }

    /** Stores the people of the profile source from the server, as the start-up sync of the people finder does. */
    private fun syncThePeople() = runBlocking(Dispatchers.IO) {
        // Throws if no root node exists yet, so this runs only after the messenger has been
        // opened.
        val root = RootNode.current()!!
        // runBlocking on Dispatchers.IO makes the test thread wait until the profiles are loaded
        // and stored.
        val people = root.getTimeWindow().getProfileSource().loadProfiles(root.getRootContext())
        // The stored profiles are keyed by the id of the loaded collection.
        root.getRootContext().appContainer.dependencies.profileRepository.updateChannelProfiles(people.collection.id, null)
    }

    /** Opens the messenger and taps its conversation list's [button]. */
    private fun tapTheListsButton(button: ActionType) {
        openTheMessenger()
        tapTheToolbarButton({ fragment<MessengerFragment>()?.viewModel?.toolbarState?.value }, button) { fragment<MessengerFragment>()!!.requireView() }
    }

    /** Taps the composed cell that shows [text] under the view [screen] gives, once, as soon as there is one. */
    private fun tapOnceShown(text: String, screen: () -> View): Boolean = waitFor { tapComposed(screen(), text) }

    /** Types [text] into the first composed text field under [view]; false while there is none. */
    private fun typeComposed(view: View, text: String): Boolean = allViews(view).filterIsInstance<ViewRootForTest>().any { root ->
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull { find(it) }
        // find searches depth-first and returns the first node with a SetText action; this is true
        // only when that action accepts the text, and any stops at the first compose root where it
        // does.
        find(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
    }

    @Test
    fun aPersonPickedGetsAPersonalConversation() {
        // The test WorkManager must exist before the send, so that the work is enqueued where
        // getWorkInfosByTag and getTestDriver can see it.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(), Configuration.Builder().build())
        tapTheListsButton(ActionType.NEW_CONVERSATION)
        assertTrue(waitFor { fragment<NewPersonalConversationFragment>()?.view != null })
        val people = fragment<NewPersonalConversationFragment>()!!.requireView()
        // People are listed as composed cells, so the tap goes through tapComposed, repeated until
        // the cell exists.
        assertTrue(tapOnceShown("Daan Bakker") { people })
        // The chat with Daan opens; its first message creates the personal conversation on the messenger.
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        // The chat's binding gives the message input and the send button.
        val chat = DataBindingUtil.getBinding<app.binding.BaseChatBinding>(fragment<ConversationFragment>()!!.requireView())!!
        chat.messageInput.setText("Hello Daan")
        assertTrue(waitFor { fragment<ConversationFragment>()!!.viewModel.sendEnabled.value == true })
        chat.press.performClick()
        // The server held two conversations, so a count of three means the first message created
        // one.
        assertTrue(waitFor { server.messengerConversations().size == 3 })
        val created = server.messengerConversations().last()
        // The new conversation lists u-105 first and then the picked person's uid, and it has the
        // personal type.
        assertEquals(listOf("personal", listOf("u-105", "u-103")), listOf(created["type"], created["members"]))
        // The send waits in MessengerWorker; single() also asserts that exactly one work item
        // carries the tag.
        val work = { WorkManager.getInstance(activity).getWorkInfosByTag("com.renmetix.androidcore.engine.workers.MessengerWorker").get() }
        assertTrue(waitFor { work().isNotEmpty() })
        // Marking the work's constraints met lets the worker run and deliver the message.
        WorkManagerTestInitHelper.getTestDriver(RuntimeEnvironment.getApplication())!!.setAllConstraintsMet(work().single().id)
        assertTrue(waitFor { server.messengerTexts(created["id"] as String) == listOf("Hello Daan") })
    }

    @Test
    fun participantsPickedAndANameMakeAGroupConversation() {
        // The people are stored after the picker is opened and before it is searched for names.
        tapTheListsButton(ActionType.GROUP_CHAT)
        syncThePeople()
        assertTrue(waitFor { fragment<GroupConversationParticipantsFragment>()?.view != null })
        val picker = fragment<GroupConversationParticipantsFragment>()!!
        // The picker's viewModel may not be readable yet, so the wait repeats until reading it
        // succeeds.
        assertTrue(waitFor { runCatching { picker.viewModel }.isSuccess })
        assertTrue(tapOnceShown("Daan Bakker") { picker.requireView() })
        assertTrue(tapOnceShown("Eva Visser") { picker.requireView() })
        // The selection keeps the order of the taps.
        assertTrue(waitFor { picker.viewModel.selectedProfiles.value?.map { it.fullName } == listOf("Daan Bakker", "Eva Visser") })
        // The picked participants show as chips above the list.
        val chips = picker.requireView().findViewById<View>(R.id.compose_view)!!
        assertTrue(waitFor { composedTexts(chips).containsAll(listOf("Daan Bakker", "Eva Visser")) })
        // The picker's forward arrow opens the group's properties, where the group is named.
        picker.viewModel.picker.forwardNavigationCallback.invoke(picker.requireView())
        // Gives null until the properties screen's viewModel and its bar config can be read.
        val properties = { fragment<NewGroupConversationPropertiesFragment>()?.let { runCatching { it.viewModel.appBarConfig.value }.getOrNull() } }
        assertTrue(waitFor { properties() != null })
        val screen = fragment<NewGroupConversationPropertiesFragment>()!!.requireView()
        // Without a name the create button stays disabled.
        assertEquals(false, properties()!!.actionEnabled.value)
        assertTrue(waitFor { typeComposed(screen, "Lunch club") })
        assertTrue(waitFor { properties()!!.actionEnabled.value == true })
        // Runs the bar's action as its create button would, with the properties screen's view.
        properties()!!.onAction(screen)
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        // The newest server entry is the group just created.
        val created = server.messengerConversations().last()
        // The members list u-105 first, then the picked uids in the order they were picked.
        assertEquals(listOf("group", "Lunch club", listOf("u-105", "u-103", "u-104")),
            listOf(created["type"], (created["properties"] as Map<*, *>)["name"], created["members"]))
    }

    @Test
    fun aGroupIsRenamedAndGainsAndLosesMembers() {
        openTheMessenger()
        val list = { fragment<MessengerFragment>()?.view?.findViewById<View>(R.id.conversations_grid) }
        assertTrue(waitFor(60_000) { list()?.let { texts(it).contains("Event team") } == true })
        tapText(list()!!, "Event team")
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        assertTrue(waitFor { runCatching { fragment<ConversationFragment>()!!.viewModel }.isSuccess })
        // The id comes from the open chat, and group reads the server's entry again on each call
        // so later waits see each change.
        val id = fragment<ConversationFragment>()!!.viewModel.host.conversation.id
        val group = { server.messengerConversations().first { it["id"] == id } }
        // The group chat's settings button opens the group's editor, with its three members.
        tapTheToolbarButton({ runCatching { fragment<ConversationFragment>()!!.viewModel.toolbarState.value }.getOrNull() }, ActionType.SETTINGS) {
            fragment<ConversationFragment>()!!.requireView()
        }
        val editor = { fragment<EditGroupConversationPropertiesFragment>()?.takeIf { it.isResumed }?.let { runCatching { it.viewModel }.getOrNull() } }
        // The editor must list the group's three members before any edit starts.
        assertTrue(waitFor { editor()?.participants?.value?.size == 3 })
        // Rename: the group's title in the top bar opens the name screen, under its own title; its back button drops
        // a typed name, and its save button saves one.
        val title = editor()!!.screen.viewContext.getUserPolicy().getText(StringKey.MESSAGING_EDIT_GROUP_CONVERSATION)
        // Tapping the group's name in the editor opens the name and image screen; the helper
        // returns that fragment once it is resumed.
        val openTheNameScreen = {
            assertTrue(tapOnceShown("Event team") { fragment<EditGroupConversationPropertiesFragment>()!!.requireView() })
            assertTrue(waitFor { fragment<EditGroupConversationNameImageFragment>()?.isResumed == true })
            fragment<EditGroupConversationNameImageFragment>()!!
        }
        // The first visit types a name and leaves through back, so nothing is saved; the editor
        // coming back is what is checked.
        val dropped = openTheNameScreen()
        assertTrue(waitFor { composedTexts(dropped.requireView()).contains(title) })
        assertTrue(waitFor { typeComposed(dropped.requireView(), "Event crew") })
        assertTrue(waitFor { tapDescribed(dropped.requireView(), "back button") })
        assertTrue(waitFor { editor() != null })
        val naming = openTheNameScreen()
        assertTrue(waitFor { typeComposed(naming.requireView(), "Event crew") })
        // On the second visit the typed name is saved, and the server's name property changes to
        // it.
        assertTrue(waitFor { tapDescribed(naming.requireView(), "save") })
        assertTrue(waitFor { (group()["properties"] as Map<*, *>)["name"] == "Event crew" })
        // Add: Greta, picked on the add participants screen, joins the group as that screen is left.
        assertTrue(waitFor { editor() != null })
        // People are stored again so the add participants screen can list the person added below.
        syncThePeople()
        val addParticipants = editor()!!.screen.viewContext.getUserPolicy().getText(StringKey.MESSAGING_ADD_PARTICIPANTS_TITLE)
        assertTrue(tapOnceShown(addParticipants) { fragment<EditGroupConversationPropertiesFragment>()!!.requireView() })
        assertTrue(waitFor { fragment<AddGroupConversationParticipantsFragment>()?.isResumed == true })
        assertTrue(tapOnceShown("Greta Bos") { fragment<AddGroupConversationParticipantsFragment>()!!.requireView() })
        // The selection must hold u-106 before the screen is left, since leaving it is what adds
        // them.
        assertTrue(waitFor { fragment<AddGroupConversationParticipantsFragment>()!!.viewModel.selectedProfiles.value.orEmpty().any { it.uid == "u-106" } })
        // The screen's back arrow.
        fragment<AddGroupConversationParticipantsFragment>()!!.run { viewModel.picker.backwardNavigationCallback.invoke(requireView()) }
        // After the back arrow, the server's members end with the added u-106.
        assertTrue(waitFor { group()["members"] == listOf("u-105", "u-102", "u-104", "u-106") })
        // Remove: Eva, swiped away in the editor's list, leaves the group.
        assertTrue(waitFor { editor()?.participants?.value.orEmpty().any { it.uid == "u-104" } })
        // Calls the editor's removeProfile with u-104's entry directly, as a swipe would.
        editor()!!.removeProfile(editor()!!.participants.value!!.first { it.uid == "u-104" })
        // u-104 is gone and the order of the other members is kept.
        assertTrue(waitFor { group()["members"] == listOf("u-105", "u-102", "u-106") })
    }

    @Test
    fun aGroupsImageIsChangedOnTheMessenger() {
        openTheMessenger()
        val list = { fragment<MessengerFragment>()?.view?.findViewById<View>(R.id.conversations_grid) }
        assertTrue(waitFor(60_000) { list()?.let { texts(it).contains("Event team") } == true })
        tapText(list()!!, "Event team")
        assertTrue(waitFor { runCatching { fragment<ConversationFragment>()!!.viewModel }.isSuccess })
        tapTheToolbarButton({ fragment<ConversationFragment>()!!.viewModel.toolbarState.value }, ActionType.SETTINGS) {
            fragment<ConversationFragment>()!!.requireView()
        }
        val editor = { fragment<EditGroupConversationPropertiesFragment>()?.takeIf { it.isResumed }?.let { runCatching { it.viewModel }.getOrNull() } }
        assertTrue(waitFor { editor() != null })
        assertTrue(tapOnceShown("Event team") { fragment<EditGroupConversationPropertiesFragment>()!!.requireView() })
        assertTrue(waitFor { fragment<EditGroupConversationNameImageFragment>()?.isResumed == true })
        val naming = fragment<EditGroupConversationNameImageFragment>()!!
        assertTrue(waitFor { runCatching { naming.viewModel }.isSuccess })
        // The image button offers the image's sources; the second opens the phone's document picker.
        val image = File(MediaHelper.getMediaCacheDir(activity), "team.png").apply { writeBytes(BackendData::class.java.classLoader!!.getResourceAsStream("backend/cover.png")!!.readBytes()) }
        // pick gets the image MIME type and the file's URI; inside, the image button opens a
        // dialog, and its item at index 1 is clicked.
        pick("image/*", MediaHelper.contentUri(activity, image)) {
            naming.viewModel.pickImage(naming.requireView())
            assertTrue(waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            shadowOf((ShadowDialog.getLatestDialog() as AlertDialog).listView).performItemClick(1)
        }
        // The image counts as picked once the group details hold its URI.
        assertTrue(waitFor { naming.viewModel.groupDetails.imageUri.value != null })
        // The save button uploads the image and gives the group its address.
        assertTrue(waitFor { tapDescribed(naming.requireView(), "save") })
        // Conversation "2" is the "Event team" group opened above.
        val group = { server.messengerConversations().first { it["id"] == "2" }["properties"] as Map<*, *> }
        // The saved group's image property is the upload address the server gave, numbered 1 as
        // the first upload.
        assertTrue(waitFor { group()["image"] == server.baseUrl() + "upload-media/image/1" })
    }
}
