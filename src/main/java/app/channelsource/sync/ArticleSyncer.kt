package app.channelsource.sync

import android.content.SharedPreferences
import android.os.CancellationSignal
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import annotations.ArgumentVisitor
import annotations.ArrayArgumentVisitor
import app.timeline.ArticleRepository
import app.channel2.ChannelContent
import app.channel.Config
import app.content.AgendaItemArticle
import app.content.ArticleWithAuthors
import app.data.DeleteAdapter
import app.data.InsertAdapter
import app.data.NotificationRepository
import app.data.SharedStatement
import app.inbox.Tag
import backends.BackendLookup
import bindings.StatementBindings
import builders.SqlBuilders
import com.bumptech.glide.RoomQueries
import com.renmetix.androidcore.engine.bookmarks.Bookmark
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.Source
import constants.AnnotationConstant
import constants.ClassLiteral
import crossrefs.ChannelSourceRef
import cursors.CursorColumns
import dbutil.DbQueries
import descriptors.AnnotationEntry
import events.EventStore
import fonts.FontResolver
import inject.InstanceFactory
import java.util.ArrayDeque
import java.util.concurrent.Executor
import jobs.UploadScheduler
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import links.ChannelSourceInsertCallable
import locks.StoreGuard
import names.ClassRef
import names.SimpleName
import platform.ParagraphMeasurer
import providers.ValueProvider
import relations.RelationBatches
import roomexec.QueryRunner
import scheduling.TransportScheduler
import session.BookmarkUser
import sqlstrings.Placeholders
import style.DirectionValues
import text.IntrinsicWidthInit
import text.KeyComparator
import text.ParagraphFormat
import text.ParagraphInfo
import text.RangedItem
import text.RichText
import text.RichTextStyle
import text.RichTexts
import text.WidthIntrinsics
import units.ScreenDensity

/**
 * Synchronizes channel articles and bookmarks across remote and local stores.
 *
 * Each constructor keeps its own collaborators in the shared fields below.
 */
class ArticleSyncer : WidthIntrinsics, ArgumentVisitor, InstanceFactory {
    @JvmField
    var database: Any? = null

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

