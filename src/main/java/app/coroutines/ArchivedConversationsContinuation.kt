/*
 * Asks the view model's navigator to navigate from the given view with one parameter,
 * showArchivedConversations set to true, passing the view model's dependencies along.
 */
package app.coroutines

import android.view.View

internal class ArchivedConversationsContinuation(
    private val viewModel: MessengerViewModel,
    private val view: View,
) {
    suspend operator fun invoke() {
        val owner = viewModel
        val navigator = owner.dependencies.navigator()
        val flag = "showArchivedConversations"

        val parameters = mapOf(flag to true)
        navigator.navigate(view, parameters, owner.dependencies)
    }
}
