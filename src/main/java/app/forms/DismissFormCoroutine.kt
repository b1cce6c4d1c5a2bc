package app.forms

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DismissFormCoroutine(
    private val owner: DismissFormCell
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(owner: DismissFormCell, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Does nothing when there is no active form.
        owner.context.activeForm()?.dismissForm(owner.form, owner.context)
    }
}