    /**
     * Splits [richText] into paragraphs and measures each one with its own style and placeholders.
     */
    constructor(
        richText: RichText,
        style: RichTextStyle,
        placeholders: List<RangedItem>,
        density: ScreenDensity,
        fontResolver: FontResolver,
    ) {
        database = richText
        userRepository = placeholders
        // Both values are computed on first read without synchronization. progress reads the
        // first, and ratio reads the second.
        timelineClient = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthInit(this, 1))
        lazyState = lazy(LazyThreadSafetyMode.NONE, IntrinsicWidthInit(this, 0))
        val length = richText.text.length
        val ranges = richText.paragraphRanges ?: emptyList()
        val paragraphs = ArrayList<RangedItem>()
        val defaultFormat = style.paragraph
        var lastEnd = 0
        // Paragraph ranges are walked in order, and default-format paragraphs fill any gaps. With
        // text length 10 and one range [2, 5), the result is [0, 2) default, [2, 5) merged and [5,
        // 10) default.
        for (range in ranges) {
            val format = range.item as ParagraphFormat
            val start = range.start
            if (start != lastEnd) {
                paragraphs.add(RangedItem(lastEnd, start, defaultFormat))
            }
            val merged = defaultFormat.merge(format)
            lastEnd = range.end
            paragraphs.add(RangedItem(start, lastEnd, merged))
        }
        if (lastEnd != length) {
            paragraphs.add(RangedItem(lastEnd, length, defaultFormat))
        }
        // Empty text with no ranges still gets one empty paragraph, so at least one ParagraphInfo
        // always exists.
        if (paragraphs.isEmpty()) {
            paragraphs.add(RangedItem(0, 0, defaultFormat))
        }
        val infos = ArrayList<ParagraphInfo>(paragraphs.size)
        for (paragraph in paragraphs) {
            val start = paragraph.start
            val end = paragraph.end
            // An empty paragraph measures the empty string instead of taking a substring.
            val text = if (start != end) richText.text.substring(start, end) else ""
            val spans = RichTexts.rangesIn(richText, start, end)
            var format = paragraph.item as ParagraphFormat
            // An unset direction falls back to the style's own direction.
            if (DirectionValues.same(format.direction, Int.MIN_VALUE)) {
                format = ParagraphFormat(
                    format.alignment,
                    defaultFormat.direction,
                    format.lineHeight,
                    format.indent,
                    format.platformFormat,
                    format.lineHeightStyle,
                    format.lineBreak,
                    format.hyphens,
                    format.motion,
                )
            }
            // The possibly direction-patched format is merged onto the style's paragraph format
            // again.
            val paragraphStyle = RichTextStyle(style.spans, defaultFormat.merge(format))
            val paragraphSpans = spans ?: emptyList()
            @Suppress("UNCHECKED_CAST")
            val allPlaceholders = userRepository as List<RangedItem>
            val inParagraph = ArrayList<RangedItem>(allPlaceholders.size)
            for (placeholder in allPlaceholders) {
                // Only placeholders intersecting this paragraph are considered for it.
                if (RichTexts.intersects(start, end, placeholder.start, placeholder.end)) {
                    inParagraph.add(placeholder)
                }
            }
            val localPlaceholders = ArrayList<RangedItem>(inParagraph.size)
            for (placeholder in inParagraph) {
                // A placeholder that touches a paragraph must lie wholly inside it. One that
                // straddles a paragraph boundary aborts construction.
                if (start > placeholder.start || placeholder.end > end) {
                    throw IllegalArgumentException("placeholder can not overlap with paragraph.")
                }
                // Placeholders are shifted into paragraph-local offsets. For example, a
                // placeholder at [7, 9) inside a paragraph starting at 5 becomes [2, 4).
                localPlaceholders.add(RangedItem(placeholder.start - start, placeholder.end - start, placeholder.item))
            }
            val intrinsics = ParagraphMeasurer(text, paragraphStyle, paragraphSpans, localPlaceholders, fontResolver, density)
            infos.add(ParagraphInfo(intrinsics, start, end))
        }
        items = infos
    }

    constructor(database: CoreDatabase) {
        this.database = database
        userRepository = InsertAdapter(database, 17)
        timelineClient = SharedStatement(database, 14)
        lazyState = SharedStatement(database, 15)
        DeleteAdapter(database, 28)
        items = DeleteAdapter(database, 29)
    }

    constructor()

    /**
     * Only instances built by the rich-text constructor hold a Lazy here. On others this cast
     * throws.
     */
    override val ratio: Float get() = ((lazyState as Lazy<*>).value as Number).toFloat()

    override val progress: Float get() = ((timelineClient as Lazy<*>).value as Number).toFloat()

    /**
     * Whether any measured paragraph reports pending work.
     */
    override fun anyItemPending(): Boolean =
        (items as ArrayList<*>).any { (it as ParagraphInfo).intrinsics.anyItemPending() }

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
        val user = repository.userState().current() as BookmarkUser? ?: return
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
     * Ends the wrapped visitor, then reports the single collected annotation as this argument's value.
     */
    override fun flushAndSubmit() {
        (userRepository as ArgumentVisitor).flushAndSubmit()
        // single() throws unless exactly one annotation was collected.
        val value = AnnotationConstant((items as ArrayList<*>).single() as AnnotationEntry)
        (timelineClient as ArgumentCollector).setArgument(lazyState as SimpleName?, value)
    }

    override fun visitClassLiteral(name: SimpleName?, value: ClassLiteral?) {
        (database as ArgumentVisitor).visitClassLiteral(name, value)
    }

    override fun visitArray(name: SimpleName?): ArrayArgumentVisitor? =
        (database as ArgumentVisitor).visitArray(name)

    override fun visit(name: SimpleName?, value: Any?) {
        (database as ArgumentVisitor).visit(name, value)
    }

    override fun visitAnnotation(classRef: ClassRef?, name: SimpleName?): ArgumentVisitor? =
        (database as ArgumentVisitor).visitAnnotation(classRef, name)

    override fun visitEnum(name: SimpleName?, enumClass: ClassRef?, entryName: SimpleName?) {
        (database as ArgumentVisitor).visitEnum(name, enumClass, entryName)
    }

    override fun get(): Any {
        // Each field holds a provider here. The providers are resolved in field order and passed
        // to the scheduler.
        val executor = (database as ValueProvider).get() as Executor
        val backends = (userRepository as ValueProvider).get() as BackendLookup
        val uploadScheduler = (timelineClient as ValueProvider).get() as UploadScheduler
        val eventStore = (lazyState as ValueProvider).get() as EventStore
        val guard = (items as ValueProvider).get() as StoreGuard
        return TransportScheduler(executor, backends, uploadScheduler, eventStore, guard)
    }

    /**
     * Removes the current user's bookmarks for the channel's all-day agenda articles
     * and deletes those articles locally.
     */
    suspend fun syncBookmarks(channelContent: ChannelContent) {
        val repository = userRepository as NotificationRepository
        val user = repository.userState().current() as BookmarkUser? ?: return
        val allDayArticles = (database as CoreDatabase).articleDao()
            .getArticlesForChannel(
                channelId = channelContent.channel.id,
                channelCategory = channelContent.channel.category,
            )
            .map { AgendaItemArticle(it) }
            .filter { it.isAllDay() }

        // Only all-day agenda articles lose their bookmarks and are deleted. Other channel
        // articles stay.
        for (agendaArticle in allDayArticles) {
            user.removeBookmark(channelContent.bookmarkTarget(), agendaArticle.article)
        }
        repository.refresh()
        (database as CoreDatabase).articleDao().deleteArticles(allDayArticles.map { it.article })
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
        val remaining = articlesToRemove.toSet().minus(existingArticles)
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
                tags.add(Tag.forChannel(it, channel.id, channel.category))
            }
        }

        // Only bookmarks not found in the platform channel are fetched remotely.
        val missing = missingBookmarks.filter { b -> uniqueBase.none { it.article.id.toString() == b.articleId } }

        if (missing.isNotEmpty()) {
            val response = (timelineClient as ArticleRepository).fetchArticlesByIds(
                missing.mapNotNull { it.articleId?.toLong() },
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
                        val overrides = settings?.sourceOverrides()
                        source = Source.fromJson(json, overrides)
                        sources.add(source)
                    }
                    val jsonArticle = detail.article
                    val marked = jsonArticle.isMarked()
                    val index = if (whitelist) {
                        bookmarks.indexOfFirst { it.articleId == jsonArticle.id }
                    } else {
                        null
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

    companion object {
        /**
         * Creates a queue backed by [preferences] and fills it from the stored comma-separated entries.
         */
        @JvmStatic
        fun fromPreferences(
            preferences: SharedPreferences,
            executor: Executor,
        ): ArticleSyncer {
            // In this instance the fields hold preferences, the preference key, the separator, the
            // entry deque and the executor.
            val queue = ArticleSyncer()
            queue.lazyState = ArrayDeque<String>()
            queue.database = preferences
            queue.userRepository = "topic_operation_queue"
            queue.timelineClient = ","
            queue.items = executor
            val entries = queue.lazyState as ArrayDeque<String>
            // Entries are read under the deque's own monitor, which is replaced wholesale from
            // preferences.
            synchronized(entries) {
                entries.clear()
                val stored = (queue.database as SharedPreferences).getString(queue.userRepository as String, "")
                val separator = queue.timelineClient as String
                // A stored value with no separator loads nothing, so the queue starts empty.
                if (!TextUtils.isEmpty(stored) && stored!!.contains(separator)) {
                    // The separator is used as a regex. Empty pieces from leading, trailing or
                    // doubled commas are skipped, so "a,,b," yields a and b.
                    for (entry in stored.split(separator.toRegex())) {
                        if (!TextUtils.isEmpty(entry)) {
                            entries.add(entry)
                        }
                    }
                }
            }
            return queue
        }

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
