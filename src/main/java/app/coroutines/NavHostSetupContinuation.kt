/*
 * Resolves the messenger fragment's navigation variables and session, creates its view model, and
 * runs MessengerSetupContinuation once the fragment is started. Arguments come from the given
 * bundle, falling back to the fragment's own when that is null. A missing value or session throws
 * IllegalStateException.
 */
package app.coroutines

import android.os.Bundle
import androidx.lifecycle.whenStarted
import databinding.FragmentMessengerBinding as MessengerLayoutBinding
import app.adapters.DestinationFactory
import androidx.lifecycle.ViewModelProvider as ViewModelLoader
import app.core2.AppUtils
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.content.messenger.MessengerFragment

internal class NavHostSetupContinuation(
    private val fragment: MessengerFragment,
    private val arguments: Bundle?,
    private val binding: MessengerLayoutBinding,
) {
    suspend operator fun invoke() {
        val args = this.arguments
        val result = args ?: fragment.arguments
        val arguments =
            result?.getParcelable<NavDestinationVariables>("navDestinationVariables")
        checkNotNull(arguments) { "Required value was null." }
        fragment.navDestinationVariables = arguments
        val context = fragment.context
        val application = context?.applicationContext
        val session =
            if (application != null) AppUtils.getComponents(application).controller?.load() else null
        checkNotNull(session) { "Required value was null." }
        val session2 = session
        // A detached fragment keeps its navigation variables but gets no view model or setup.
        if (fragment.isAdded) {
            val destinationFactory = DestinationFactory(arguments, session2, 1)
            // ViewModelProvider returns the model already stored for this fragment, if any, so the
            // factory only matters for the first creation.
            val model = ViewModelLoader(fragment, destinationFactory).get(MessengerViewModel::class.java)
            fragment.viewModel = model
            val viewModel = model
            binding.viewModel = viewModel
            // whenStarted suspends setup until the lifecycle reaches STARTED and cancels it if the
            // lifecycle is destroyed first.
            fragment.whenStarted {
                MessengerSetupContinuation(fragment, binding, session2).invoke()
            }
        }
    }
}
