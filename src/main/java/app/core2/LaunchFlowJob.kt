/*
 * Runs launchActivityJob through launchOnThread, inside a coroutineScope that waits for all its
 * child coroutines.
 */
package app.core2

import android.os.Bundle
import com.renmetix.androidcore.CoreActivity
import kotlinx.coroutines.coroutineScope

internal suspend fun CoreActivity.launchFlowJob(
    savedInstanceState: Bundle?
) =
    launchOnThread {
        coroutineScope {
            launchActivityJob(savedInstanceState)
        }
    }
