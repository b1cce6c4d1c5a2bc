package app.debug

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clean up.
 */
suspend fun DebugViewModel.debugCleanupTask() {
    // Clears Glide's memory cache on the main thread, then its disk cache on the IO dispatcher; any
    // failure is swallowed.
    try {
        // A failure in the main-thread step skips the IO step entirely.
        withContext(Dispatchers.Main, ClearImageCacheJob(this, null) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.IO, ClearImageDiskCacheJob(this, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Throwable) { /* ignore */ }
}

/** The task as the Java callers launch it: clears the image caches. */
class DebugCleanupTask(private val model: DebugViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(model: DebugViewModel, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.debugCleanupTask()
}
