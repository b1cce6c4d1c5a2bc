package app.channelsource.sync

import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.inbox.ChatProtocol
import app.inbox.Message2
import converters.DateConverter
import java.util.UUID
import java.util.concurrent.Callable
import app.timeline.ArticleRepository
import app.channel2.ChannelContent
import app.channel.Config
import app.content.AgendaItemArticle
import app.content.ArticleWithAuthors
import app.content.MessageWithSender
import app.channelsource.sync.ConversationApi as ProfileChunkLoader
import app.dispatch2.DeleteUpdateAdapter as DeleteAdapter
import app.dispatch2.InsertAdapter
import app.user.UserRepository as NotificationRepository
import app.channelsource.sync.DeleteQuery as SharedStatement
import app.inbox.Tag
import bindings.StatementBindings
import builders.SqlBuilders
import com.bumptech.glide.RoomQueries
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.Source
import app.channel.model.ChannelSource as ChannelSourceRef
import cursors.CursorColumns
import dbutil.DbQueries
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import links.ChannelSourceInsertCallable
import relations.RelationBatches
import roomexec.QueryRunner
import app.user.UserProfile as BookmarkUser
import app.user.removeBookmark
import sqlstrings.Placeholders
import I0.IndexComparator as KeyComparator

/**
 * Synchronizes channel articles and bookmarks across remote and local stores.
 *
 * Each constructor keeps its own collaborators in the shared fields below.
 */
class ArticleSyncer {
    lateinit var database: CoreDatabase

    @JvmField
    var userRepository: Any? = null

    @JvmField
    var timelineClient: Any? = null

    @JvmField
    var lazyState: Any? = null

    @JvmField
    var items: Any? = null

    constructor(
        database: CoreDatabase,
        userRepository: NotificationRepository,
        timelineClient: ArticleRepository,
        lazyState: Config?,
    ) {
        this.database = database
        this.userRepository = userRepository
        this.timelineClient = timelineClient
        this.lazyState = lazyState
        // The mutex starts unlocked and is the one used by withLock.
        items = Mutex(false)
    }

    constructor(database: CoreDatabase) {
        this.database = database
        userRepository = InsertAdapter(database, 17)
        timelineClient = SharedStatement(database, 14)
        lazyState = SharedStatement(database, 15)
        DeleteAdapter(database, 28)
        items = DeleteAdapter(database, 29)
    }

    /** The user repository (the 4-argument form's), whose current user keeps the bookmarks. */
    val core: NotificationRepository
        get() = userRepository as NotificationRepository

    // As the message DAO (table Message) that CoreDatabase_Impl builds: userRepository holds the
    // Message insertion adapter and items its update adapter.

