package tasks

import android.view.View
import app.swipe.CellItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The click on a cell's view, run in a coroutine scope (ActionLambda case 2): the cell handles it (onClick). */
class ViewTask(
    private val item: CellItem,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        item.onClick(view)
        return Unit
    }
}
