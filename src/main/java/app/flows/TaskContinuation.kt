/*
 * Thin suspend extensions that forward to a cache, DAO, remote service or API client, plus
 * TaskContinuation, which wraps storing one message as a no-argument suspend function. Only
 * refreshLogoutToken keeps state between calls: its client's api and lastUrl fields hold a built
 * logout API per server URL. loadArticleItems makes its three DAO calls in order: it reads the
 * articles, writes them back, and resets the article's notifications last.
 */
package app.flows

import app.remoteconfig.ArticleApi
import app.channel2.ArticleItem as ArticleEntry
import app.auth.LogoutClient
import app.chat.data.StatusViewModel as ConversationState
import app.logout.LogoutApi
import app.analytics.AppController as PreferencesStore
import app.remote.RemoteSource
import app.remote.ReporterRepository
import app.sync2.ConversationSyncManager as SyncManager
import app.sync2.handleIncomingMessage
import com.renmetix.androidcore.engine.database.entity.Article as TimelineItem
import app.timeline.ArticleRepository as TimelineRepository
import com.renmetix.androidcore.authentication.internal.logout.LogoutRequestBody
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.messenger.json.Message
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import kotlinx.coroutines.coroutineScope

suspend fun ConversationState.fetchConversationMessages(id: Long?) {
    cache.fetchMessages(context.conversation, id, position)
}

// Stores the message only when no message with its id exists yet.
suspend fun SyncManager.storeMessageIfNew(message: Message) {
    if (!database.messageDao().exists(message.id)) {
        // coroutineScope returns only after every coroutine launched by handleIncomingMessage
        // completes, so the store has finished when this call returns.
        coroutineScope { handleIncomingMessage(message) }
    }
}

/**
 * The cast throws ClassCastException when service is not an ArticleApi.
 */
suspend fun RemoteSource.fetchRemoteResource(url: String) =
    (service as ArticleApi).fetchResource(url)

suspend fun LogoutClient.refreshLogoutToken(token: String) {
    val url = (preferences as PreferencesStore).getAppConfig().server.url

    // Rebuilds the API only on first use or after the server URL changes. With URL A and then B, B
    // triggers one rebuild and later calls with B reuse it.
    if (api == null || url != lastUrl) {
        lastUrl = url

        builder.baseUrl(url)
        api = builder.build().create(LogoutApi::class.java)
    }

    // The branch above makes sure api is non-null here.
    api!!.logout(token, LogoutRequestBody("examplescheme://deep.link"))
}

suspend fun CoreDatabase.loadArticleItems(p: ArticleEntry) {
    val articles = articleDao().findByIdAndSourceId(
        p.detail.article.id,
        p.detail.article.sourceId
    )
    articleDao().updateArticles(articles)
    notificationDao().resetForArticle(p.detail.article.id)
}

suspend fun ReporterRepository.transferArticleByKey(p: ArticleEntry) =
    reporterService.fetchForArticle(p.detail.article.id)

suspend fun ReporterRepository.reportArticle(
        body: ReporterPostRequestBody
) = reporterService.post(body)
suspend fun TimelineRepository.fetchArticleApi(id: String) =
    articlesApi().fetchArticle(id, language)

suspend fun TimelineRepository.fetchArticlesByIds(
        articles: List<TimelineItem>
) = articlesApi().getArticlesById(articles.run {
    // joinToString uses ", " as the separator, so ids 3 and 7 become "3, 7". A null response or a
    // null article list yields null.
    map { it.id }.joinToString()
}, language).run { this?.articles?.map { it.article } }

/**
 * The work of one message that arrived on the messenger socket: stores it when it is new
 * (storeMessageIfNew). PostMessageCoroutine runs it under the sync manager's lock.
 */
class TaskContinuation(
    private val service: app.sync2.ConversationSyncManager,
    private val message: Message,
) : suspend () -> Unit {
    override suspend fun invoke() {
        service.storeMessageIfNew(message)
    }
}
