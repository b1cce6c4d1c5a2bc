/*
 * Robolectric tests that each open one screen the main content can reach and check the job it
 * does. Most start the app, wait for the magazine tab to resume, then navigate its NavController
 * to a destination whose "navDestinationVariables" bundle entry carries a parcelable node. They
 * then poll with waitFor until the screen's adapter, view model or laid-out rows reach the
 * asserted state. Data comes from the app database, written through DAOs or raw SQL, and from the
 * test server, both reached through HostedAppTest. The main looper is idled explicitly wherever
 * navigation or a debounce must run before the next check.
 */
package com.renmetix.androidcore

import agenda.AgendaFragmentView
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.channel2.ChannelContent
import app.channel2.ProfileNode
import app.channel2.RootNode
import app.channel2.ServiceContext
import app.core2.AppUtils
import app.docs.ListImageAdapter
import app.inbox.ConversationType
import app.user.UserProfile
import channelorder.ChannelDragCallback
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.index.IndexFragment
import com.renmetix.androidcore.content.index.NikosListView
import com.renmetix.androidcore.content.index.channellist.ChannelListFragment
import com.renmetix.androidcore.content.magazine.MagazineFragment
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.ConversationFragment
import com.renmetix.androidcore.content.obvavex.ObvaVexFragment
import com.renmetix.androidcore.content.obvavex.profile.card.ProfileCardFragment
import com.renmetix.androidcore.content.obvavex.profile.detail.ProfileDetailFragment
import com.renmetix.androidcore.content.reactions.LatestReactionsFragment
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Conversation
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.table.TableView
import com.renmetix.androidcore.engine.wizard.WizardFragment
import com.renmetix.androidcore.grid.PagedGridView
import com.renmetix.androidcore.grid.PagedRowsView
import java.text.DateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

