package app.section

import androidx.lifecycle.LiveDataScope
import app.article.ConfiguredConsent
import app.json.MapValueReader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.channel2.ArticleItem as ArticlePage

/**
 * The state of a wizard's article step while it is observed: loads the article its "params" link to, gives the step
 * the article and its page and its consent (the step config's, on the article), then lets the user go on, whether or
 * not the article could be had: at once, or once the user consents where the step requires it.
 */
class ArticleStateLoader(private val step: ArticleItem) : suspend (LiveDataScope<Boolean>) -> Unit {
    /** The form the Java step builds it by; the live data hands over its own completion, so this one is unused. */
    constructor(step: ArticleItem, completion: Continuation<*>?) : this(step)

    override suspend fun invoke(scope: LiveDataScope<Boolean>) {
        val url = step.config?.let { MapValueReader.read("url", it, true).cast(String::class.java, true) }
        if (url != null) {
            val detail = withContext(Dispatchers.IO) {
                runCatching { step.context.getAppConfig().fetchArticleByLink(url) }.getOrNull()
            }
            if (detail != null) {
                step.article = detail.article
                step.pageState = ArticlePage(detail, step.context)
            }
        }
        val consent = ConfiguredConsent(step, step.article)
        step.consent = consent
        @Suppress("UNCHECKED_CAST")
        if (consent.requiresConsent()) scope.emitSource(consent.consentLiveData as androidx.lifecycle.LiveData<Boolean>) else scope.emit(true)
    }
}
