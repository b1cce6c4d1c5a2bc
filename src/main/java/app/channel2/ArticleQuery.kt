/*
 * Builds and runs article queries for one configuration section through the parent context's
 * store. buildArticleQuery restricts rows to a channel (from the lazily created helper, or else
 * the parent's own channel), fixes the channel category, and applies the include and then the
 * exclude filter maps from the section's parameters. buildOrderedQuery adds a fixed ordering on
 * top of that. The load, fetch, observe and relation methods extend the ordered builder with a
 * limit or grouping and hand it to the store's observer, either as a one-off read on the IO
 * dispatcher or as a Flow or LiveData that updates.
 */
package app.channel2

import app.config.ConfigSection
import app.dispatch3.LazyFactory
import app.content.query.SqlQueryBuilder
import app.content.query.orderBy
import app.content.ArticleWithAuthors as ProfileWithSourceAndTags
import app.json.cast
import app.json.require
import app.content.ArticleBundle
import app.content.attachTo
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * - 基础 sql 构建以及筛选条件，排序，查询，都在此处
 */
class ArticleQuery (
    params: Map<*, *>,
    val parent: ServiceContext
) : ConfigSection(1, params) {

    val database = parent.rootContext

    /** The section's parameters ([config]), as the filters read them. */
    private val list: Map<*, *> get() = config

    /** The section's parameters ([config]) by name, as the magazine page keys its data sources by them. */
    @Suppress("UNCHECKED_CAST")
    val parameters: Map<String, Any?> get() = config as Map<String, Any?>

    /**
     * The helper is created from the constructor params and this query, and getChannel is its only
     * reader here.
     */
    val lazyHelper = LazyFactory.awaitLazy {
        ConversationQueryInit.from(params, this)
    }
    suspend fun getChannel(): Channel? {
        // A null helper value means no channel, so the query then falls back to the parent's
        // channel.
        val lazyHelper = lazyHelper.value ?: return null
        return lazyHelper.loadFirstChannel()?.channel
    }

    suspend fun loadArticle(): ArticleItem?{
        // With limit(1), only the first row in the sort, cdate and id ordering is read. A null
        // bundle returns null before anything is attached to the parent.
        var query = buildOrderedQuery().apply {
            limit(1)
        }.build()
        val article = withContext(Dispatchers.IO) {
            parent.store().observer().findArticleBundle(query)
        } ?: return null
        return article.attachTo(parent)
    }

    /** The first article this query selects, opened as an article context under [parent]; null when none matches. */
    suspend fun load(): ArticleItem? = loadArticle()

    /** [load], as the settings items open the article their parameters name. */
    suspend fun fetch(): ArticleItem? = load()

    /** The first [limit] articles this query selects, with their authors, read again as they change. */
    suspend fun fetchArticleRelations(limit : Int): LiveData<List<ProfileWithSourceAndTags>?> {
        var query = buildOrderedQuery().apply {
            // Rows are grouped per article and capped at the caller's limit before the observer
            // turns them into LiveData.
            groupByArticle()
            limit(limit)
        }.build()
        return parent.store().observer().observeRelations(query).asLiveData()
    }

    suspend fun buildArticleQuery(): SqlQueryBuilder {
        var base = SqlQueryBuilder("article")
        // On any failure the query built so far is returned as is
        try {
            // The helper's channel takes precedence. The parent's channel is used only when the
            // parent is a ChannelContent, and if neither is available no channel join or condition
            // is added.
            val channel = getChannel() ?: (parent as? ChannelContent)?.channel
            if (channel != null) {
                base.innerJoin("channel", "article.channelId=channel.id")
                base.whereValue(channel.id, "channel.id=?")
            }
            base.whereValue("platform_channel", "channelCategory = ?")

            //其他配置
            val include = list.require("include", true).cast<Map<*, *>>()
            val exclude = list.require("exclude", true).cast<Map<*, *>>()
            // Carries whether the include pass joined the source table, so the exclude pass does
            // not join it a second time.
            var sourceJoined = false
            if (include != null) {
                sourceJoined = base.applyFilters(include, true, false)
            }
            if (exclude != null) {
                base.applyFilters(exclude, false, sourceJoined)
            }
            // Articles without a sort value are left out whatever the filters say.
            base.whereValue(null, "article.sort IS NOT NULL")
        } catch (e: Throwable) {
        }
        return base
    }

    suspend fun observeArticles(): Flow<List<ArticleBundle>> {
        var query = buildOrderedQuery().apply {
            groupByArticle()
        }.build()
        return parent.store().observer().observeArticleBundle(query)
    }

    /** The ordered query's builder ([buildOrderedQuery]), as the item count reads it. */
    suspend fun queryBuilder(): SqlQueryBuilder = buildOrderedQuery()

    /** The context whose database the query reads. */
    val context: ServiceContext get() = parent

    suspend fun buildOrderedQuery(): SqlQueryBuilder {
        val base = buildArticleQuery()
        // Sort is descending and ties fall to cdate and then id ascending. For example, sorts 5,
        // 5, 3 with cdates 10, 7, 1 come back as (5,7), (5,10), (3,1).
        base.orderBy("sort", reverse = true)
        base.orderBy("cdate", reverse = false)
        base.orderBy("id", reverse = false)
        return base
    }

    /**
     * Applies an include or exclude filter section; returns whether the source table is joined.
     */
    private fun SqlQueryBuilder.applyFilters(cfg: Map<*, *>, isInclude : Boolean, sourceJoined: Boolean): Boolean {
        var joined = sourceJoined
        // A key that is missing or holds an empty list counts as absent, so an empty list adds no
        // condition.
        val kinds = cfg.require("kind", true).cast<List<*>>()?.takeUnless { it.isEmpty() }
        val rawTypes = cfg.require("type", true).cast<List<*>>()?.takeUnless { it.isEmpty() }
        val sourceIds = cfg.require("sourceId", true).cast<List<*>>()?.takeUnless { it.isEmpty() }
        val hasMedia = cfg.require("hasMedia", true).cast<Boolean>()
        if (hasMedia != null) {
            // Include requires coverMedia to equal the flag, while exclude requires it to differ.
            whereValue(hasMedia, if (isInclude) "coverMedia = ?" else "coverMedia != ?")
        }

        val articleIds = cfg.require("id", true).cast<List<*>>()?.takeUnless { it.isEmpty() }
        if (articleIds != null) {
            // Each id is cast to String. Non-numeric strings are dropped, and if none are left no
            // id condition is added. A non-String element throws, and buildArticleQuery's catch
            // then returns the query as built up to that point.
            val longIds = articleIds.mapNotNull { (it as String).toLongOrNull() }
            if (longIds.isNotEmpty()) {
                if (isInclude) {
                    whereIn("id", longIds)
                } else {
                    whereNotIn("id", longIds)
                }
            }
        }

        if (isInclude) {
            if (kinds != null || rawTypes != null || sourceIds != null) {
                innerJoin("source", "source.id=article.sourceId")
                // Only the first present list in the order kind, type, sourceId filters. With both
                // kind and sourceId given, for instance, only kind is applied.
                when {
                    kinds != null -> whereIn("source.kind", kinds)
                    rawTypes != null -> whereIn("source.rawType", rawTypes)
                    sourceIds != null -> whereIn("source.id", sourceIds)
                }
                joined = true
            }
        } else {
            if (kinds != null || rawTypes != null || sourceIds != null) {
                // The join is added here only when the include pass did not already add it.
                if (!joined) {
                    innerJoin("source", "source.id=article.sourceId")
                }
                when {
                    kinds != null -> whereNotIn("source.kind", kinds)
                    rawTypes != null -> whereNotIn("source.rawType", rawTypes)
                    sourceIds != null -> whereNotIn("source.id", sourceIds)
                }
            }
        }

        val specTag = cfg.require("contentSpecTag", true).cast<List<*>>()?.takeUnless { it.isEmpty() }
        if (specTag != null) {
            if (isInclude) {
                whereIn("contentSpecTag", specTag)
            } else {
                whereNotSpecTag(specTag)
            }
        }

        val tags = cfg.require("tags", true).cast<List<*>>()?.takeUnless { it.isEmpty() }
        if (tags != null) {
            // Selects the distinct article ids tagged with any listed tag, and the article is then
            // kept or dropped by membership in that set.
            val subQuery = SqlQueryBuilder("tag", "DISTINCT articleId").apply {
                whereIn("tag", tags)
            }
            whereSubquery("article.id" + if (isInclude) " IN" else " NOT IN", subQuery)
        }
        // This is true if the source table was joined either before the call or during it.
        return joined
    }

}
