package app.debug

import app.settings2.TableBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the current user's completed wizards, ignoring any failure.
 */
suspend fun TableBase.resetWizards() {
    try {
        // Does nothing when there is no current user.
        context.currentUser?.resetCompletedWizards(context.session)
    } catch (e: Throwable) { /* ignore */ }
}

/** The task as the Java callers launch it: resets the model's current user's wizards. */
class ResetWizardsTask(private val model: TableBase) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(model: TableBase, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.resetWizards()
}
