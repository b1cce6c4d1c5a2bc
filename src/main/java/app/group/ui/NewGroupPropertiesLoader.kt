package app.group.ui

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.conversations.group.create.NewGroupConversationPropertiesFragment
import core.AppCore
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

        // Suspends until the session yields an account. A null context or a null account throws.
        val account = checkNotNull(
            fragment.context?.applicationContext?.let { AppCore.get(it).session }?.awaitAccount()
        )

        // The fragment may be removed while the account is awaited, so setup is skipped once it is
        // detached.
        if (fragment.isAdded) {
            fragment.viewModel = fragment.viewModels<NewGroupPropertiesViewModel>(
                ownerProducer = ViewModelOwnerProducer(1, fragment),
                factoryProducer = NavDestinationFactory(destinationVariables, account, 1)
            ).value

            composeView.setContent {
                NavDestinationGroupScreen(fragment, NewGroupPropertiesScreen())
            }
        }
    }
}
