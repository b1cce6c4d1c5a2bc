package magazine

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.channel2.ArticleItem
import app.request.p0_2
import com.renmetix.androidcore.engine.timeline.ArticleDetail

/**
 * The view model of the magazine article detail (DestinationFactory kind 18): the articles of the
 * opened article's channel as pages, each an article item in the pager's context, the opened article (not in its
 * channel's list: a tap on a page opens the article's page, ActionHandler.destinationOf);
 * [article] is the page last shown, the opened article until the user turns the page.
 */
class SignupDestination(
    val params: Map<*, *>?,
    val articleItem: ArticleItem,
) : p0_2() {

    var article: ArticleItem? = articleItem

    /** The channel's articles, loaded page by page as the pager reaches them. */
    val articles: LiveData<PagedList<ArticleItem>> = run {
        val opened = articleItem.articleDetail.article
        val items = articleItem.getDatabase().articleDao()
            .getChannelArticles(opened.channelCategory, opened.channelId)
            .map { row -> ArticleItem(ArticleDetail(row.article, row.source, row.tags, row.authorsProfile), articleItem) }
        LivePagedListBuilder(items, PAGE_SIZE).build()
    }

    companion object {
        /** The number of articles loaded at a time. */
        const val PAGE_SIZE = 10
    }
}
