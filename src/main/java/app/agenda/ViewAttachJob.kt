/*
 * Suspending job that routes the presenter's context for the given view through an ActionHandler
 * built from that context's root context.
 */
package app.agenda

import android.view.View
import app.navigation2.ActionHandler

internal class ViewAttachJob(
    private val presenter: AgendaItem,
    private val view: View
) {
    suspend operator fun invoke() {
        ActionHandler(presenter.context.rootContext).routeContext(presenter.context, view, true)
    }
}
