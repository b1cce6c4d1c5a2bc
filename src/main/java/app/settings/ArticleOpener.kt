/*
 * Opens the article entry through the handler context's navigator from the given view, passing
 * false as the last argument.
 */
package app.settings

import android.view.View
import app.channel2.ArticleItem as ArticleEntry
import kotlinx.coroutines.CoroutineScope

internal class ArticleOpener(
    private val label: ItemActionHandler,
    private val owner: ArticleEntry,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        label.context.navigator().open(owner, view, false)
    }
}
