package app.debug

import app.coroutine.ActionCoroutine
import app.settings2.TableBase
import androidx.room.withTransaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the model's database action against the core database.
 */
suspend fun TableBase.clearDatabase() {
    // Nothing is caught here, so any exception reaches the caller.
    context.database.withTransaction(ActionCoroutine(this, null, 1) as suspend () -> Any?)
}

/** The task as the Java callers launch it: runs the database action. */
class ClearDatabaseTask(private val model: TableBase) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers build it by; launch hands over its own completion, so this one is unused. */
    constructor(model: TableBase, completion: Continuation<*>?) : this(model)

    override suspend fun invoke(scope: CoroutineScope) = model.clearDatabase()
}
