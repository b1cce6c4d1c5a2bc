package com.renmetix.androidcore.content.messenger.conversations.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.Profile
import core.asAppContext
import databinding.FragmentGroupConversationParticipantsBinding as ListScreenBinding
import kotlinx.coroutines.launch
import app.style.BackgroundImage
import app.style.ColorKey as PlaceholderIconProvider
import participants.ParticipantAvatar
import participants.ParticipantName
import app.group.ui.GroupParticipantsSetup
import app.group.ui.NavDestinationFactory
import app.group.ui.ParticipantPickerViewModel
import app.channel2.RootNode
import androidx.lifecycle.ViewModelProvider
import participants.RemoveParticipantIcon
import localization.StringKey
import widgets.NavHostFooter

/**
 * Shows the chosen participants as removable chips. Subclasses may replace provideViewModel, but
 * view creation and teardown are final.
 */
open class GroupConversationParticipantsFragment : Fragment() {

    lateinit var viewModel: ParticipantPickerViewModel

    @JvmField
    var title : String? = null

    /**
     * The names listed, in the list's order (the picker's searchResults, SectionIndexMapper 1); the fast scroller's
     * letters and the section letter are read from it. It starts as an empty list.
     */
    @JvmField
    var participants : List<String?> = listOf()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        val binding = ListScreenBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        lifecycleScope.launch {
            GroupParticipantsSetup(this@GroupConversationParticipantsFragment, binding)(this)
        }
        return binding.root
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable fun ParticipantList(profiles: List<Profile>?, modifier: Modifier = Modifier) {
        val viewState = viewModel.viewState
        val placeholderAsset = BackgroundImage("avatar_fallback", null)
        // A configured fallback avatar is used when it can be found, the bundled one otherwise.
        val backgroundImage = viewState.lookupText(PlaceholderIconProvider.AVATAR_FALL_BACK)?.let {
            val serviceContext = viewState.serviceContext
            serviceContext.timeWindow.findImage(it, serviceContext.getAccounts().variant)
                ?.let { placeholder -> BackgroundImage.merge(placeholder, placeholderAsset) }
        } ?: placeholderAsset

        Column(modifier
            .background(MaterialTheme.colors.h()))
        {
            val displayText = LocalContext.current.asAppContext().resourceText()
            // Null profiles count as zero participants.
            val participantCount = profiles?.size ?: 0
            // The singular text is used only for exactly one participant, so zero takes the
            // plural. With 3 profiles, "%d" becomes "3" before the text is uppercased.
            val text = (if (participantCount != 1) {
                displayText.getText(StringKey.MESSAGING_MULTIPLE_PARTICIPANTS)
            } else {
                displayText.getText(StringKey.MESSAGING_SINGLE_PARTICIPANT)
            }).replace("%d", participantCount.toString())
            Text(text.uppercase(),
                Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
                MaterialTheme.colors.c(), style = MaterialTheme.typography.caption)
            val pickerHeight = 120.dp
            if (!profiles.isNullOrEmpty()) {
                // The chip area grows with its content up to 120dp and scrolls vertically beyond
                // that.
                FlowRow(modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                    .heightIn(0.dp, pickerHeight)
                    .verticalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp))
                {
                    for (profile in profiles) {
                        // Tapping a chip hands that profile to selectParticipant.
                        ParticipantItem(profile, backgroundImage,
                            onClick = { viewModel.selectParticipant(profile) })
                    }
                }
            }
            NavHostFooter(Modifier.fillMaxWidth())
        }
    }

    /**
     * [ParticipantList] as the decompiled Java composables draw it, with the composer stand-in (T.Composer) of their
     * compiled calls: a node that HostedContent draws with the real [ParticipantList] of [profiles]. [changed] and
     * [defaults] are the compiled call's flags.
     */
    @Suppress("UNUSED_PARAMETER")
    fun ParticipantsList(profiles: List<Profile>?, modifier: g0.l_2?, composer: T.Composer, changed: Int, defaults: Int) {
        composer.o(A0.j.b)
        composer.currentNode().content = object : T.HostedComposable {
            @Composable
            override fun Content() {
                ParticipantList(profiles)
            }
        }
        composer.endNode()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable fun ParticipantItem(profile: Profile,
                                    placeholder: BackgroundImage?,
                                    modifier: Modifier = Modifier,
                                    onClick: () -> Unit)
    {
        // Every chip is marked selected, so selectedContainerColor is the colour shown.
        InputChip(
            selected = true,
            onClick = onClick,
            label = { ParticipantName(profile) },
            modifier = modifier,
            avatar = { ParticipantAvatar(profile, placeholder) },
            trailingIcon = { RemoveParticipantIcon() },
            colors = InputChipDefaults.inputChipColors(selectedContainerColor = MaterialTheme.colors.a()),
            elevation = InputChipDefaults.inputChipElevation(elevation = 2.dp))
    }

    open fun provideViewModel(navArguments: NavDestinationVariables, root: RootNode): ParticipantPickerViewModel {
        // The viewModels delegate is scoped to the new group's navigation graph (PlaceholderIconProvider 0), so the
        // properties screen that follows reads the same picker. The factory runs only when no instance exists yet,
        // so after recreation the existing view model is returned with its original arguments.
        val created: ParticipantPickerViewModel by viewModels({ app.group.ui.PlaceholderIconProvider(0, this).invoke() as androidx.lifecycle.ViewModelStoreOwner }) {
            NavDestinationFactory(navArguments, root, 0).invoke() as ViewModelProvider.Factory
        }
        return created
    }

    override fun onStop() {
        super.onStop()
        // As the people pickers end their loading when they stop; the group editor's picker sends the participants
        // added then (AddParticipantsScreen.resetLoading).
        if (::viewModel.isInitialized) {
            viewModel.resetLoading()
        }
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // release runs only if setup got as far as assigning the view model.
        if (::viewModel.isInitialized) {
            viewModel.release()
        }
    }
}
