/*
 * Shows a Compose screen for editing a group conversation's name and image, driven by the
 * fragment's EditGroupConversationViewModel. onCreateView returns a ComposeView that is disposed
 * with its view tree lifecycle, then launches editGroupNameImageSetup on the fragment's
 * lifecycleScope, handing it that view. NameImageContent collects the view model's state, name,
 * image URI and loading flag. It lays out a themed top bar, a scrollable card holding
 * GroupNameImageEditor, and a loading indicator over the card.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import T.HostedContent
import T.M0_2
import app.conversation.EditGroupContent
import app.conversation.EditGroupContentLambda
import app.conversation.editGroupNameImageSetup
import cards.RoundedCard
import groupedit.EditGroupConversationViewModel
import kotlinx.coroutines.launch
import app.style.ColorKey as ThemeColor
import widgets.LoadingIndicator

class EditGroupConversationNameImageFragment : Fragment() {

    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException;
     * both NameImageContent and the companion's node read it without a check.
     */
    lateinit var viewModel: EditGroupConversationViewModel

    @Composable
    fun NameImageContent(fragment: EditGroupConversationNameImageFragment) {

        val viewModel = fragment.viewModel
        // Each collected flow is read only while the lifecycle is at least STARTED, and every new
        // value recomposes this function.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        val name by viewModel.groupDetails.name.collectAsStateWithLifecycle()
        val imageUri by viewModel.groupDetails.imageUri.collectAsStateWithLifecycle()

        // A newly picked image takes precedence over the current group name
        val screenDescription = remember(name, imageUri) {
            // Keyed on both values, so it is recomputed only when one of them changes; with no
            // picked image and the name "Team" it is "Team", and once an image is picked it is
            // that URI's string.
            imageUri?.toString() ?: name
        }

        // Compared with == true below, so a null value counts as not loading.
        val isListViewLoading by viewModel.loadingFlagAlias.collectAsStateWithLifecycle()

        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
        ) {
            // The actions slot collects the name and loading flag again as separate State objects,
            // so the save button reads them itself; the bar colour comes from the view model's
            // theme rather than MaterialTheme.
            TopAppBar(
                // The styled title (EditGroupContent 0), the back button that drops the unsaved edits (EditGroupContent 1)
                // and the save button of a name that isn't blank (EditGroupContentLambda 0).
                title = { HostedContent(EditGroupContent(fragment, 0)) },
                navigationIcon = { HostedContent(EditGroupContent(fragment, 1)) },
                actions = {
                    HostedContent(EditGroupContentLambda(
                        M0_2.of(viewModel.groupDetails.name.collectAsStateWithLifecycle()),
                        M0_2.of(viewModel.loadingFlagAlias.collectAsStateWithLifecycle()), fragment, 0
                    ), C.i0_2.a)
                },
                backgroundColor = Color(viewModel.theme.getColor(ThemeColor.BAR_COLOR))
            )
            // In a Box later children draw on top, so the indicator added after the column covers
            // the card while loading.
            Box(
                Modifier
                    .padding(top = 2.dp)
                    .fillMaxSize()
            ) {
                // The column scrolls on its own, so a tall editor can be scrolled without moving
                // the top bar.
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                ) {
                    RoundedCard(
                        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 8.dp),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colors.primary
                    ) {
                        // The editor gets the picked image URI or the name as its image source,
                        // with the full view state and view model for its own events.
                        GroupNameImageEditor(
                            imageSource = screenDescription,
                            viewState = viewState,
                            viewModel = viewModel
                        )
                    }
                }
                if (isListViewLoading == true) LoadingIndicator()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleScope here resolves to the fragment's scope, because a View is not a
        // LifecycleOwner, so the setup coroutine is cancelled when the fragment is destroyed.
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // launch returns at once, so this view is returned before the setup runs and stays
            // empty until the setup gives it content.
            lifecycleScope.launch {
                this@EditGroupConversationNameImageFragment.editGroupNameImageSetup(this@apply)
            }
        }
    }

    companion object {
        /**
         * The screen's body for the composer stand-in T.Composer, as EditGroupContent 2 draws it in the screen's theme:
         * a node that HostedContent draws with the real [NameImageContent] of [fragment].
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun NameImageContent(fragment: EditGroupConversationNameImageFragment, composer: T.Composer, changed: Int) {
            composer.o(A0.j.b)
            // The node's content reads fragment.viewModel only when it is drawn, not when the node
            // is made.
            composer.currentNode().content = object : T.HostedComposable {
                @Composable
                override fun Content() {
                    fragment.NameImageContent(fragment)
                }
            }
            composer.endNode()
        }
    }
}
