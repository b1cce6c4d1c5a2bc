/*
 * Hosts a Compose screen for setting up a new group conversation: an app bar, a card with the
 * group details form, a captioned participant list and a loading overlay. onCreateView returns an
 * empty ComposeView and starts NewGroupPropertiesLoader with the fragment and that view in a
 * coroutine, so the view exists before any content is drawn. The render functions read viewModel
 * directly. onStart and onResume skip their work until viewModel has been assigned. Once it is
 * set, onStart rebuilds the app bar configuration and onResume posts an activity request each time
 * they run.
 */
package com.renmetix.androidcore.content.messenger.conversations.group.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.coroutines.ActivityRequestAction
import app.group.ui.NewGroupPropertiesLoader
import components.AppBar
import components.GroupDetailsForm
import widgets.LoadingIndicator
import components.ParticipantRow
import util.updateValue
import kotlinx.coroutines.launch
import localization.StringKey as TextKey
import app.group.ui.ParticipantPickerViewModel as NewGroupConversationViewModel
import app.core2.AppUtils

class NewGroupConversationPropertiesFragment : Fragment() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so every render
     * function must run only after it is set.
     */
    lateinit var viewModel: NewGroupConversationViewModel

    @Composable
    fun renderParticipants(modifier: Modifier = Modifier) {
        // The rows come from participants, but the caption count comes from the observed
        // participantsData, so the two can differ.
        val participants = viewModel.participants
        val selectedParticipants by viewModel.participantsData.observeAsState()

        Box {
            Column(modifier = modifier) {
                val localizer = AppUtils.from(LocalContext.current).localizer()
                // Before participantsData emits anything, the null value counts as 0.
                val cnt = selectedParticipants?.size ?: 0
                // Only a count of exactly 1 picks the singular text. For example, 0 and 3 both use
                // the plural key, and with 3 the "%d" becomes "3" before the whole string is
                // uppercased.
                val message = (if (cnt != 1) localizer.getText(TextKey.MESSAGING_MULTIPLE_PARTICIPANTS)
                else localizer.getText(TextKey.MESSAGING_SINGLE_PARTICIPANT))
                    .replace("%d", cnt.toString())
                    .uppercase()
                Text(
                    text = message,
                    modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                    color = MaterialTheme.colors.secondary,
                    style = MaterialTheme.typography.caption
                )
                // The clip and the background use the same 8dp shape, so scrolled rows stay inside
                // the rounded corners.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(MaterialTheme.colors.onPrimary, RoundedCornerShape(8.dp)),
                    state = rememberLazyListState()
                ) {
                    // No key is given, so rows are matched by position when the list changes.
                    items(participants) { participant ->
                        ParticipantRow(participant = participant, viewModel = viewModel)
                    }
                }
            }
        }
    }

    @Composable
    fun renderDetailsSection(modifier: Modifier = Modifier) {
        Column(modifier = modifier.fillMaxWidth()) {
            // The section title is uppercased to match the participant caption style.
            val s: String = AppUtils.from(LocalContext.current).localizer()
                .getText(TextKey.MESSAGING_GROUP_DETAIL_SECTION_TITLE)
                .uppercase()
            Text(
                text = s,
                modifier = Modifier.padding(start = 16.dp, bottom = 8.dp),
                color = MaterialTheme.colors.secondary,
                style = MaterialTheme.typography.caption
            )
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = MaterialTheme.colors.onPrimary,
                elevation = 0.dp
            ) {
                // The form shares this fragment's viewModel, so its edits feed the same state the
                // app bar action reads.
                GroupDetailsForm(viewModel = viewModel, modifier = Modifier)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The view model is assigned asynchronously from onCreateView.
        if (::viewModel.isInitialized) {
            // The session is refreshed before the app bar is rebuilt.
            val vm = viewModel
            val core = vm.core
            core.session().refresh()
            val defaultConfig = vm.defaultAppBarConfig()
            val title = core.localization().getText(TextKey.MESSAGING_NEW_GROUP_CONVERSATION)
            // The default config is copied with the create action tied to isCreateEnabled. The
            // action is always visible, through a new MutableLiveData on each start, and the
            // subtitle is cleared. Because this runs on every start, returning to the screen
            // overwrites any app bar changes made while it was stopped.
            vm.mutableAppBarConfig.updateValue(
                defaultConfig.copy(
                    actionEnabled = vm.isCreateEnabled,
                    actionVisible = MutableLiveData(true),
                    onAction = vm::createAndOpenConversation,
                    onNavigationClick = { vm.navigateBack() },
                    title = title,
                    subtitle = null
                )
            )
        }
    }

    @Composable
    fun renderScreen() {
        // Both null and false count as not loading, since only an exact true shows the indicator.
        val isLoading by viewModel.isLoading.observeAsState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primary)
        ) {
            val appBarConfig = viewModel.appBarConfig.observeAsState().value
            // Until a config is published, no app bar is drawn and the content starts at the top.
            if (appBarConfig != null) {
                AppBar(appBarConfig)
            }
            // Because the indicator is declared after the column inside the Box, it is drawn over
            // the form and the list.
            Box {
                Column {
                    renderDetailsSection(
                        modifier = Modifier.padding(16.dp)
                    )
                    renderParticipants(
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                    )
                }
                if (isLoading == true) {
                    LoadingIndicator()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (::viewModel.isInitialized) {
            val coreLiveData = viewModel.core.coreLiveData()
            // This request is posted again on every resume once viewModel is set.
            coreLiveData.activityRequest.updateValue(ActivityRequestAction(6))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // launch returns at once, so the view is returned while the loader is still running; the
        // loader is invoked with the coroutine scope as its argument.
        lifecycleScope.launch {
            NewGroupPropertiesLoader(this@NewGroupConversationPropertiesFragment, view)(this)
        }
        return view
    }

    companion object {
        /**
         * The properties screen for the composer stand-in T.Composer, as GroupScreenContent's screen variant draws it:
         * a node that HostedContent draws with the real [renderScreen] of [fragment].
         */
        @JvmStatic
        fun renderScreen(fragment: NewGroupConversationPropertiesFragment, composer: T.Composer, changed: Int) {
            composer.o(A0.j.b)
            // The current node's content is set to a HostedComposable that calls the fragment's
            // own renderScreen when drawn, and endNode then closes that node.
            composer.currentNode().content = object : T.HostedComposable {
                @Composable
                override fun Content() {
                    fragment.renderScreen()
                }
            }
            composer.endNode()
        }
    }
}
