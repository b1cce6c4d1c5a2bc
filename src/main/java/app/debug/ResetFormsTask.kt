package app.debug

import app.settings2.TableBase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the current user's dismissed forms.
 */
suspend fun TableBase.resetForms() {
    // Unlike resetWizards, failures here are not caught and reach the caller.
    context.currentUser?.resetDismissedForms(context)
}

/** The task as the Java callers launch it: resets the current user's dismissed forms. */
class ResetFormsTask(private val model: TableBase) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(model: TableBase, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.resetForms()
}
