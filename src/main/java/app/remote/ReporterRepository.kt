package app.remote

import app.analytics.AppController
import app.channelsource.sync.MediaLoader
import app.remoteconfig.ValueLookup
import com.renmetix.androidcore.engine.InformativeException
import com.renmetix.androidcore.engine.reporter.json.ReporterPostRequestBody
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import kotlinx.coroutines.CancellationException

/**
 * The users' posts on the platform (the reporter API at the API base URL of [preferences]' config, through the
 * app's API client [network]): the reporter worker creates and updates them here.
 */
class ReporterRepository(
    private val preferences: AppController,
    network: ValueLookup,
) {
    private val services = MediaLoader(network)

    /** The reporter API at the configured API base URL; throws when none is configured. */
    val reporterService: ReporterApi
        get() = services.getCachedService(ReporterApi::class.java, preferences.getAppConfig().api.baseUrl!!)

    /**
     * Publishes [body] as a new post and gives the article made of it. A failure throws an InformativeException
     * whose cause is the failure (an HTTP error, a timeout).
     */
    suspend fun createArticle(body: ReporterPostRequestBody): ArticleDetailResponse? =
        send { reporterService.post(body) }

    /** Replaces the post of the article [articleId] by [body]; fails as [createArticle] does. */
    suspend fun updateArticle(articleId: Long, body: ReporterPostRequestBody): ArticleDetailResponse? =
        send { reporterService.update(articleId, body) }

    /** Deletes the post of the article [articleId]; a failure throws an InformativeException whose cause is the failure. */
    suspend fun deleteArticle(articleId: Long) {
        try {
            reporterService.delete(articleId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw InformativeException("The post could not be deleted", e)
        }
    }

    private suspend fun send(request: suspend () -> ArticleDetailResponse?): ArticleDetailResponse? =
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw InformativeException("The post could not be sent", e)
        }
}
