package A0

import android.view.View
import app.channel2.ArticleItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click lambda of the decompiled Java composables, which R8 named A0.K_2: (scope, item, view, kind). Kind 2 is the
 * agenda summary row's click (CalendarReadMoreItem): in a coroutine of the composition's scope it opens the event's
 * detail, its article, through the item's navigator, anchored on the clicked view, as the agenda list item does.
 */
class K_2(
    private val scope: CoroutineScope,
    private val item: Any,
    private val view: View,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val article = item as ArticleItem
                scope.launch { article.navigator().open(article, view, false) }
            }
            else -> throw IllegalArgumentException("K_2 has no case $kind")
        }
    }
}
