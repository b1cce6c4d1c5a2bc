/*
 * Stores search engine results under one channel per engine and reads them back as conversation
 * items. loadChannel resolves that channel through the channel DAO, and loadEngine,
 * queryCachedResults and saveResults all use it, so every row shares one channel id and category.
 * saveResults turns a response into sources, channel-source links, articles and tags, then writes
 * them in one Room transaction.
 */
package app.channel2

import androidx.room.withTransaction
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Source
import com.renmetix.androidcore.engine.feature.SearchEngine
import com.renmetix.androidcore.engine.search.json.SearchResponse
import app.channel.model.ChannelSource
import app.ui.sections.CommentsSection as Conversation
import app.inbox.Tag
import app.channel2.ChannelContent as ConversationQuery
import app.channelsource.sync.ChannelDao

class SearchResultRepository(
    engine:        SearchEngine,
    parent:        ServiceContext
) : SearchEngineNode(engine, parent)
{
    override suspend fun loadEngine() {
        val channelDao = database().channelDao()
        // Saves the channel loadChannel resolves, whether stored or newly built.
        channelDao.save(loadChannel())
    }

    /**
     * Reads the channel's stored articles and converts each to an item for the given conversation,
     * using rootContext when parent is null.
     */
    override suspend fun queryCachedResults(conversation: Conversation) =
        loadChannel().let { channel ->
            val query = ConversationQuery(channel, parent ?: rootContext)

            database()
                .articleDao()
                .byChannel(channel.category, channel.id)
                .map { query.toItem(it, conversation) }
        }

    override suspend fun saveResults(results: SearchResponse, startPos: Int)  {
        // A null or empty article list returns before the channel is resolved or anything is
        // written.
        if( results.articles.isNullOrEmpty() ) return

        val channel             = loadChannel()
        // Every source of every article, parsed with the configured source settings; distinct
        // collapses sources that compare equal.
        val sources             = results.articles
                                    .flatMap { article ->
                                        article.sources.map { source ->
                                            Source.fromJson(source, getConfig().sourceConfig())
                                        }
                                    }
                                    .distinct()

        val currentSources      = database().sourceDao().all()
        // Sources from this response plus those already stored; an article is kept only if one of
        // its source ids is found here.
        val knownSources        = (sources + currentSources).distinct()
        // Links each response source to the channel, passing the source's sort value or 0 when it
        // is null.
        val channelSources      = sources
                                    .map { source ->
                                        ChannelSource(channel.id, source.id, source.sort ?: 0, channel.category)
                                    }
                                    .distinct()
        val tags                = mutableListOf<Tag>()
        val articles            = mutableListOf<Article>()

        results.articles.forEachIndexed { i, articleItem ->
            val articleParent   = articleItem.article
            // Articles without a known source are skipped
            val parentSourceId  = articleParent.sourceIds?.firstOrNull { sourceId ->
                                        knownSources.any { it.id == sourceId }
                                    }
                                    ?: return@forEachIndexed

            // The position is the response index plus startPos, e.g. index 2 with startPos 20
            // gives 22; skipped articles still use up their index, so positions can have gaps.
            Article.create(
                articleParent,
                parentSourceId,
                channel.id,
                channel.category,
                i + startPos,
                articleParent.hasCoverMedia(),
                null
            ).apply {
                articles.add(this)

                // Each tag string becomes a Tag keyed by the new article's id, channel id and
                // category; null tags add none.
                tags.addAll(
                    articleParent
                        .tags
                        .orEmpty()
                        .map { tag ->
                            Tag(this.id, this.channelId, tag, this.channelCategory)
                        }
                )
            }
        }

        // Sharing one transaction means an exception rolls back every write made inside it.
        database().withTransaction {
            if( sources.isNotEmpty() ) {
                // Sources already stored are updated, the others inserted
                database().sourceDao().update(
                    sources.filter { source -> currentSources.any { it.id == source.id } }
                )
                database().sourceDao().insert(
                    sources.filter { source -> currentSources.none { it.id == source.id } }
                )

                // Channel links already stored are updated, the others inserted
                val storedLinks = database().channelSourceDao().byChannel(channel.id, channel.category)
                // first holds links matching a stored link on channel id, category and source id;
                // second holds the new ones.
                val links       = channelSources.partition { link ->
                                        storedLinks.any {
                                            link.channelId == it.channelId &&
                                            link.channelCategory == it.channelCategory &&
                                            link.sourceId == it.sourceId
                                        }
                                    }

                if( links.second.isNotEmpty() ) {
                    database().channelSourceDao().insert(links.second)
                }

                if( links.first.isNotEmpty() ) {
                    database().channelSourceDao().update(links.first)
                }
            }

            if( articles.isNotEmpty() ) {
                database().articleDao().insert(articles)
            }

            if( tags.isNotEmpty() ) {
                database().tagDao().insertTags(tags)
            }
        }
    }

    /**
     * Each call goes back to the DAO instead of caching the channel.
     */
    suspend fun loadChannel(): Channel = database().channelDao().load()

    /**
     * The channel that holds this engine's article results (category "search_engine", one per engine key): its
     * stored copy, or a new one when none is stored yet.
     */
    private suspend fun ChannelDao.load(): Channel = refreshChannel(
        Channel(
            engine.key.hashCode().toLong(),
            "search_engine",
            "search_engine",
            null,
            engine.title ?: engine.key,
            true,
            0,
            0,
            null,
            null,
            null,
        )
    )
}
