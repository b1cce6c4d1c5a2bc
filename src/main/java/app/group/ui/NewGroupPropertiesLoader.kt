package app.group.ui

import T.HostedContent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Sets up the view model and the compose content of the group properties screen.
 */
class NewGroupPropertiesLoader(
    private val fragment: NewGroupConversationPropertiesFragment,
    private val composeView: ComposeView,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        // Missing fragment arguments or a missing parcel throw IllegalStateException before any
        // setup is done.
        val destinationVariables = checkNotNull(
            fragment.arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        )

        // Suspends until the session yields its root node. A null context or a null root throws.
        val account = checkNotNull(
            fragment.context?.applicationContext?.let { AppUtils.getComponents(it).rootNodeProvider?.awaitCallback() }
        )

        // The fragment may be removed while the account is awaited, so setup is skipped once it is
        // detached.
        if (fragment.isAdded) {
            // The picker of the participants screen, kept by the new group's navigation graph (PlaceholderIconProvider 1).
            fragment.viewModel = fragment.viewModels<ParticipantPickerViewModel>(
                ownerProducer = { PlaceholderIconProvider(1, fragment).invoke() as ViewModelStoreOwner },
                factoryProducer = { NavDestinationFactory(destinationVariables, account, 1).invoke() as ViewModelProvider.Factory }
            ).value

            // The screen in the picker's style (GroupScreenContent 2), drawn by the composer stand-in.
            composeView.setContent {
                HostedContent(GroupScreenContent(fragment, 2))
            }
        }
    }
}
