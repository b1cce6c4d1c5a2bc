package app.articledetail

import androidx.lifecycle.LiveDataScope
import app.article.ArticleRenderer
import java.io.StringWriter
import kotlin.coroutines.Continuation

/**
 * The block of an article detail's page (ArticleDetailViewModel.transformedMediator), run again whenever the stored
 * article or its author changes: it renders the article's page, its template (ArticleRenderer) filled with the
 * article's data (ArticleItem.renderHtml), and emits the HTML. The continuation the decompiled constructor takes is
 * the block's completion, which the live data builder supplies itself.
 */
class SourceValueLoader(
    private val viewModel: ArticleDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any?>) {
        val item = viewModel.articleItem
        val data = item.renderHtml(item.miscStyle)
        val template = ArticleRenderer(item).template.value as Ja.e_2
        val page = StringWriter().also { template.b(it, data) }.toString()
        scope.emit(page)
    }
}