/** The screens that the main content opens (HostedAppTest), each with the job it does. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ScreensTest : HostedAppTest() {

    /** Starts the app to its first tab, then opens [destination] in the tab with the variables [variables] gives. */
    private fun openInTheTab(destination: Int, variables: (RootNode) -> NavDestinationVariables) {
        // The config is refreshed before launch so the tab and the root node exist when the lambda
        // below runs.
        refreshConfig()
        launch()
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        fragment<MagazineFragment>()!!.findNavController().navigate(destination, Bundle().apply {
            // The variables lambda runs only here, after the magazine tab has resumed and
            // RootNode.current() is set, so any data a test stores inside it is written after
            // launch and its config sync.
            putParcelable("navDestinationVariables", variables(RootNode.current()!!))
        })
        // Idling the main looper runs the navigation's pending fragment work before the caller
        // starts polling for the new screen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun tabDestination(): String = fragment<MagazineFragment>()?.let { "magazineFragment" }
        ?: fragments().last { it.isResumed }.javaClass.simpleName

    /**
     * runBlocking makes the inserts finish before the variables lambda returns. Ids are 101, 102
     * and 103 in list order, and the string argument is "c0" to "c2".
     */
    private fun insertChannels() = runBlocking {
        val channels = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.channelDao()
        listOf("News", "Sports", "Events").forEachIndexed { index, title ->
            channels.insert(Channel(101L + index, "platform_channel", "magazine", null, title, true, index, 0, "c$index", null, null))
        }
    }

    @Test
    fun indexListsTheChannelsAndOpensOne() {
        openInTheTab(R.id.indexFragment) { NavDestinationVariables(it.toParcelable(), null) }
        assertTrue(waitFor { fragment<IndexFragment>()?.view != null })
        val list = fragment<IndexFragment>()!!.requireView().findViewById<NikosListView>(R.id.index_list)!!
        // The test waits for both an adapter item and a laid-out child, because tapText needs a
        // real row view to find "News".
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) >= 1 && list.childCount >= 1 })
        // The news channel's articles open in its master-detail screen.
        tapText(list, "News")
        // The check matches on the simple class name, with no import of the master-detail
        // fragment.
        assertTrue(waitFor { fragments().any { it.javaClass.simpleName == "MasterDetailFragment" && it.isResumed } })
    }

    @Test
    fun anAdminReordersTheChannels() {
        refreshConfig()
        openInTheTab(R.id.channelListFragment) { root ->
            // Stored after the config's last sync, which removes the channels it doesn't name.
            insertChannels()
            // The current user is given the admin role before the channel list opens.
            root.getUserManager().currentUserFlow().value = UserProfile("u1", mapOf("roles" to listOf("admin")), null)
            NavDestinationVariables(root.toParcelable(), null)
        }
        assertTrue(waitFor { fragment<ChannelListFragment>()?.view != null })
        val screen = fragment<ChannelListFragment>()!!
        val list = screen.requireView().findViewById<RecyclerView>(R.id.channel_list)!!
        // Three items and three laid-out rows are required, so the view holders at positions 0 and
        // 2 used for the drag both exist.
        assertTrue(waitFor { (list.adapter?.itemCount ?: 0) >= 3 && list.childCount >= 3 })
        // The first row dragged below the third, then saved.
        val dragged = viewIn<android.widget.TextView>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.text.toString()
        // onMove is called directly instead of simulating a touch drag, moving row 0 onto row 2.
        // The dragged title was read before the move, so it still identifies the channel
        // afterwards.
        ChannelDragCallback(screen.viewModel, list.adapter as ListImageAdapter)
            .onMove(list, list.findViewHolderForAdapterPosition(0)!!, list.findViewHolderForAdapterPosition(2)!!)
        screen.requireView().findViewById<Button>(R.id.channel_list_action)!!.performClick()
        val channels = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.channelDao()
        // After saving, the dragged channel's user_sort must read 2, the position it was dropped
        // at; the query is polled until the save lands.
        assertTrue(waitFor { runBlocking { channels.getAllChannels() }.first { it.title == dragged }.user_sort == 2 })
    }

    @Test
    fun theWizardStepsForwardBackToTheContent() {
        refreshConfig()
        launch()
        assertTrue(waitFor { fragment<MagazineFragment>() != null })
        // loadWizard(null) on the activity's view model opens the wizard over the content.
        activity.viewModel.loadWizard(null)
        assertTrue(waitFor { fragment<WizardFragment>()?.view != null })
        val forward = fragment<WizardFragment>()!!.requireView().findViewById<Button>(R.id.wizard_forward)!!
        forward.performClick()
        // The condition never holds, so this always waits the full second and its result is
        // ignored. It gives the wizard time between the two forward taps.
        waitFor(1_000) { false }
        forward.performClick()
        // Two forward steps end the wizard back on the "contentFragment" destination.
        assertTrue(waitFor { destinationOf(activity) == "contentFragment" })
    }

    @Test
    fun latestReactionsShowTheNewestCommentOfEachArticle() {
        refreshConfig()
        launch()
        // Rows are written with raw SQL on the open helper, bypassing the DAOs, so only the named
        // columns are set.
        val db = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.openHelper.writableDatabase
        db.execSQL("INSERT INTO Profile (uid, ruid, fullName) VALUES ('u1', 'r1', 'Ada Lovelace')")
        db.execSQL("INSERT INTO Article (id, channelId, channelCategory, sourceId, title, liked, coverMedia) VALUES (7, 3, 'news', 10, 'Canteen reopens', 0, 0)")
        // The second comment has the later cdate, so it is the newest one for article 7 and the
        // one the feed must show.
        for ((id, date, text) in listOf(Triple(1, "2026-01-01", "old one"), Triple(2, "2026-01-02", "Great news!"))) {
            db.execSQL("INSERT INTO Comment (articleId, channelId, channelCategory, id, cdate, text, uid, author, deleted, checksum, pending) " +
                "VALUES (7, 3, 'news', $id, '${date}T10:00:00.000Z', '$text', 'u1', 'Ada', 0, 'c$id', 0)")
        }
        assertTrue(waitFor { fragment<MagazineFragment>()?.isResumed == true })
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.latestReactionsFragment, Bundle().apply {
            // This screen takes the root's destination key, not its parcelable form.
            putParcelable("navDestinationVariables", NavDestinationVariables(RootNode.current()!!.destinationKey(), null))
        })
        assertTrue(waitFor { fragment<LatestReactionsFragment>()?.isResumed == true })
        val feed = fragment<LatestReactionsFragment>()!!
        // runCatching turns an exception from reading the view model into false, so polling
        // continues until it can be read.
        assertTrue(waitFor { runCatching { feed.viewModel.reactions.value?.size == 1 }.getOrDefault(false) })
        val row = feed.viewModel.reactions.value!!.single()
        assertEquals("Great news!", row.getSummary())
        // The expected author is the fullName of the Profile row with uid u1, not the shorter
        // author column stored on the comment.
        assertEquals("Ada Lovelace", row.getAuthorText())
    }

    @Test
    fun profileDetailCallsTheProfilesNumber() {
        val profile = Profile("u1", "r1", "Ada Lovelace", "Ada", null, "Lovelace", null, "Engineer", null, "R&D", null,
            "+4912345", "ada@example.org", null, null, null, null)
        openInTheTab(R.id.profileDetailFragment) { NavDestinationVariables(ProfileNode(profile, it).toParcelable(), null) }
        assertTrue(waitFor { fragment<ProfileDetailFragment>()?.viewModel != null })
        val detail = fragment<ProfileDetailFragment>()!!
        // A dialer on the phone, which the call action opens.
        val app = RuntimeEnvironment.getApplication()
        val dialer = ComponentName("org.example.dialer", "org.example.dialer.Main")
        // Registering an activity with an ACTION_DIAL filter for the tel scheme gives the call
        // action an activity to resolve to.
        shadowOf(app.packageManager).addActivityIfNotPresent(dialer)
        shadowOf(app.packageManager).addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("tel")
        })
        val table = viewIn<TableView>(detail.requireView())!!
        assertTrue(waitFor { (table.adapter?.itemCount ?: 0) > 0 })
        (detail.viewModel!!.contactActions.value as profile.config.ProfileActionsSection).phoneIcon.invoke(table, null)
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // takes it off, so the later peek sees only the mail intent.
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals("tel:+4912345", shadowOf(activity).nextStartedActivity.data.toString())
        // A mail app, which the email action opens with the profile's address.
        val mail = ComponentName("org.example.mail", "org.example.mail.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        // The mail app is registered for ACTION_SENDTO with the mailto scheme, the intent the
        // email action is checked against.
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("mailto")
        })
        (detail.viewModel!!.contactActions.value as profile.config.ProfileActionsSection).emailIcon.invoke(table, null)
        assertTrue(waitFor { shadowOf(activity).peekNextStartedActivity() != null })
        // The address is read from the EXTRA_EMAIL string array.
        assertEquals(listOf("ada@example.org"), shadowOf(activity).nextStartedActivity.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun profileCardShowsTheUsersFieldsAtFullBrightness() {
        // The current user is set before the card opens, and the card's table shows that user's
        // fields.
        openInTheTab(R.id.profileCardFragment) { root ->
            root.getCurrentUserFlow().value = UserProfile("u1", mapOf("fullName" to "Ada Lovelace", "jobTitle" to "Engineer"), emptyMap())
            NavDestinationVariables(root.destinationKey(), null)
        }
        assertTrue(waitFor { fragment<ProfileCardFragment>()?.isResumed == true })
        val card = fragment<ProfileCardFragment>()!!
        // The dialog window's screenBrightness must be exactly 1f, the maximum.
        assertEquals(1f, card.dialog!!.window!!.attributes.screenBrightness)
        val table = viewIn<TableView>(card.requireView())!!
        assertTrue(waitFor { (table.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun theProfilesChatActionOpensAChatWhereTheUserSendsAMessage() {
        val profile = Profile("u1", "r1", "Ada Lovelace", "Ada", null, "Lovelace", null, "Engineer", null, "R&D", null,
            "+4912345", "ada@example.org", null, null, null, null)
        // The current user gets a uid different from the profile's, so the chat is with another
        // person.
        openInTheTab(R.id.profileDetailFragment) { root ->
            root.getCurrentUserFlow().value = UserProfile("me", mapOf("fullName" to "Me"), emptyMap())
            NavDestinationVariables(ProfileNode(profile, root).toParcelable(), null)
        }
        assertTrue(waitFor { fragment<ProfileDetailFragment>()?.viewModel != null })
        val detail = fragment<ProfileDetailFragment>()!!
        val table = viewIn<TableView>(detail.requireView())!!
        assertTrue(waitFor { (table.adapter?.itemCount ?: 0) > 0 })
        (detail.viewModel!!.contactActions.value as profile.config.ProfileActionsSection).groupIcon.invoke(table, null)
        assertTrue(waitFor { fragment<ConversationFragment>()?.isResumed == true })
        val chat = fragment<ConversationFragment>()!!
        // The chat's view model is polled until it can be read without an exception.
        assertTrue(waitFor { runCatching { chat.viewModel }.isSuccess })
        val binding = DataBindingUtil.getBinding<app.binding.BaseChatBinding>(chat.requireView())!!
        binding.messageInput.setText("Hello Ada")
        // Send is enabled only once the typed text has reached the view model.
        assertTrue(waitFor { chat.viewModel.sendEnabled.value == true })
        binding.press.performClick()
        // The message is stored for the messenger worker and shows in the chat's list.
        assertTrue(waitFor { (binding.pagedRows.adapter?.itemCount ?: 0) == 1 && texts(binding.pagedRows).contains("Hello Ada") })
        // While sending is blocked (the prompt state, as when driving), the blocked-content notice covers the chat until dismissed.
        val notice = binding.blockContentBinding as databinding.BlockedContentViewBinding
        // The notice starts hidden. Setting promptState to true must show it, and dismissing it
        // must hide it and reset promptState to false.
        assertEquals(View.GONE, notice.root.visibility)
        chat.viewModel.promptState.value = true
        assertTrue(waitFor { notice.root.visibility == View.VISIBLE })
        notice.dismissButton.performClick()
        assertTrue(waitFor { notice.root.visibility == View.GONE } && chat.viewModel.promptState.value == false)
    }

    @Test
    fun theMessengerListsTheStoredConversations() {
        openInTheTab(R.id.messengerFragment) { NavDestinationVariables(it.toParcelable(), null) }
        assertTrue(waitFor { fragment<MessengerFragment>()?.viewModel != null })
        val grid = fragment<MessengerFragment>()!!.requireView().findViewById<PagedRowsView>(R.id.conversations_grid)!!
        val database = AppUtils.getComponents(RuntimeEnvironment.getApplication()).database
        runBlocking {
            // The conversation is saved after the messenger is already open, so the grid has to
            // pick up the new row from the database.
            database.conversationDao().saveConversation(
                Conversation(id = "c1", type = ConversationType.GROUP, latestMessageDate = Date(), profileCollectionId = 1L))
        }
        // Each stored conversation is a row (a chat an earlier test of this process started may be stored too).
        val stored = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Conversation").use { it.moveToFirst(); it.getInt(0) }
        assertTrue(stored >= 1)
        // Both the adapter count and the laid-out children must equal the stored count.
        assertTrue(waitFor { grid.adapter?.itemCount == stored && grid.childCount == stored })
    }

    @Test
    fun thePeopleFinderListsThePeopleFromTheServerAndNarrowsThemByName() {
        // The config's people finder channel, opened in the tab.
        openInTheTab(R.id.obvaVexFragment) { root ->
            val people = runBlocking { AppUtils.getComponents(RuntimeEnvironment.getApplication()).database.channelDao().getAll() }.first { it.id == 2L }
            // The channel with id 2 in the synced config is taken as the people finder; first
            // throws if it is missing.
            NavDestinationVariables(ChannelContent(people, root).toParcelable(), null)
        }
        assertTrue(waitFor { fragment<ObvaVexFragment>()?.viewModel != null })
        val finder = fragment<ObvaVexFragment>()!!
        // The stand-in's seven people, fetched when the screen opens, listed by last name.
        assertTrue(waitFor { finder.items.size == 7 })
        // The names are ordered case-insensitively from their last part, so "de Vries" sorts under
        // d, between "Bos" and "Jansen".
        assertEquals(listOf("Daan Bakker", "Greta Bos", "Anna de Vries", "Ben Jansen", "Frank Mulder", "Carla Smit", "Eva Visser"), finder.items)
        val search = finder.searchViewRef!!.get()!!
        // submit is false, so only the query text changes and the list filters as the user types.
        search.setQuery("jansen", false)
        // The list follows the typing after its pause.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Lowercase "jansen" matches "Ben Jansen", so the narrowing ignores case.
        assertTrue(waitFor { finder.items == listOf("Ben Jansen") })
        // A name that matches nobody leaves the list empty.
        search.setQuery("nobody", false)
        // The looper clock is advanced 300 ms again so the debounced filter runs for the new
        // query.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(waitFor { finder.items.isEmpty() })
    }

    @Test
    fun theAgendaListsItsEventsUnderTheirDateHeader() {
        // The server gives article 1001 as an event on 20 December, so the agenda's own sync keeps its start.
        server.putArticle(mutableMapOf("id" to "1001", "sourceIds" to listOf(10L), "cdate" to "2026-01-05T09:00:00Z",
            "mdate" to "2026-01-05T09:00:00Z", "authorName" to "Communications team", "authorId" to "u-100",
            "title" to "New office opens in Rotterdam", "link" to "https://news.example/articles/1001",
            "meta" to "{\"start\":\"2026-12-20T10:00:00.000Z\"}"))
        startToTheTab()
        val grid = fragment<MagazineFragment>()!!.requireView().findViewById<PagedGridView>(R.id.article_grid)!!
        // The test waits for four articles and at least one laid-out cell, so cells[0] exists
        // below.
        assertTrue(waitFor { (grid.adapter?.itemCount ?: 0) == 4 && grid.childCount > 0 })
        // The parent chain of the first cell's ServiceContext is walked up to the nearest
        // ChannelContent, which is the news channel.
        val news = generateSequence<ServiceContext>(grid.cells!![0]!!.context) { it.parent }.filterIsInstance<ChannelContent>().first()
        // The news channel as an agenda.
        val agenda = ChannelContent(news.channel.copy(type = "agenda"), news.parent)
        // The news channel is copied with type "agenda" and opened on the agenda destination under
        // its original parent.
        fragment<MagazineFragment>()!!.findNavController().navigate(R.id.agendaFragment, Bundle().apply {
            putParcelable("navDestinationVariables", NavDestinationVariables(agenda.toParcelable(), null))
        })
        assertTrue(waitFor { fragment<AgendaFragmentView>()?.isResumed == true })
        // The expected header uses the default locale's LONG date style on the same instant as the
        // event's meta start.
        val header = DateFormat.getDateInstance(DateFormat.LONG).format(Date.from(Instant.parse("2026-12-20T10:00:00Z")))
        // The agenda renders with Compose, so its texts are read with composedTexts rather than
        // from views.
        assertTrue(waitFor { composedTexts(fragment<AgendaFragmentView>()!!.requireView()).contains(header) })
    }
}
