@file:JvmName("AppScope")

package app.navigation2

import android.view.View
import app.channel2.ServiceContext

/*
 * The navigator's calls as the Java callers reach them, through the static class AppScope: each hands on to the
 * context's [ActionHandler].
 */

/** Runs the item action of [context] from [view] through [handler] (its destination, opened as it is). */
fun handle(handler: ActionHandler, view: View, context: ServiceContext) {
    handler.handleAction(view, context)
}

/** Opens the destination of [context] with [params] as its variables. */
fun openScreenWithParams(view: View, params: Map<*, *>?, context: ServiceContext) {
    ActionHandler.openScreenWithParams(view, params, context)
}
