package app.remoteconfig

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source

import data.ArticleSaveAction
import app.channelsource.sync.ChannelSaveAction

import app.dispatch2.SettingsStore

import app.channel.model.ChannelSource

import app.modules.CollectionDeleteAction

import okhttp3.ResponseBody

import persistence.DatabaseCalls

/**
 * Copies the profile channel's articles into f1Channel. The steps run in order: save the channel,
 * delete its collection rows for these sources, then re-save the matching articles.
 */
suspend fun refreshChannelArticles(
    database: CoreDatabase,
    f1Channel: Channel,
    channelSources: List<Source>,
    profileChannel: Channel
) {
    val channelDao = database.channelDao()
    DatabaseCalls.execute(channelDao.database, ChannelSaveAction(channelDao, f1Channel, 2))
    val collectionSources = channelSources.map { source ->
        ChannelSource(
            channelId = f1Channel.id,
            sourceId = source.id,
            sort = source.sort,
            channelCategory = f1Channel.category
        )
    }
    val collectionDao = database.collectionDao()
    DatabaseCalls.execute(collectionDao.database, CollectionDeleteAction(collectionDao, collectionSources, 0))
    // Only articles whose source is in this list are fetched from the profile channel.
    val sourceIds = channelSources.map { source ->
        source.id
    }
    val sortedArticles = database.articleStore().fetchSortedArticles(profileChannel.id, profileChannel.category, sourceIds)
    // Each copy keeps the article's other fields but is re-homed under f1Channel's id and category
    // before saving.
    val existingArticles = sortedArticles.map { article ->
        article.copy(
            channelId = f1Channel.id,
            channelCategory = f1Channel.category
        )
    }
    val articleStore = database.articleStore()
    DatabaseCalls.execute(articleStore.database, ArticleSaveAction(articleStore, existingArticles, 2))
}

/**
 * settings.service must implement ArticleApi, otherwise the cast throws ClassCastException.
 */
suspend fun fetchThumbnail(settings: SettingsStore, path: String, width: Int?, height: Int?): ResponseBody {
    return (settings.service as ArticleApi).fetchThumbnail(path, width, height)
}
