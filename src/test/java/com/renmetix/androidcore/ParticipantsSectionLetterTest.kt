/*
 * Signs in to the messenger and opens the new group's participants screen through the toolbar's
 * group-chat button. It then loads the channel's profiles and stores them in the profile
 * repository on the IO dispatcher, so that the participant list fills. On the small w320dp-h360dp
 * screen the grid is scrolled to its last participant. The view model's section letter must then
 * equal the uppercase first letter of the first visible name, and differ from the first
 * participant's letter.
 */
package com.renmetix.androidcore

import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MultiClickListener
import app.channel2.RootNode
import app.navigation.ContactItem
import app.navigation.NavigationBarConfig
import app.style.ActionType
import com.renmetix.androidcore.content.messenger.MessengerFragment
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import com.renmetix.androidcore.grid.PagedGridView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** The new group's participants screen: the section letter follows the list's scroll. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w320dp-h360dp")
class ParticipantsSectionLetterTest : HostedAppTest() {

    @Test
    fun theSectionLetterFollowsTheScroll() {
        signInToTheMessenger()
        // The conversation list's group button opens the participants screen.
        val button = { (fragment<MessengerFragment>()?.viewModel?.toolbarState?.value as NavigationBarConfig?)?.buttons?.firstOrNull { it is ContactItem && it.model == ActionType.GROUP_CHAT } }
        assertTrue(waitFor { button() != null })
        MultiClickListener(button()!!, 6).onClick(fragment<MessengerFragment>()!!.requireView())
        // runBlocking on Dispatchers.IO runs the loading and repository calls off the main thread,
        // and the test goes on only after updateChannelProfiles returns.
        runBlocking(Dispatchers.IO) {
            val root = RootNode.current()!!
            val people = root.getTimeWindow().getProfileSource().loadProfiles(root.getRootContext())
            root.getRootContext().appContainer.dependencies.profileRepository.updateChannelProfiles(people.collection.id, null)
        }
        // More than five participants give the grid rows to scroll past on the short screen.
        assertTrue(waitFor { fragment<GroupConversationParticipantsFragment>()?.participants?.size ?: 0 > 5 })
        val picker = fragment<GroupConversationParticipantsFragment>()!!
        val grid = picker.requireView().findViewById<PagedGridView>(R.id.profiles_grid)!!
        // Scrolled to the end, the section letter is the first letter of the name at the top of the list.
        grid.scrollToPosition(picker.participants.size - 1)
        val top = { (grid.layoutManager as GridLayoutManager).findFirstVisibleItemPosition() }
        // A first visible position above 0 confirms the scroll has been laid out before the letter
        // is compared.
        assertTrue(waitFor { top() > 0 })
        assertTrue(waitFor { picker.viewModel.sectionLetter.value == picker.participants[top()]!!.take(1).uppercase() })
        // This shows the letter moved with the scroll, so the data must give the name at the top
        // after the scroll a different initial from the first participant's.
        assertEquals(false, picker.viewModel.sectionLetter.value == picker.participants[0]!!.take(1).uppercase())
    }
}
