@file:JvmName("AppScope")

package app.navigation2

import android.view.View
import app.channel2.ServiceContext

/*
 * The navigator's calls as the Java callers reach them, through the static class AppScope: each hands on to the
 * context's [ActionHandler].
 */

/** The flag entry of a post's menu: opens the form to flag the content of [context] through [handler]. */
fun handle(handler: ActionHandler, view: View, context: ServiceContext) {
    ActionHandler.openFeedback(handler, view, context)
}

/** Opens the destination of [context] with [params] as its variables. */
fun openScreenWithParams(view: View, params: Map<*, *>?, context: ServiceContext) {
    ActionHandler.openScreenWithParams(view, params, context)
}
