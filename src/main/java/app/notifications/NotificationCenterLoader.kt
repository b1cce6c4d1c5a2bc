/*
 * Reads the navigation variables from the fragment arguments and waits for a RootNode from the
 * app's dialog helper. If the fragment is still attached, it builds the HomeDestination view model
 * from both, binds it to the layout and runs the screen setup once created.
 */
package app.notifications

import androidx.lifecycle.whenCreated
import databinding.FragmentNotificationCenterBinding
import app.core2.AppUtils
import androidx.lifecycle.ViewModelProvider as ViewModelFactory
import app.channel2.RootNode
import app.adapters.DestinationFactory
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.notificationscenter.NotificationCenterFragment

internal  suspend fun NotificationCenterFragment.notificationCenterLoader(binding: FragmentNotificationCenterBinding) {
    val extra =
        checkNotNull(arguments?.getParcelable<NavDestinationVariables>("navDestinationVariables"))
    val applicationContext = context?.applicationContext
    val source = applicationContext?.let { AppUtils.get(it) }?.dialogHelper
    // This suspends, so the fragment may be detached by the time it returns.
    val objectContext = checkNotNull(source?.awaitCallback() as RootNode?)

    if (isAdded) {
        val factory = ViewModelFactory(
            this,
            DestinationFactory(
                extra,
                objectContext,
                4,
            ),
        )
        val viewModel = factory.get(HomeDestination::class.java)
        this.viewModel = viewModel
        binding.setViewModel(viewModel)

        // Waits until the lifecycle is at least CREATED before running setup.
        whenCreated { runNotificationCenterInit() }
    }
}