    /** Stores the messages, replacing stored ones with the same id. */
    suspend fun insert(messages: List<Message2>) {
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (userRepository as InsertAdapter).insertList(messages) })
    }

    /** Writes the messages over their stored rows; gives how many rows changed. */
    suspend fun update(messages: List<Message2>): Int =
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (items as DeleteAdapter).handleList(messages) })

    /**
     * Marks the message sent under the work with this id as sent: its pending local copy, stored
     * with that work id, is removed, for the copy the server returns takes its place.
     */
    suspend fun markSent(workUUID: String) {
        val shared = timelineClient as SharedStatement
        // In a transaction, as Room's generated delete: its end tells the invalidation tracker.
        CoroutinesRoom.execute(database as RoomDatabase, true, Callable { (database as RoomDatabase).runInTransaction(Callable {
            val statement = shared.acquire()
            try {
                statement.bindString(1, workUUID)
                statement.executeUpdateDelete()
            } finally {
                shared.release(statement)
            }
        }) })
    }

    /** The stored messages with these ids: a pending message is stored under the id of the work that sends it. */
    suspend fun findMessages(ids: List<String>): List<Message2> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE id IN (" + ids.joinToString(",") { "?" } + ")", ids.size)
        ids.forEachIndexed { index, id -> query.bindString(index + 1, id) }
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readMessages(query) })
    }

    /** Deletes the stored rows of these messages. */
    suspend fun removeMessages(messages: List<Message2>) {
        val room = database as RoomDatabase
        CoroutinesRoom.execute(room, true, Callable {
            room.runInTransaction(Runnable {
                room.compileStatement("DELETE FROM message WHERE id = ?").use { statement ->
                    messages.forEach { message ->
                        statement.bindString(1, message.id)
                        statement.executeUpdateDelete()
                    }
                }
            })
        })
    }

    /** Whether a message with the id [messageId] is stored. */
    suspend fun exists(messageId: String): Boolean {
        val query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM message WHERE id = ?)", 1)
        query.bindString(1, messageId)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable {
            val cursor = (database as RoomDatabase).query(query)
            try {
                cursor.moveToFirst() && cursor.getInt(0) != 0
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /** The conversation's messages, oldest first. */
    suspend fun loadFor(conversationId: String): List<Message2> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversationId = ? ORDER BY cdate ASC", 1)
        query.bindString(1, conversationId)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readMessages(query) })
    }

    /** The conversation's newest message, or null when it has none. */
    suspend fun getLatestMessage(conversationId: String): Message2? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversationId = ? ORDER BY cdate DESC LIMIT 1", 1)
        query.bindString(1, conversationId)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readMessages(query).firstOrNull() })
    }

    /** The date of the conversation's oldest stored message, or null when none is stored. */
    suspend fun minCdate(conversationId: String): java.util.Date? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM message WHERE conversationId = ? ORDER BY cdate ASC LIMIT 1", 1)
        query.bindString(1, conversationId)
        return CoroutinesRoom.execute(database as RoomDatabase, false, CancellationSignal(), Callable { readMessages(query).firstOrNull()?.cdate })
    }

    /**
     * Runs the query and reads each row as a Message2, then releases the query unless [release] is false: a live
     * query runs its statement again on each change, so it keeps it.
     */
    internal fun readMessages(query: RoomSQLiteQuery, release: Boolean = true): List<Message2> {
        val cursor = (database as RoomDatabase).query(query)
        try {
            return readRows(cursor)
        } finally {
            cursor.close()
            if (release) query.release()
        }
    }

    /** Reads each remaining row of [cursor] (rows of the message table) as a Message2; the cursor stays open. */
    fun readRows(cursor: android.database.Cursor): List<Message2> {
        val rows = ArrayList<Message2>(cursor.count)
        fun text(column: String): String? {
            val index = cursor.getColumnIndexOrThrow(column)
            return if (cursor.isNull(index)) null else cursor.getString(index)
        }
        while (cursor.moveToNext()) {
            rows.add(Message2(
                id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                conversationId = cursor.getString(cursor.getColumnIndexOrThrow("conversationId")),
                fromId = text("fromId"),
                type = ChatProtocol.fromType(text("type"))!!,
                cdate = DateConverter.parseDate(text("cdate")),
                message = text("message"),
                meta = text("meta"),
                attachments = text("attachments"),
                status = cursor.getInt(cursor.getColumnIndexOrThrow("status")),
                workUUID = text("workUUID")?.let { UUID.fromString(it) },
            ))
        }
        return rows
    }

    /**
     * The messages, each with the stored profile of its sender (null when none is stored), as Room's generated code
     * gives a message with its sender relation.
     */
    fun withSenders(messages: List<Message2>): List<MessageWithSender> {
        val senders = ArrayMap<String, Profile?>()
        for (message in messages) {
            message.fromId?.let { senders[it] = null }
        }
        loadProfilesInto(senders)
        return messages.map { message ->
            MessageWithSender().apply {
                setMessage(message)
                senderProfile = message.fromId?.let { senders[it] }
            }
        }
    }

    /**
     * Loads the profiles whose uid is a key of [map] and stores them in it.
     */
    fun loadProfilesInto(map: ArrayMap<String, Profile?>) {
        val ids = map.keys
        if (map.isEmpty()) return
        // Too many keys for one statement: load them in batches instead.
        if (map.size > 999) {
            RelationBatches.fetchInBatches(map, false, ProfileChunkLoader(this, 2))
            return
        }
        val builder = SqlBuilders.startingWith("SELECT `uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated` FROM `Profile` WHERE `uid` IN (")
        val count = map.size
        Placeholders.append(count, builder)
        val sql = builder.append(")").toString()
        // Parameters are bound from index 1 in the map's key iteration order.
        val stmt = RoomQueries.acquire(count, sql)
        var i = 1
        for (id in ids) {
            stmt.bindString(i, id)
            i++
        }
        val cursor = DbQueries.query(database as RoomDatabase, stmt, false)
        cursor.use {
            val indexUid = CursorColumns.indexOf(cursor, "uid")
            // When the result has no uid column, the map is left untouched.
            if (indexUid == -1) return
            while (cursor.moveToNext()) {
                // Rows whose uid is not a key are ignored. Keys with no matching row keep their
                // previous value.
                if (!map.containsKey(cursor.getString(indexUid))) continue
                // Column positions 0 to 16 follow the order of the SELECT list above.
                map[cursor.getString(indexUid)] = Profile(
                    uid = cursor.getString(0),
                    ruid = cursor.getString(1),
                    fullName = if (cursor.isNull(2)) null else cursor.getString(2),
                    firstName = if (cursor.isNull(3)) null else cursor.getString(3),
                    middleName = if (cursor.isNull(4)) null else cursor.getString(4),
                    lastName = if (cursor.isNull(5)) null else cursor.getString(5),
                    prefix = if (cursor.isNull(6)) null else cursor.getString(6),
                    jobTitle = if (cursor.isNull(7)) null else cursor.getString(7),
                    company = if (cursor.isNull(8)) null else cursor.getString(8),
                    department = if (cursor.isNull(9)) null else cursor.getString(9),
                    picture = if (cursor.isNull(10)) null else cursor.getString(10),
                    phone = if (cursor.isNull(11)) null else cursor.getString(11),
                    email = if (cursor.isNull(12)) null else cursor.getString(12),
                    sort = if (cursor.isNull(13)) null else cursor.getInt(13),
                    sortInitial = if (cursor.isNull(14)) null else cursor.getInt(14),
                    content = if (cursor.isNull(15)) null else cursor.getString(15),
                    lastUpdated = if (cursor.isNull(16)) null else cursor.getLong(16),
                )
            }
        }
    }

    /**
     * Removes the current user's bookmarks for every local article of [channelContent]'s channel
     * and deletes those articles locally.
     */
    suspend fun removeBookmarkedArticles(channelContent: ChannelContent) {
        val repository = userRepository as NotificationRepository
        // When there is no current user, nothing is removed or deleted.
        val user = repository.userState().value as BookmarkUser? ?: return
        val localArticles = (database as CoreDatabase).articleDao().getArticlesForChannel(
            channelId = channelContent.channel.id,
            channelCategory = channelContent.channel.category,
        )
        // Bookmarks are removed for every local article of the channel before the repository is
        // refreshed and the articles are deleted.
        for (article in localArticles) {
            user.removeBookmark(channelContent.bookmarkTarget(), article)
        }
        repository.refresh()
        (database as CoreDatabase).articleDao().deleteArticles(localArticles)
    }

    /**
     * Removes the current user's bookmarks for the channel's past agenda articles
     * and deletes those articles locally.
     */
    suspend fun syncBookmarks(channelContent: ChannelContent) {
        val repository = userRepository as NotificationRepository
        val user = repository.userState().value as BookmarkUser? ?: return
        val pastArticles = (database as CoreDatabase).articleDao()
            .getArticlesForChannel(
                channelId = channelContent.channel.id,
                channelCategory = channelContent.channel.category,
            )
            .map { AgendaItemArticle(it) }
            .filter { it.isPast() }

        // Only agenda articles that are over lose their bookmarks and are deleted. Other channel
        // articles stay.
        for (agendaArticle in pastArticles) {
            user.removeBookmark(channelContent.bookmarkTarget(), agendaArticle.article)
        }
        repository.refresh()
        (database as CoreDatabase).articleDao().deleteArticles(pastArticles.map { it.article })
    }

    /**
     * Syncs the articles stored for [channel] with [bookmarks].
     *
     * Bookmarked articles are copied from the platform channel or fetched remotely, their sources,
     * channel links and tags are stored, and local articles that are no longer bookmarked are deleted.
     * When [whitelist] is true, the saved articles are renumbered in sorted order.
     */
    suspend fun syncChannelArticles(
        bookmarks: List<Bookmark>,
        channel: Channel,
        whitelist: Boolean,
    ) {
        val coreDatabase = database as CoreDatabase
        val sources = ArrayList<Source>()
        val articles = ArrayList<Article>()
        val tags = ArrayList<Tag>()

        val existingSources = coreDatabase.sourceDao().getSources(channel.id, channel.category)
        val existingArticles = coreDatabase.articleDao().getArticlesForChannel(
            channelId = channel.id,
            channelCategory = channel.category,
        )

        val articlesToRemove = existingArticles.filter { article ->
            val id = article.id.toString()
            bookmarks.none { it.articleId == id }
        }
        // Every article in articlesToRemove also appears in existingArticles, so the split below
        // is driven only by what this set holds.
        val remaining = existingArticles.toSet().minus(articlesToRemove.toSet())
        val foundBookmarks = ArrayList<Bookmark>()
        val missingBookmarks = ArrayList<Bookmark>()
        for (bookmark in bookmarks) {
            val match = remaining.firstOrNull { it.id.toString() == bookmark.articleId }
            if (match != null) {
                foundBookmarks.add(bookmark)
            } else {
                missingBookmarks.add(bookmark)
            }
        }

        // Look the bookmarked articles up in the platform channel.
        val articleDao = coreDatabase.articleDao()
        val bookmarkIds = ArrayList<Long?>()
        for (bookmark in bookmarks) {
            // Bookmarks without an article id are skipped. A non-numeric id throws
            // NumberFormatException.
            val id = bookmark.articleId?.toLong()
            if (id != null) {
                bookmarkIds.add(id)
            }
        }
        val builder = StringBuilder()
        builder.append("SELECT * FROM article WHERE id IN (")
        val idCount = bookmarkIds.size
        Placeholders.append(idCount, builder)
        // Only articles stored under the platform channel category are copied from the local
        // store.
        val sql = builder.append(") AND channelCategory=\"platform_channel\"").toString()
        val statement = RoomQueries.acquire(idCount, sql)
        var position = 1
        for (id in bookmarkIds) {
            if (id == null) {
                statement.bindNull(position)
            } else {
                statement.bindLong(position, id)
            }
            position++
        }
        val signal = CancellationSignal()
        @Suppress("UNCHECKED_CAST")
        val fetchedArticles = QueryRunner.execute(
            articleDao.db as RoomDatabase,
            false,
            signal,
            ArticleQueryCallable(articleDao, statement, 6),
        ) as Iterable<ArticleWithAuthors>
        // If the query returns an article id more than once, only the first row is kept.
        val uniqueBase = fetchedArticles.distinctBy { it.article.id }

        for (fetched in uniqueBase) {
            val article = fetched.article

            // With whitelist the index is left null, because the save step renumbers every
            // article. Otherwise the article keeps its position in bookmarks.
            val index = if (whitelist) {
                null
            } else {
                bookmarks.indexOfFirst { b -> b.articleId == fetched.article.id.toString() }
            }
            articles.add(article.copy(channelId = channel.id, channelCategory = channel.category, bookmarkIndex = index))
            // A source is queued only if it is not already linked to this channel. Duplicates are
            // removed later by id.
            if (!existingSources.contains(fetched.source)) {
                sources.add(fetched.source)
            }
            fetched.tagEntities.forEach {
                tags.add(Tag.withChannel(it, channel.id, channel.category))
            }
        }

        // Only bookmarks not found in the platform channel are fetched remotely.
        val missing = missingBookmarks.filter { b -> uniqueBase.none { it.article.id.toString() == b.articleId } }

        if (missing.isNotEmpty()) {
            val response = (timelineClient as ArticleRepository).fetchArticlesByIds(
                ArrayList(missing.mapNotNull { it.articleId?.toLong() }),
            )
            // A null response or null article list means those bookmarks get no local article.
            val details = response?.articles
            if (details != null) {
                for (detail in details) {
                    // An already linked source is reused when any of the article's sources matches
                    // it by id.
                    var source = existingSources.firstOrNull { s -> detail.sources.any { it.id == s.id } }
                    if (source == null) {
                        // Otherwise the first listed source is built. An article with no sources
                        // throws here.
                        val json = detail.sources.first()
                        val settings = lazyState as Config?
                        val overrides = settings?.sourceConfig()
                        source = Source.fromJson(json, overrides)
                        sources.add(source)
                    }
                    val jsonArticle = detail.article
                    val marked = jsonArticle.hasCoverMedia()
                    val index = if (whitelist) {
                        null
                    } else {
                        bookmarks.indexOfFirst { it.articleId == jsonArticle.id }
                    }
                    val article = Article.fromJson(
                        detail.article,
                        source.id,
                        channel.id,
                        channel.category,
                        index,
                        marked,
                    )
                    articles.add(article)
                    val tagNames = jsonArticle.tags ?: emptyList()
                    val newTags = tagNames
                        .map { Tag(article.id, article.channelId, it, article.channelCategory) }
                        .ifEmpty { null }
                    if (newTags != null) {
                        tags.addAll(newTags)
                    }
                }
            }
        }

        // Sources are deduplicated by id before they are inserted and linked.
        val uniqueSources = sources.distinctBy { it.id }.ifEmpty { null }
        if (uniqueSources != null) {
            val storedSources = coreDatabase.sourceDao().getAllSources()
            // Only sources not yet stored anywhere are inserted. Links are then written for every
            // unique source, including existing ones.
            val newSources = uniqueSources.filter { !storedSources.contains(it) }.ifEmpty { null }
            if (newSources != null) {
                val sourceDao = coreDatabase.sourceDao()
                QueryRunner.executeInTransaction(sourceDao.db as RoomDatabase, SourceInsertCallable(sourceDao, newSources, 0))
            }
            val channelSourceDao = coreDatabase.channelSourceDao()
            val links = uniqueSources.map { ChannelSourceRef(channel.id, it.id, channel.category, 4) }
            QueryRunner.executeInTransaction(
                channelSourceDao.db as RoomDatabase,
                ChannelSourceInsertCallable(channelSourceDao, links, 0),
            )
        }

        val unsorted = articles.ifEmpty { null }
        if (unsorted != null) {
            // With whitelist, articles are sorted and then given bookmarkIndex values 0 to n-1 in
            // that order.
            val articlesToSave = if (whitelist) {
                unsorted
                    .map { AgendaItemArticle(it) }
                    .sortedWith(KeyComparator(12))
                    .mapIndexed { i, item -> item.article.copy(bookmarkIndex = i) }
            } else {
                unsorted
            }
            coreDatabase.articleDao().insertArticles(articlesToSave)
            // Tags are kept only for articles that are actually saved.
            val tagsToSave = tags.filter { tag -> articlesToSave.any { it.id == tag.articleId } }.ifEmpty { null }
            if (tagsToSave != null) {
                coreDatabase.tagDao().insertTags(tagsToSave)
            }
        }

        // Stale articles are deleted after the new ones and their tags are stored.
        if (articlesToRemove.isNotEmpty()) {
            coreDatabase.articleDao().deleteArticles(articlesToRemove)
        }
    }

    /**
     * Runs [block] while holding this syncer's mutex.
     */
    suspend fun withLock(block: suspend () -> Unit) {
        (items as Mutex).withLock { block() }
    }

    /** The conversation's latest user messages with their senders, newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeUserMessages(conversationId: String): List<MessageWithSender> =
        observeUserMessages(this, conversationId) as List<MessageWithSender>

    companion object {
        /**
         * Loads the latest user messages of [conversationId] from [dao]'s database.
         */
        @JvmStatic
        suspend fun observeUserMessages(
            dao: ArticleSyncer,
            conversationId: String,
        ): Any? {
            // Rows come newest first by cdate, and the second parameter is the LIMIT.
            val sql = "SELECT * FROM message WHERE conversationId=? AND type='user' ORDER BY cdate DESC LIMIT ?"
            val stmt = RoomQueries.acquire(2, sql)
            // The conversation id binds to the first parameter.
            stmt.bindString(1, conversationId)
            val signal = StatementBindings.bindLimit(stmt, 2, 5)
            val callable = MessageQueryCallable(dao, stmt, 1)
            return QueryRunner.execute(dao.database as RoomDatabase, true, signal, callable)
        }
    }
}
