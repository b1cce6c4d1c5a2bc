package app.agenda

import android.view.View
import app.navigation2.ActionHandler

class ViewAttachJob(
    private val presenter: AgendaArticleCell,
    private val view: View
) {
    suspend operator fun invoke() {
        // Handler uses the root context but routes this cell's context and view.
        ActionHandler(presenter.context.rootContext).routeContext(presenter.context, view, true)
    }
}
