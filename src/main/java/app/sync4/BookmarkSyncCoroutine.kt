/*
 * Runs one of three jobs as a suspending task, picked by a kind code that the constructors set.
 * Kinds 0 and 1 read all bookmarks, filter them by their sources and pass them to the repository's
 * syncChannelArticles. Kind 2 deletes the articles tied to a worker's id, together with their
 * references. Each constructor fills only the fields its kind reads and leaves the rest null, so
 * the kind must match the constructor: 0 and 1 need the repository and channel, and 2 needs the
 * database and worker.
 */
package app.sync4

import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.workers.ReporterWorker
import app.channelsource.sync.ArticleSyncer as BookmarkRepository
import kotlin.coroutines.Continuation

internal class BookmarkSyncCoroutine private constructor(
    private val kind: Int,
    private val repository: BookmarkRepository?,
    private val channel: Channel?,
    private val database: CoreDatabase?,
    private val worker: ReporterWorker?,
) : suspend () -> Unit {
    constructor(repository: BookmarkRepository, channel: Channel, kind: Int) : this(kind, repository, channel, null, null)

    /**
     * This is always kind 2, the only job that uses a database and a worker.
     */
    constructor(database: CoreDatabase, worker: ReporterWorker) : this(2, null, null, database, worker)

    /** The form the Java-compiled callers build: the continuation third, which a fresh task does not use. */
    constructor(repository: BookmarkRepository, channel: Channel, completion: Continuation<*>?, kind: Int) : this(repository, channel, kind)

    override suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val owner = repository!!
                // A missing bookmark manager or an empty bookmark list ends the task before any
                // database read.
                val bookmarks = owner.core.bookmarkManager()?.getAllBookmarks()?.takeIf { it.isNotEmpty() } ?: return Unit
                val agendaSources = owner.database.sourceDao().getSourcesByRawType("agenda")
                // Leave out bookmarks that belong to an agenda source
                val filtered = bookmarks
                    .filter { bookmark -> bookmark.sourceIds.none { sourceId -> agendaSources.any { it.id == sourceId.toLong() } } }
                    .sortedWith(compareBy { it.date })
                    .reversed()
                // The kept bookmarks are sorted by date and then reversed, so the newest come
                // first. If none are left, nothing is synced.
                if (filtered.isEmpty()) return Unit
                owner.syncChannelArticles(filtered, channel!!, false)
            }
            1 -> {
                val owner = repository!!
                val bookmarks = owner.core.bookmarkManager()?.getAllBookmarks()?.takeIf { it.isNotEmpty() } ?: return Unit
                val channel = channel!!
                // Source ids are compared as Long, so each bookmark source id is converted with
                // toLong before the check.
                val channelSourceIds = owner.database.sourceDao().getSourcesForChannel(channel.id, channel.category).map { it.id }
                // Keep only bookmarks that belong to one of the channel's sources
                val filtered = bookmarks.filter { bookmark -> bookmark.sourceIds.any { channelSourceIds.contains(it.toLong()) } }
                // The sync gets the channel returned by refreshChannel, not the one passed in.
                val current = owner.database.channelDao().refreshChannel(channel)
                owner.syncChannelArticles(filtered, current, true)
            }
            else -> {
                val database = database!!
                // Articles are matched by the worker's id in string form.
                val articles = database.articleDao().getArticlesByWorkUuid(worker!!.id.toString())
                for (article in articles) {
                    // Each article's references are deleted before the articles themselves are
                    // deleted below.
                    database.articleReferenceDao().deleteForArticle(article.id)
                }
                database.articleDao().deleteArticles(articles)
            }
        }
        return Unit
    }
}
