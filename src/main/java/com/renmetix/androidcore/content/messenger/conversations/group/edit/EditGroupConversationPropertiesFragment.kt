package com.renmetix.androidcore.content.messenger.conversations.group.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import T.HostedContent
import T.M0_2
import app.conversation.PropertiesActionLambda
import app.conversation.PropertiesColorsLambda
import app.conversation.editGroupPropertiesSetup
import com.renmetix.androidcore.engine.database.entity.Profile
import dividers.ListDivider
import groupedit.EditGroupConversationViewModel
import kotlinx.coroutines.launch
import localization.StringKey
import app.channel2.ProfileNode
import app.core2.ScreenDependencies as AppServices
import app.style.ActionType as AppIconType
import app.ui.IconView as AppIcon

class EditGroupConversationPropertiesFragment : Fragment() {

    /** Must be assigned before PropertiesContent or ParticipantItem read it. */
    lateinit var viewModel: EditGroupConversationViewModel

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun PropertiesContent(fragment: EditGroupConversationPropertiesFragment) {

        val viewModel = fragment.viewModel
        val viewState = viewModel.viewState.collectAsStateWithLifecycle()
        val name = viewModel.groupDetails.name.collectAsStateWithLifecycle()
        val imageUri = viewModel.groupDetails.imageUri.collectAsStateWithLifecycle()
        // The group's name and image (a newly picked one, else its current one), as the top bar's title
        // (TitleLambda) reads them.
        val image = remember { derivedStateOf { imageUri.value ?: viewState.value.imageUrl } }

        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

        // The nestedScroll connection lets the column's scrolling drive the top bar's collapse.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                HostedContent(PropertiesColorsLambda(fragment, scrollBehavior, M0_2.of(name), M0_2.of(image), 0))
            },
            backgroundColor = MaterialTheme.colors.background
        ) { padding ->
            Column(
                Modifier
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                ParticipantsSection(fragment, Modifier.padding(16.dp))
            }
        }
    }

    @Composable
    fun ParticipantsSection(fragment: EditGroupConversationPropertiesFragment, modifier: Modifier = Modifier) {

        val participantsState by fragment.viewModel.participants.collectAsStateWithLifecycle()
        val participants = participantsState
        // Null hides the whole section; an empty list still shows a count of 0.
        if (participants != null) {
            Column(modifier) {

                val strings = AppServices.from(LocalContext.current).strings()
                val size = participants.size
                // One participant uses the singular text; any other count, 0 included, uses the
                // plural. "%d" is replaced by the count and the result is upper-cased, e.g. size 3
                // gives the plural text with 3 in place of "%d".
                val participantsCount =
                    (if (size != 1) strings.getText(StringKey.MESSAGING_MULTIPLE_PARTICIPANTS)
                    else strings.getText(StringKey.MESSAGING_SINGLE_PARTICIPANT))
                        .replace("%d", size.toString())
                        .uppercase()

                Text(
                    participantsCount,
                    Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.caption
                )

                Column(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colors.background, RoundedCornerShape(8.dp))
                ) {
                    // Both the add row and swipe-to-remove depend on canEdit, so read-only viewers
                    // see a plain list.
                    if (fragment.viewModel.canEdit) {
                        Row(
                            Modifier
                                .background(MaterialTheme.colors.primary)
                                .fillMaxWidth()
                                .clickable { PropertiesActionLambda(fragment, 1).invoke() },
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AppIcon(
                                AppIconType.PLUS,
                                null,
                                Modifier.size(16.dp),
                                MaterialTheme.colors.onSecondary
                            )
                            Text(
                                AppServices.from(LocalContext.current).strings()
                                    .getText(StringKey.MESSAGING_ADD_PARTICIPANTS_TITLE),
                                Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                                color = MaterialTheme.colors.onSecondary,
                                style = MaterialTheme.typography.button
                            )
                        }
                        ListDivider()
                    }

                    // Every row but the last gets a divider: with 3 participants, indexes 0 and 1
                    // have one and index 2 does not.
                    participants.forEachIndexed { index, profile ->
                        fragment.ParticipantItem(profile, index < participants.size - 1)
                    }
                }
            }
        }
    }

    @Composable
    fun ParticipantItem(profile: Profile, withDivider: Boolean) {

        val dataContainer = viewModel.conversation
        val profileNode = ProfileNode(profile, dataContainer)
        val cell = profileNode.createCell(viewModel.profilesLoadLimit)

        if (viewModel.canEdit) {
            // Swiping removes the profile via the view model; the row goes away once the
            // participants flow emits the shorter list.
            cell.drawSwipeable(withDivider = withDivider, onSwipe = {
                viewModel.removeProfile(profile)
            })
        } else {
            cell.drawContent(withDivider = withDivider)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Same as the name/image screen: this is the fragment's lifecycleScope, so the setup
            // outlives a destroyed view until the fragment itself is destroyed.
            lifecycleScope.launch {
                this@EditGroupConversationPropertiesFragment.editGroupPropertiesSetup(this@apply)
            }
        }
    }

    companion object {
        /**
         * The screen's content for the composer stand-in T.Composer, as PropertiesContentLambda 1 draws it in the
         * screen's theme: a node that HostedContent draws with the real [PropertiesContent] of [fragment].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun content(fragment: EditGroupConversationPropertiesFragment, composer: T.Composer, changed: Int) {
            composer.o(A0.j.b)
            composer.currentNode().content = object : T.HostedComposable {
                @Composable
                override fun Content() {
                    fragment.PropertiesContent(fragment)
                }
            }
            composer.endNode()
        }
    }
}
