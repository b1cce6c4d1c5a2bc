/*
 * Runs the activity's start-up with the loading flag set. It checks whether an update is required,
 * and if so flags a pending refresh and refreshes the session. When the app is up to date, it sets
 * up the navigation graph on a fresh start and passes the intent to the view model. Otherwise it
 * sets the graph with another fixed start destination and leaves the intent unhandled.
 */
package app.core2

import android.os.Bundle
import androidx.navigation.findNavController
import com.renmetix.androidcore.CoreActivity
import core.LaunchState as ConfigState

internal suspend fun CoreActivity.launchActivityJob(
    savedInstanceState: Bundle?
) {
    val loading = viewModel.loading
    loading.set(true)
    val upToDate = !UpdateCheck.isRequired()
    if (!upToDate) {
        viewModel.refreshPending = true
        MainViewModel.refreshSession(viewModel)
    }
    loading.set(false)
    if (upToDate) {
        // Only without saved state: the start destination depends on whether the screen awaits
        // login, and the app-start count grows by one.
        if (savedInstanceState == null) {
            val startDestination =
                when (viewModel.screenState) {
                    ConfigState.WAITING_FOR_LOGIN -> 2131231293
                    else -> 2131231039
                }
            val navController = findNavController(2131231385)
            val graph = navController.navInflater.inflate(2131623942)
            graph.setStartDestination(startDestination)
            navController.setGraph(graph, null)
            val preferenceStore = components.preferenceStore
            val preferences = preferenceStore.load()
            preferenceStore.save(
                preferences.copy(numberOfAppStarts = preferences.numberOfAppStarts + 1)
            )
        }
        viewModel.onNewIntent(intent)
        // Then the start-up sync of the suspending form (PageSaveContinuation is its saved state), which nothing
        // else starts: the sign-in check, the channels and the language, the refresh job.
        viewModel.onNewIntentAsync(intent)
    }
    else {
        val navController = findNavController(2131231385)
        val graph = navController.navInflater.inflate(2131623942)
        graph.setStartDestination(2131230820)
        navController.setGraph(graph, null)
    }
}
