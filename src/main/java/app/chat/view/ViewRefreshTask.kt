package app.chat.view

import android.view.View
import app.links.ParsedUrl

class ViewRefreshTask(
    private val presenter: SpannedItem,
    private val item: ParsedUrl,
    private val view: View,
) {
    suspend operator fun invoke() {
        // Each call creates a fresh scope before handling the link.
        presenter.serviceContext
            .createScope()
            .handleLink(item, view)
    }
}
