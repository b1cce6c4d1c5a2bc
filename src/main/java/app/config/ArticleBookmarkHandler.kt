/*
 * Adds and removes a bookmark on the article of a service context through the user manager. Both
 * add methods are gated by the bookmarks feature config. Each method resolves the article first
 * and does nothing when there is none, then closes the context's session after the user manager
 * call. Settings are built lazily on first read.
 */
package app.config

import app.generated.SwitchLambda as ContextLambda

import com.renmetix.androidcore.engine.bookmarks.Bookmark

import app.request.ObservableValue

import app.channel.Config
import app.channel2.ArticleItem
import app.channel2.ServiceContext
import app.user.addBookmark
import app.user.removeBookmark

class ArticleBookmarkHandler(remoteConfig: Config, serviceContext: ServiceContext) : FeatureConfig(remoteConfig, serviceContext, app.channel.FeatureKind.BOOKMARKS) {

    /** The handler of a context, read from that context's remote config. */
    constructor(serviceContext: ServiceContext) : this(serviceContext.getRemoteConfig(), serviceContext)

    /**
     * Null when the context is not an ArticleItem or has no article detail; every bookmark method
     * then returns early.
     */
    val article = (serviceContext as? ArticleItem)?.articleDetail?.article
    private val settingsLazy = lazy(ContextLambda(serviceContext, 10, this))

    fun getSettings() = settingsLazy.value as ObservableValue

    suspend fun addDefaultBookmark() {
        if (!isEnabled()) return
        val article = article ?: return
        // With no user manager the call is skipped, but the session below is still closed.
        this.serviceContext.userManager?.addBookmark(
            this.serviceContext.engineContext, article)
        this.serviceContext.session.close()
    }

    suspend fun addBookmark(bookmark: Bookmark) {
        if (!isEnabled()) return
        val article = article ?: return
        this.serviceContext.userManager?.addBookmark(
            this.serviceContext.engineContext,
            article, bookmark)
        this.serviceContext.session.close()
    }

    /**
     * Unlike the add methods, this makes no isEnabled check, so removal still runs while the
     * feature is off.
     */
    suspend fun removeBookmark() {
        val article = article ?: return
        this.serviceContext.userManager?.removeBookmark(
            this.serviceContext.engineContext, article)
        this.serviceContext.session.close()
        this.serviceContext.database.articleStore.trackAdded(article.id)
    }

}
