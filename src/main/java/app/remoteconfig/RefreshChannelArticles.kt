/*
 * Moves a profile channel's ordered articles for a set of sources into another channel. The target
 * channel is saved first. Next, the collection links built for those sources are deleted. Then the
 * profile channel's articles are filtered, re-keyed to the target channel and inserted.
 * fetchThumbnail only delegates to the ArticleApi held by the remote source.
 */
package app.remoteconfig

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source

import app.remote.RemoteSource as SettingsStore

import app.channel.model.ChannelSource

import okhttp3.ResponseBody


suspend fun refreshChannelArticles(
    database: CoreDatabase,
    f1Channel: Channel,
    channelSources: List<Source>,
    profileChannel: Channel
) {
    val channelDao = database.channelDao()
    channelDao.save(f1Channel)
    // A null source sort becomes 0. These rows are passed only to deleteAll, so links are removed
    // here, not created.
    val collectionSources = channelSources.map { source ->
        ChannelSource(f1Channel.id, source.id, source.sort ?: 0, f1Channel.category)
    }
    val collectionDao = database.collectionDao()
    collectionDao.deleteAll(collectionSources)
    val sourceIds = channelSources.map { source ->
        source.id
    }
    // Articles with a null sort are dropped, and so are articles whose source is not in
    // channelSources. For example, with sources 3 and 7, an article from source 5 is skipped.
    val sortedArticles = database.articleStore().getArticlesForChannel(profileChannel.id, profileChannel.category)
        .filter { it.sort != null && it.sourceId in sourceIds }
    // copy keeps every other field, so only the channel id and category change.
    val existingArticles = sortedArticles.map { article ->
        article.copy(
            channelId = f1Channel.id,
            channelCategory = f1Channel.category
        )
    }
    val articleStore = database.articleStore()
    articleStore.insert(existingArticles)
}

/** A thumbnail at [path] in the given size, fetched through the remote source's ArticleApi. */
suspend fun fetchThumbnail(settings: SettingsStore, path: String, width: Int?, height: Int?): ResponseBody {
    return settings.service.fetchThumbnail(path, width, height)
}
