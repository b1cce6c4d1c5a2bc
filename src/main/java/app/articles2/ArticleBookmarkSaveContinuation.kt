package app.articles2

import androidx.room.withTransaction
import app.channel.model.ChannelSource
import app.channel2.ArticleItem
import app.channelsource.sync.ArticleStoreBlock
import app.config.ArticleBookmarkHandler
import app.inbox.Tag
import app.tasks.Action

public suspend fun BookmarksViewModel.saveArticleBookmark(articleState: ArticleItem) {
    val articleBookmarkHandler = ArticleBookmarkHandler(repository.config, articleState)
    val bookmark = selectedBookmark
    // A null selectedBookmark adds nothing, but the article is still stored.
    bookmark?.let { articleBookmarkHandler.addBookmark(it) }
    val articleStore = repository.services.articleStore
    val articleEntities = listOf(articleState.articleDetail.article)
    // Each store write runs in its own Room transaction, so the article commits before the channel
    // source write begins.
    articleStore.database.withTransaction(ArticleStoreBlock(articleStore, articleEntities, 2))
    val dependencies = repository.services.collectionDao
    val channel = repository.channel
    val channelSource = ChannelSource(channel.id, articleState.articleDetail.source.id, category = channel.category)
    dependencies.database.withTransaction(Action(dependencies, 15, channelSource))
    val tags = articleState.articleDetail.tags

    // One Tag per tag value, all keyed by this article and channel. An empty tag list yields an
    // empty list.
    val result = tags.map { value ->
        Tag(
            classNames = articleState.articleDetail.article.id,
            id = repository.channel.id,
            url = value,
            name = repository.channel.category
        )
    }

    val tagStore = repository.services.apkVerifier
    tagStore.insertAll(result)
}
