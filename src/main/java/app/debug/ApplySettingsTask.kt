package app.debug

import app.settings2.TableBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the refresh job, ignoring any failure.
 */
suspend fun TableBase.applySettings() {
    try {
        // Errors from getAccounts or startRefreshJob never reach the caller.
        context.accounts.startRefreshJob()
    } catch (e: Throwable) { /* ignore */ }
}

/** The task as the Java callers launch it: starts the refresh job. */
class ApplySettingsTask(private val model: TableBase) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(model: TableBase, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.applySettings()
}
