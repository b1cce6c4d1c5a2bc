package app.debug

import app.coroutine.ActionCoroutine
import app.settings2.TableBase
import com.bumptech.glide.d_2

/**
 * Runs the model's database action against the core database.
 */
suspend fun TableBase.clearDatabase() {
    // Nothing is caught here, so any exception reaches the caller.
    d_2.p0(context.getDatabase(), ActionCoroutine(this, null, 1))
}
