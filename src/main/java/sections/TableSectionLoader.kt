package sections

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The loading action of an [ActionSection] (DispatchLambda case 21), launched in the app's global scope on the main
 * dispatcher from the tapped [view]: it runs the section's [ActionSection.load].
 */
class TableSectionLoader(
    private val section: ActionSection,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        section.load(view)
    }
}
