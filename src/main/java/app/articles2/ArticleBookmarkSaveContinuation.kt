package app.articles2

import app.channel.model.ChannelSource
import app.channel2.ArticleItem
import app.config.ArticleBookmarkHandler
import app.inbox.Tag

/**
 * The bookmarks list's undo after an article was swiped away ([loadBookmark]): the kept bookmark is added again, and the
 * article, its source's link to the bookmarks channel and its tags are stored again for that channel.
 */
public suspend fun BookmarksViewModel.saveArticleBookmark(articleState: ArticleItem) {
    val articleBookmarkHandler = ArticleBookmarkHandler(repository.config, articleState)
    val bookmark = selectedBookmark
    // A null selectedBookmark adds nothing, but the article is still stored.
    bookmark?.let { articleBookmarkHandler.addBookmark(it) }
    val articleStore = repository.getDatabase().articleStore()
    val articleEntities = listOf(articleState.articleDetail.article)
    // Each store write runs in its own Room transaction, so the article commits before the channel
    // source write begins.
    articleStore.insert(articleEntities)
    val dependencies = repository.getDatabase().collectionDao()
    val channel = repository.channel
    val channelSource = ChannelSource(channel.id, articleState.articleDetail.source.id, 0, channel.category)
    dependencies.insert(channelSource)
    val tags = articleState.articleDetail.tags

    // One Tag per tag value, all keyed by this article and channel. An empty tag list yields an
    // empty list.
    val result = tags.map { value ->
        Tag(
            articleState.articleDetail.article.id,
            repository.channel.id,
            value,
            repository.channel.category
        )
    }

    val tagStore = repository.getDatabase().tagDao()
    tagStore.insertTags(result)
}
