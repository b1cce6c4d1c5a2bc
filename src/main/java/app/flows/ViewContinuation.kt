package app.flows

import android.view.View
import app.navigation2.ActionHandler as TabOpener
import kotlin.coroutines.Continuation

/**
 * Delegates to the two-argument overload with null as the second argument.
 */
suspend fun TabOpener.openTabOrFallbackFor(view: View) {
    openTabOrFallbackFor(view, null)
}

/**
 * The app's suspend lambda of R8's merged class of that name (arity 3: receiver, argument, continuation): case 2,
 * which QueryRunner hands DialogHelper.bindView, opens the messenger from the view it is handed on the content's
 * navigator ([openTabOrFallbackFor]). Cases 0 and 1 are library code (ViewContinuationMerged.kt) that nothing here
 * constructs.
 */
class ViewContinuation(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val case: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TabOpener, View) -> Unit {
    override suspend fun invoke(navigator: TabOpener, view: View) = when (case) {
        2 -> navigator.openTabOrFallbackFor(view)
        else -> throw IllegalStateException("No app lambda of case $case")
    }
}
