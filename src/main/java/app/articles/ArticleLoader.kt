package app.articles

import app.channel2.ArticleItem
import app.insert.Insert
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine block of an article insert (InsertContentSource kind 0): the first article that the config's article
 * selector named [label] (the insert's "article" param) selects, in the insert's context or, as the insert asks, its
 * root context ([SelectorParentLoader]); null when no selector has that id or it selects nothing. [completion] is the
 * continuation the decompiled caller hands over (none): the block is started by runBlocking.
 */
class ArticleLoader(
    private val label: String,
    private val insert: Insert,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ArticleItem? {

    override suspend fun invoke(scope: CoroutineScope): ArticleItem? = SelectorParentLoader(label, insert).load()
}
