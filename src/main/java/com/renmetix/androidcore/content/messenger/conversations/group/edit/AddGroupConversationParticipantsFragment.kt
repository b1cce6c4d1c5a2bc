package com.renmetix.androidcore.content.messenger.conversations.group.edit

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.conversation.AddParticipantsScreen
import app.channel2.RootNode
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import app.group.ui.ParticipantPickerViewModel
import app.group.ui.PlaceholderIconProvider

class AddGroupConversationParticipantsFragment : GroupConversationParticipantsFragment() {

    override fun provideViewModel(
        navArguments: NavDestinationVariables,
        root: RootNode
    ): ParticipantPickerViewModel {
        // The group's editor that its properties screen made, kept by the edit graph (PlaceholderIconProvider 3); the
        // people picked here join its participants.
        return ViewModelProvider(PlaceholderIconProvider(3, this).invoke() as ViewModelStoreOwner)[AddParticipantsScreen::class.java]
    }
}
