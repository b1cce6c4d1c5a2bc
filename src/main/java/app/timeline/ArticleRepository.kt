package app.timeline

import androidx.room.withTransaction
import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.timeline.ArticleCollectionSpec
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import com.renmetix.androidcore.engine.timeline.json.Article
import com.renmetix.androidcore.engine.timeline.json.ArticleByLinkResponse
import com.renmetix.androidcore.engine.timeline.json.ArticleCollectionsRequest
import com.renmetix.androidcore.engine.timeline.json.ArticleDetailResponse
import com.renmetix.androidcore.engine.timeline.json.ArticlesByIdResponse
import app.inbox.Tag as ArticleTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import app.channel.model.ChannelSource
import network.safeApiCall
import app.analytics.AppController as AppPreferencesRepository
import app.user.UserRepository
import holders.AppHolder as RemoteConfigClient
import app.remoteconfig.ValueLookup
import app.channelsource.sync.ChannelSourceSync
import app.channelsource.sync.MediaLoader as ServiceFactory
import web.buildQueryString
import java.util.Locale
import com.renmetix.androidcore.engine.database.entity.Article as ArticleEntity

class ArticleRepository(
    private val appPreferencesRepository: AppPreferencesRepository,
    appSettings: ValueLookup,
    private val database: CoreDatabase,
    private val remoteConfigClient: RemoteConfigClient,
    private val confClient: ChannelSourceSync,
    private val userProfileRepository: UserRepository
) {

    private val serviceLocator = ServiceFactory(appSettings)

    /** Runs [block] while holding the repository mutex. */
    suspend fun runExclusive(block: suspend () -> Unit) {
        mutex.lock()
        // The lock is released even when block throws or returns early. Mutex is not reentrant, so
        // calling runExclusive again from inside block would suspend forever.
        try { block() } finally { mutex.unlock() }
    }

    /**
     * Merges the remote article into the stored copy on the IO dispatcher.
     * Returns null if there is no stored copy.
     */
    private suspend fun fetchArticle(
        position: Int,
        channelId: Long,
        article: Article,
        channelCategory: String
    ): ArticleEntity? = withContext(Dispatchers.IO) {
        val local = database.articleStore().findTags(article.id.toLong(), channelId, channelCategory)
            ?.article ?: return@withContext null
        mergeArticle(local, position, article)
    }

    suspend fun buildCollectionSpec(channel: Channel, fromId: Int, fromDepth: Int): ArticleCollectionSpec? {
        val sources = database.sourceDao().getSourcesForChannel(channel.id, channel.category)
        if (sources.isEmpty()) return null

        language
        // The stored max modified date is sent only when the channel was stored for the current
        // language. Otherwise the spec carries null.
        val maxModifiedDate = if (language != channel.language) {
            null
        } else {
            database.articleStore().maxModifiedDate(channel.id, channel.category)
        }

        return ArticleCollectionSpec(
            channel.id.toString(),
            channel.id.toString(),
            channel.category,
            sources.map { it.id },
            fromId,
            fromDepth,
            maxModifiedDate
        )
    }

    suspend fun refreshChannel(channel: Channel, fromId: Int, fromDepth: Int) {
        runExclusive {
            // A channel with no sources gets a null spec, so nothing is fetched. The lock is still
            // released.
            val spec = buildCollectionSpec(channel, fromId, fromDepth) ?: return@runExclusive
            filterArticlesBySource(articlesApi().getArticles(spec), channel)
        }
    }

    /** [loadTimeline] of the channel, as the magazine page fetches the page of its articles up to [fromId] from [fromDepth]. */
    suspend fun fetchArticles(channel: Channel, fromId: Int, fromDepth: Int) = loadTimeline(listOf(channel), fromId, fromDepth)

    /** [updateChannels], as the magazine page fetches and stores the first page of its channel's articles. */
    @JvmName("saveChannelArticles")
    suspend fun saveArticles(channels: List<Channel>) = updateChannels(channels)

    /** [updateChannels], as a channel's refresh (MainViewModel.refreshChannelJob) fetches its first page of articles. */
    @JvmName("refreshChannelArticles")
    suspend fun refreshArticles(channels: List<Channel>) = updateChannels(channels)

    /** Fetches the first page of each channel's articles ([loadTimeline]); a channel that fails is left as it is. */
    suspend fun updateChannels(channels: List<Channel>) {
        for (channel in channels) {
            runCatching { loadTimeline(listOf(channel), 0, 0) }
        }
    }

    /**
     * Loads the channels' timelines: the articles API answers a collection per channel spec, TimelineLoadCoroutine
     * stores its new and changed articles, and the entries that only name an article not stored yet are fetched by id
     * and stored at their place.
     */
    suspend fun loadTimeline(channels: List<Channel>, fromId: Int, fromDepth: Int) {
        runExclusive {
            val specs = channels.mapNotNull { buildCollectionSpec(it, fromId, fromDepth) }
            if (specs.isEmpty()) return@runExclusive
            val missing = TimelineLoadCoroutine(articlesApi().getCollections(ArticleCollectionsRequest(specs)), this, specs)
            if (missing.isNotEmpty()) saveMissingArticles(missing)
        }
    }

    /** Fetches the named articles by id and stores each for the channel and at the place its entry gave. */
    private suspend fun saveMissingArticles(missing: List<MissingArticle>) {
        val ids = missing.map { it.articleId }.distinct().joinToString()
        val details = articlesApi().getArticlesById(ids, language)?.articles ?: return
        val articles = mutableListOf<ArticleEntity>()
        val tags = mutableListOf<ArticleTag>()
        for (entry in missing) {
            val detail = details.firstOrNull { it.article.id.toLong() == entry.articleId } ?: continue
            val sourceId = detail.article.sourceIds?.firstOrNull() ?: detail.sources.firstOrNull()?.id ?: continue
            val article = ArticleEntity.fromJson(
                detail.article, sourceId, entry.channelId, entry.channelCategory, null, detail.article.hasCoverMedia()
            ).copy(position = entry.sort)
            articles.add(article)
            detail.article.tags?.forEach { tags.add(ArticleTag(article.id, article.channelId, it, article.channelCategory)) }
        }
        if (articles.isNotEmpty()) database.articleStore().saveArticles(articles)
        if (tags.isNotEmpty()) database.articleTagDao().insertTags(tags)
    }

    /** The database, as the timeline load reaches the DAOs through it. */
    val appPreferences: CoreDatabase get() = database

    /** [language], as the timeline load compares a channel's stored language with it. */
    fun currentLanguage() = language

    /**
     * The stored copy, for the channel [channelId] of [channelCategory] at [position], of an article the timeline sends
     * in full; null when the article names no source.
     */
    fun createArticle(position: Int, channelId: Long, json: Article, channelCategory: String): ArticleEntity? {
        val sourceId = json.sourceIds?.firstOrNull() ?: return null
        return ArticleEntity.fromJson(json, sourceId, channelId, channelCategory, null, json.hasCoverMedia())
            .copy(position = position)
    }

    /**
     * Brings the copies that [defaultChannel] holds of the saved [articles] up to date: each article stored there too
     * is written there again with the new fields, keeping its place in that channel.
     */
    suspend fun saveArticles(articles: List<ArticleEntity>, defaultChannel: Channel) {
        val copies = articles.filter { it.channelId != defaultChannel.id || it.channelCategory != defaultChannel.category }
            .mapNotNull { article ->
                database.articleStore().findTags(article.id, defaultChannel.id, defaultChannel.category)?.let { stored ->
                    article.copy(
                        channelId = defaultChannel.id,
                        channelCategory = defaultChannel.category,
                        position = stored.article.position
                    )
                }
            }
        if (copies.isNotEmpty()) database.articleStore().saveArticles(copies)
    }

    /** [runExclusive], under the name its coroutine frame (WithLockContinuation) calls it by. */
    suspend fun withLock(block: suspend () -> Unit) = runExclusive(block)

    /** Overwrites the stored fields with the non-null remote ones and sets the position. */
    fun mergeArticle(
        local: ArticleEntity,
        position: Int,
        remote: Article
    ) = local.copy(
        cdate          = remote.cdate ?: local.cdate,
        mdate          = remote.mdate ?: local.mdate,
        link           = remote.link ?: local.link,
        title          = remote.title ?: local.title,
        intro          = remote.intro ?: local.intro,
        content        = remote.content ?: local.content,
        descr          = remote.descr ?: local.descr,
        authorId       = remote.authorId ?: local.authorId,
        authorName     = remote.authorName ?: local.authorName,
        media          = remote.media ?: local.media,
        meta           = remote.meta ?: local.meta,
        numberOfLikes  = remote.numberOfLikes ?: local.numberOfLikes,
        numberOfComments = remote.numberOfComments ?: local.numberOfComments,
        liked          = remote.liked ?: local.liked,
        position       = position,
        coverMedia     = if (remote.media != null) remote.hasCoverMedia() else local.coverMedia,
        sourceId       = remote.sourceIds?.firstOrNull() ?: local.sourceId,
        extra          = remote.extra
    )

    private val mutex = Mutex()

    /** Moves the articles whose stored copy has the same source to the given channel at position 0. */
    private suspend fun filterArticlesBySource(list: List<ArticleEntity>, channel: Channel) {
        val result = mutableListOf<ArticleEntity>()
        list.forEach {
            val tags = database.articleStore().findTags(it.id, channel.id, channel.category)
            // Only articles already stored for this channel, with the same source, are kept. New
            // articles are not inserted here.
            if (tags != null && tags.article.sourceId == it.sourceId) {
                result.add(it)
            }
        }

        val updatedList = result.map {
            // Every kept article is moved to position 0, so they all share that position.
            it.copy(channelId = channel.id, channelCategory = channel.category, position = 0)
        }

        if (updatedList.isNotEmpty()) {
            database.articleStore().saveArticles(updatedList)
        }
    }

    suspend fun refreshArticles(articles: List<ArticleEntity>) {
        runExclusive {
            saveArticles(articles, true)
        }
    }

    /**
     * Fetches the first page of articles of each stored "platform_channel" channel in [sourceIds], the article
     * widgets' sources; unlike [updateChannels], a failure reaches the caller.
     */
    @JvmName("refreshSourceArticles")
    suspend fun refreshArticles(sourceIds: List<Long>) {
        for (channelId in sourceIds) {
            val channel = database.channelDao().getById(channelId).firstOrNull { it.category == "platform_channel" }
                ?: continue
            refreshChannel(channel, 0, 0)
        }
    }

    /**
     * Fetches the article behind a link and builds its detail.
     * Returns null if no query can be built or the request fails.
     */
    suspend fun fetchArticleByLink(url: String): ArticleDetail? {
        val query = buildQueryString(mapOf("link" to url))
        // A null query skips the request entirely.
        val response: ArticleByLinkResponse? = if (query == null) {
            null
        } else {
            safeApiCall { articlesApi().getArticleByLink(query) }
        }
        if (response == null) return null

        // Get all the source ids from the response
        val ids = response.sources.map { source -> source.id }

        // Merge all the details into a single model
        val article = Article(
            response.id,
            response.cdate,
            response.mdate,
            ids,
            response.authorName,
            response.authorId,
            response.title,
            response.link,
            response.descr,
            response.media,
            response.content,
            response.meta,
            response.tags,
            response.numberOfLikes,
            response.numberOfComments,
            response.liked,
            response.intro,
            response.extra
        )

        val realmResponse = ArticleDetailResponse(article, response.sources)
        return toArticleDetail(realmResponse)
    }

    /**
     * Fetches the given articles and stores a copy for each of their channels.
     * Articles without known channels are stored for the channel linked to one of their sources.
     * Any failure after loading the channels is ignored.
     */
    suspend fun syncChannelArticles(channelsByArticleId: Map<Long, List<Long>>) {
        var channels = database.channelDao().getAllChannels()
        // This read happens outside the try, so a failure while loading channels reaches the
        // caller. Later failures are swallowed.
        val missingChannelIds = channelsByArticleId.entries
            .flatMap { it.value }
            .distinct()
            .filter { channelId -> channels.none { it.id == channelId } }
        try {
            // Unknown channels: sync the configuration and reload them
            if (missingChannelIds.isNotEmpty()) {
                confClient.refresh()
                channels = database.channelDao().getAllChannels()
            }

            // With the default separator this gives, for keys 12 and 34, "12, 34". With no keys it
            // gives "", so the request is skipped.
            val articleIds = channelsByArticleId.keys.joinToString()
            if (articleIds.isEmpty()) return
            // Uses the current language, not the language of each channel.
            val articlesResponse = articlesApi().getArticlesById(articleIds, language) ?: return
            val articles = articlesResponse.articles
            if (articles.isEmpty()) return

            val articlesToSave = mutableListOf<ArticleEntity>()
            val tags = mutableListOf<ArticleTag>()
            for (detail in articles) {
                val channelIds = channelsByArticleId[detail.article.id.toLong()]?.distinct()
                if (!channelIds.isNullOrEmpty()) {
                    val channelArticles = mutableListOf<ArticleEntity>()
                    for (channelId in channelIds) {
                        // Channels still unknown after the configuration refresh get no copy of
                        // the article.
                        val article = if (channels.firstOrNull { it.id == channelId } == null) {
                            null
                        } else {
                            val sourceIds = database.sourceDao()
                                .getSourcesForChannel(channelId, "platform_channel")
                                .map { it.id }
                            var sourceJson: SourceJson? = detail.sources.firstOrNull { sourceIds.contains(it.id) }
                            if (sourceJson == null) {
                                // None of the channel's sources matches: link the first one to the channel
                                sourceJson = detail.sources.first()
                                val source = Source.fromJson(sourceJson, remoteConfigClient.config?.sourceConfig())
                                database.sourceDao().insertSources(listOf(source))
                                database.channelSourceDao().insert(ChannelSource(channelId, source.id))
                            }
                            val json = detail.article
                            val entity = ArticleEntity.fromJson(
                                json, sourceJson.id, channelId, "platform_channel", null, json.hasCoverMedia()
                            )
                            val articleTags = json.tags
                            if (!articleTags.isNullOrEmpty()) {
                                for (tag in articleTags) {
                                    tags.add(ArticleTag(entity.id, channelId, tag, "platform_channel"))
                                }
                            }
                            entity
                        }
                        if (article != null) channelArticles.add(article)
                    }
                    articlesToSave.addAll(channelArticles)
                } else {
                    var channelId: Long? = null
                    // channelId is written for every source checked. Because firstOrNull stops at
                    // the first match, a non-null channelId belongs to sourceJson.
                    val sourceJson = detail.sources.firstOrNull { json ->
                        channelId = database.sourceDao().findChannelSource(json.id)?.channelId
                        channelId != null
                    }
                    val sourceId = sourceJson?.id
                    val matchedChannelId = channelId
                    if (matchedChannelId != null && sourceId != null) {
                        val json = detail.article
                        val entity = ArticleEntity.fromJson(
                            json, sourceId, matchedChannelId, "platform_channel", -1, json.hasCoverMedia()
                        )
                        val articleTags = json.tags
                        if (!articleTags.isNullOrEmpty()) {
                            for (tag in articleTags) {
                                tags.add(ArticleTag(entity.id, channelId!!, tag, "platform_channel"))
                            }
                        }
                        articlesToSave.add(entity)
                    }
                }
            }
            if (articlesToSave.isNotEmpty()) {
                database.articleStore().saveArticles(articlesToSave)
            }
            if (tags.isNotEmpty()) {
                database.articleTagDao().insertTags(tags)
            }
        } catch (e: Throwable) {
        }
    }

    suspend fun fetchArticlesByIds(ids: ArrayList<Long>): ArticlesByIdResponse? {
        return try {
            val idString = ids.joinToString()
            // Any failure, including an API error, is turned into null.
            articlesApi().getArticlesById(idString, language)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Stores the articles; with [linkToChannels] the stored ones are then completed
     * from the remote API together with their tags.
     */
    suspend fun saveArticles(articles: List<ArticleEntity>, linkToChannels: Boolean) {
        // An empty list returns before any database access.
        if (articles.isEmpty()) return

        // The lookups run concurrently, one per article.
        val existing = coroutineScope {
            articles.map { article ->
                async { database.articleStore().findTags(article.id, article.channelId, article.channelCategory) }
            }.awaitAll()
        }
        // existing was read before this save, so pending holds only the articles that had no
        // stored copy before this call. Already stored articles are saved but not completed from
        // the API.
        val pending = database.withTransaction {
            database.articleStore().saveArticles(articles)
            // The indexes line up because awaitAll returns results in the order of articles.
            articles.filterIndexed { index, _ -> existing[index] == null }
                .map { ArticleRef(it.id, it.channelId, it.channelCategory, it.position ?: 0) }
        }
        if (!linkToChannels || pending.isEmpty()) return
        val remoteArticles = safeApiCall {
            articlesApi().getArticlesById(pending.joinToString { it.articleId.toString() }, language)
                ?.articles?.map { it.article }
        }
        val savedArticles = remoteArticles?.mapNotNull { article ->
            val ref = pending.firstOrNull { it.articleId == article.id.toLong() }
            if (ref != null) {
                // An article whose stored copy can no longer be found is dropped, together with
                // its tags.
                fetchArticle(ref.position, ref.channelId, article, ref.channelCategory)?.let { entity ->
                    entity to (article.tags ?: emptyList()).map { tag ->
                        ArticleTag(entity.id, entity.channelId, tag, entity.channelCategory)
                    }
                }
            } else {
                null
            }
        }
        // A null or empty remote result leaves the copies saved above unchanged.
        if (savedArticles.isNullOrEmpty()) return

        database.articleStore().saveArticles(savedArticles.mapNotNull { it.first })
        database.articleTagDao().insertTags(savedArticles.flatMap { it.second })
    }

    /** The profile's variation language, else the remote config's, else the device's. */
    val language
        get() = userProfileRepository.currentUser()?.variationLanguage
            ?: remoteConfigClient.config.let { config ->
                if (config != null) config.language else Locale.getDefault().language
            }

    fun articlesApi(): ArticlesApi {
        val baseUrl = appPreferencesRepository.getAppConfig().api.baseUrl
        // Throws when the configured base URL is null.
        return serviceLocator.getCachedService(ArticlesApi::class.java, baseUrl!!)
    }

    suspend fun toArticleDetail(response: ArticleDetailResponse): ArticleDetail {
        val articleModel = response.article
        val userSources = database.sourceDao().getAllSources()
        val userMappedSourceIds = userSources.map { it.id }
        val sourceJson = response.sources.firstOrNull {
            userMappedSourceIds.contains(it.id)
        } ?: response.sources.first()

        val channel = database.channelDao().getChannelsForSource(sourceJson.id)
            .firstOrNull { it.category == "platform_channel" }

        val article = ArticleEntity.fromJson(
            articleModel, sourceJson.id, channel?.id ?: 0L, "platform_channel", -1, articleModel.hasCoverMedia()
        )
        val mapping = remoteConfigClient.config?.sourceConfig()
        val source = Source.fromJson(sourceJson, mapping)
        val tags = articleModel.tags ?: emptyList()
        return ArticleDetail(article, source, tags)
    }

    companion object {
        /** [buildCollectionSpec] of [repository], as its coroutine frame (BuildCollectionSpecContinuation) calls it. */
        @JvmStatic
        suspend fun buildCollectionSpec(repository: ArticleRepository, channel: Channel, fromId: Int, fromDepth: Int) =
            repository.buildCollectionSpec(channel, fromId, fromDepth)

        /** [filterArticlesBySource] of [repository], as its coroutine frame (FilterArticlesContinuation) calls it. */
        @JvmStatic
        suspend fun filterArticlesBySource(repository: ArticleRepository, list: List<ArticleEntity>, channel: Channel) =
            repository.filterArticlesBySource(list, channel)
    }
}
