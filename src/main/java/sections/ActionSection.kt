package sections

import android.view.View

/**
 * A table section with an action, as DispatchLambda's cases 21 and 22 bind its handlers: a tap runs the action at
 * once ([onClick]); its loading form ([load], through TableSectionLoader) runs on the main thread in the app's
 * global scope, so it is not tied to the section's lifetime. The sections that carry such an action implement it.
 */
interface ActionSection {
    /** Runs the section's action from the tapped [view]. */
    fun onClick(view: View)

    /** Runs the section's loading action from [view] (a suspend function: it may wait for its work). */
    suspend fun load(view: View)
}
