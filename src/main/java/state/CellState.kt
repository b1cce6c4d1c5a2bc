package state

import app.livedata.ContextProviders
import app.request.Z_2

/**
 * The view state of an article's cells that outlives their views, kept on the article item so that
 * a recycled cell comes back as the user left it: whether the user's post is being deleted (set when
 * the delete is confirmed, cleared when it fails).
 */
class CellState : Z_2<Boolean>(false) {

    /** Sets the state; off the main thread the value is handed to the main thread. */
    fun set(value: Boolean) {
        ContextProviders.setValue(this, value)
    }
}
