package app.core2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the main thread (at once when already there) and returns its result. */
internal suspend fun <T> launchOnThread(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main.immediate, block)
