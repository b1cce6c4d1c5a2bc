package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clean up.
 */
suspend fun DebugViewModel.debugCleanupTask() {
    // Runs the main-thread step, then the IO step; any failure is swallowed.
    try {
        // A failure in the main-thread step skips the IO step entirely.
        withContext(Dispatchers.Main) { runMainCleanup() }
        withContext(Dispatchers.IO) { runIoCleanup() }
    } catch (e: Throwable) { /* ignore */ }
}
