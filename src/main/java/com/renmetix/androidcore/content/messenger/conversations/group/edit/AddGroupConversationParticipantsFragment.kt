package com.renmetix.androidcore.content.messenger.conversations.group.edit

import androidx.fragment.app.viewModels
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment
import app.group.ui.ParticipantPickerViewModel
import groupedit.EditGroupConversationViewModel
import messaging.SessionContext

class AddGroupConversationParticipantsFragment : GroupConversationParticipantsFragment() {

    override fun provideViewModel(
        navArguments: NavDestinationVariables,
        sessionContext: SessionContext
    ): ParticipantPickerViewModel {
        // viewModels() scopes the edit view model to this fragment, creating it on first access
        // and keeping it across configuration changes; it is returned as the picker's view model.
        val viewModel: EditGroupConversationViewModel by viewModels()
        return viewModel
    }
}
