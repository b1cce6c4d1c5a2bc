package app.channelsource.sync

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.content.ArticleBundle
import app.content.ArticleWithAuthors
import app.dispatch2.DeleteUpdateAdapter
import app.dispatch2.InsertAdapter
import app.inbox.Tag
import com.renmetix.androidcore.engine.database.entity.Article
import com.renmetix.androidcore.engine.database.entity.Profile
import converters.DateConverter
import java.util.Date
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The article DAO (table Article): the articles stored for each channel, with their tags, sources
 * and authors' profiles. CoreDatabase_Impl builds it over the database.
 */
class ArticleStore(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database

    private val insertAdapter = InsertAdapter(database, 8)

    private val deleteAdapter = DeleteUpdateAdapter(database, 1)

    /** The database, under the name the syncers read it by. */
    val db: RoomDatabase get() = database

    /** The article stored for the channel with its tags and source, or null when there is none. */
    suspend fun findTags(articleId: Long, channelId: Long, channelCategory: String): ArticleBundle? =
        findOne(articleId, channelId, channelCategory) { ArticleBundle() }

    /** The article stored for the channel with its tags, source and author's profile, or null. */
    suspend fun findArticle(articleId: Long, channelId: Long, channelCategory: String): ArticleWithAuthors? =
        findOne(articleId, channelId, channelCategory) { article ->
            ArticleWithAuthors().also { it.setProfiles(profilesOf(article)) }
        }

    /** [findArticle], under the parameter names the reporter's channel copies use. */
    suspend fun findArticleInChannel(articleId: Long, channelId: Long, channelKind: String): ArticleWithAuthors? =
        findArticle(articleId, channelId, channelKind)

    /** The latest modification date of the channel's articles, or null when it has none. */
    suspend fun maxModifiedDate(channelId: Long, channelCategory: String): Date? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT MAX(mdate) FROM article WHERE channelId = ? AND channelCategory = ?",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, channelCategory)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) DateConverter.parseDate(cursor.getString(0)) else null
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** True when an article of that id is stored, in any channel. */
    suspend fun articleExists(articleId: Long): Boolean {
        val statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM article WHERE id = ?)", 1)
        statement.bindLong(1, articleId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                cursor.moveToFirst() && cursor.getInt(0) != 0
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** The channel's articles in their order in the channel. */
    suspend fun getArticlesForChannel(channelId: Long, channelCategory: String): List<Article> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM article WHERE channelId = ? AND channelCategory = ? ORDER BY sort ASC",
            2
        )
        statement.bindLong(1, channelId)
        statement.bindString(2, channelCategory)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val rows = ArrayList<Article>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(article(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** The latest [limit] articles of all channels, newest first, each article once. The news widget lists them. */
    suspend fun getLatestArticles(limit: Int): List<Article> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM article GROUP BY id ORDER BY cdate DESC LIMIT ?", 1)
        statement.bindLong(1, limit.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val rows = ArrayList<Article>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(article(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** The articles whose first media item shows as their cover (coverMedia), each article once: the offline image download's list. */
    suspend fun queryCoverMedia(): List<Article> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE coverMedia = ? GROUP BY id", 1)
        statement.bindLong(1, 1L)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                val rows = ArrayList<Article>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(article(cursor))
                }
                rows
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** Stores the articles, replacing the stored copies for the same channels. */
    suspend fun saveArticles(articles: List<Article>) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insertList(articles) })
    }

    /** The same as [saveArticles]. */
    suspend fun insert(articles: List<Article>) = saveArticles(articles)

    /** Writes the articles over their stored copies ([saveArticles]). */
    suspend fun update(articles: List<Article>) = saveArticles(articles)

    /** [getArticlesForChannel], as the timeline load reads the channel's stored articles. */
    suspend fun getArticles(channelId: Long, channelCategory: String): List<Article> =
        getArticlesForChannel(channelId, channelCategory)

    /** True when the article is stored for the channel [channelId] of [channelCategory]. */
    suspend fun exists(articleId: Long, channelId: Long, channelCategory: String): Boolean =
        findTags(articleId, channelId, channelCategory) != null

    /** The same as [saveArticles]. */
    suspend fun insertArticles(articles: List<Article>) = saveArticles(articles)

    /** Deletes the articles, each by its id, channel and category; returns how many rows went. */
    suspend fun deleteArticles(articles: List<Article>): Int =
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handleList(articles) })

    /**
     * Drops the article's copies from the bookmark lists (its rows that have a place among the bookmarks), once the
     * user's bookmark of it is removed; returns how many rows went.
     */
    suspend fun trackAdded(articleId: Long): Int =
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement("DELETE FROM article WHERE id = ? AND bookmarkIndex IS NOT NULL")
            statement.bindLong(1, articleId)
            database.beginTransaction()
            try {
                val deleted = statement.executeUpdateDelete()
                database.setTransactionSuccessful()
                deleted
            } finally {
                database.endTransaction()
                statement.close()
            }
        })

    /** The articles stored for the upload work [workUUID] (posts written here, not yet sent). */
    /** The article's stored rows (one per channel it is in), each with its tags, source and author's profile. */
    suspend fun getById(articleId: Long): List<ArticleWithAuthors> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE id = ?", 1)
        statement.bindLong(1, articleId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            readWithAuthors(statement)
        })
    }

    /** The article's stored rows (one per channel it is in) that came from the source [sourceId]. */
    suspend fun findByIdAndSourceId(articleId: Long, sourceId: Long): List<Article> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM article WHERE id = ? AND sourceId = ?", 2)
        statement.bindLong(1, articleId)
        statement.bindLong(2, sourceId)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            readRaw(statement)
        })
    }

    /** The same as [saveArticles]. */
    suspend fun saveAll(articles: List<Article>) = saveArticles(articles)

    /** [getArticlesByWorkUuid], under the name the reporter's upload task calls it by. */
    suspend fun findByWorkUuid(workUUID: String): List<Article> = getArticlesByWorkUuid(workUUID)

    /** The same as [saveArticles]: the articles' stored rows are replaced by these. */
    suspend fun updateArticles(articles: List<Article>) = saveArticles(articles)

    suspend fun getArticlesByWorkUuid(workUUID: String): List<Article> =
        CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            readList("SELECT * FROM article WHERE workUUID = ?", workUUID) { article(it) }
        })

    /**
     * The channel's articles in their order in the channel, each with its tags, source and
     * author's profile.
     */
    suspend fun byChannel(channelCategory: String, channelId: Long): List<ArticleWithAuthors> {
        val articles = getArticlesForChannel(channelId, channelCategory)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            articles.map { withAuthors(it) }
        })
    }

    /**
     * The channel's articles page by page (the data source of a paged list), each with its tags,
     * source and author's profile: those with a place in the channel, by that place, then newest,
     * then highest id.
     */
    fun getChannelArticles(channelCategory: String, channelId: Long): s2.i_2<Int, ArticleWithAuthors> =
        object : s2.i_2<Int, ArticleWithAuthors>() {
            override fun create(): androidx.paging.DataSource<Int, ArticleWithAuthors> {
                val statement = RoomSQLiteQuery.acquire(
                    "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC",
                    2
                )
                statement.bindLong(1, channelId)
                statement.bindString(2, channelCategory)
                return object : androidx.room.paging.LimitOffsetDataSource<ArticleWithAuthors>(
                    database, statement, false, "Profile", "Tag", "Source", "article"
                ) {
                    override fun convertRows(cursor: Cursor): List<ArticleWithAuthors> {
                        val rows = ArrayList<Article>(cursor.count)
                        while (cursor.moveToNext()) {
                            rows.add(article(cursor))
                        }
                        return rows.map { withAuthors(it) }
                    }
                }
            }
        }

    /** [getChannelArticles], as the magazine page pages a channel that has no data source of its own. */
    fun articleFactory(channelCategory: String, channelId: Long): s2.i_2<Int, ArticleWithAuthors> =
        getChannelArticles(channelCategory, channelId)

    /** The channel's articles in their order ([getChannelArticles]), as the agenda's channel pages group them by date. */
    fun articlesForChannel(channelCategory: String, channelId: Long): s2.i_2<Int, ArticleWithAuthors> =
        getChannelArticles(channelCategory, channelId)

    /**
     * The first [limit] of the channel's articles in their order in the channel (as [getChannelArticles] pages them),
     * each with its tags, source and author's profile, read again whenever the tables it reads change.
     */
    fun loadArticles(limit: Int, channelId: Long, channelCategory: String): LiveData<List<ArticleWithAuthors>?> {
        val query = SimpleSQLiteQuery(
            "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT ?",
            arrayOf<Any?>(channelId, channelCategory, limit)
        )
        return database.invalidationTracker.createLiveData(arrayOf("Article", "Tag", "Source", "Profile"), false, Callable<List<ArticleWithAuthors>?> {
            readRaw(query).map { withAuthors(it) }
        })
    }

    /**
     * How many of the channel's articles have a place in it (those [getChannelArticles] pages). Counted on the IO
     * dispatcher, not on Room's query executor: the paged lists' first loads wait for this count on that executor, and
     * a pool full of waiting loads would wait for itself.
     */
    suspend fun countArticles(channelId: Long, channelCategory: String): Int = withContext(Dispatchers.IO) {
        val count = SimpleSQLiteQuery(
            "SELECT COUNT(*) FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL",
            arrayOf<Any?>(channelId, channelCategory)
        )
        database.query(count).use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
    }

    /** The article rows of a cursor, each with its tags, source and author's profile (the paged article searches). */
    fun rowsWithAuthors(cursor: Cursor): List<ArticleWithAuthors> {
        val rows = ArrayList<Article>(cursor.count)
        while (cursor.moveToNext()) {
            rows.add(article(cursor))
        }
        return rows.map { withAuthors(it) }
    }

    /**
     * Runs the article query and gives each row with its tags, source and author's profile. The statement stays the
     * caller's: a live data runs it again on each change, so it is not released here.
     */
    fun readWithAuthors(statement: RoomSQLiteQuery): List<ArticleWithAuthors> {
        val cursor = query(database, statement, false, null)
        try {
            val rows = ArrayList<Article>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(article(cursor))
            }
            return rows.map { withAuthors(it) }
        } finally {
            cursor.close()
        }
    }

    /**
     * The first article the built query [query] selects (a query over the article table), with its tags, source and
     * author's profile; null when it selects none.
     */
    fun findArticleBundle(query: SupportSQLiteQuery): ArticleWithAuthors? =
        readRaw(query).firstOrNull()?.let { withAuthors(it) }

    /** The articles [query] selects with their tags and source, read again whenever the tables it reads change. */
    fun observeArticleBundle(query: SupportSQLiteQuery): Flow<List<ArticleBundle>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("Article", "Tag", "Source", "Channel"), Callable {
            readRaw(query).map { article ->
                ArticleBundle().also {
                    it.setArticle(article)
                    it.setTagEntities(tagsOf(article))
                    it.setSources(sourcesOf(article))
                }
            }
        })

    /**
     * The articles [query] selects with their tags, source and author's profile, read again whenever the tables it
     * reads change.
     */
    fun observeRelations(query: SupportSQLiteQuery): Flow<List<ArticleWithAuthors>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("Article", "Tag", "Source", "Profile", "Channel"), Callable {
            readRaw(query).map { withAuthors(it) }
        })

    /** The first article [statement] selects with its tags and source, or null when it selects none; releases it. */
    fun readBundle(statement: RoomSQLiteQuery): ArticleBundle? {
        val cursor = query(database, statement, false, null)
        try {
            if (!cursor.moveToFirst()) return null
            val article = article(cursor)
            return ArticleBundle().also {
                it.setArticle(article)
                it.setTagEntities(tagsOf(article))
                it.setSources(sourcesOf(article))
            }
        } finally {
            cursor.close()
            statement.release()
        }
    }

    /** The Article rows of the built query [select]. */
    /** The articles the built query [select] selects. */
    suspend fun query(select: SupportSQLiteQuery): List<Article> = withContext(Dispatchers.IO) { readRaw(select) }

    private fun readRaw(select: SupportSQLiteQuery): List<Article> {
        val cursor = query(database, select, false, null)
        try {
            val rows = ArrayList<Article>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(article(cursor))
            }
            return rows
        } finally {
            cursor.close()
        }
    }

    private fun withAuthors(article: Article): ArticleWithAuthors =
        ArticleWithAuthors().also {
            it.setArticle(article)
            it.setTagEntities(tagsOf(article))
            it.setSources(sourcesOf(article))
            it.setProfiles(profilesOf(article))
        }

    /** Reads one article and fills the bundle [create] makes for it with its tags and source. */
    private suspend fun <T : ArticleBundle> findOne(
        articleId: Long,
        channelId: Long,
        channelCategory: String,
        create: (Article) -> T,
    ): T? {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM article WHERE id = ? AND channelId = ? AND channelCategory = ?",
            3
        )
        statement.bindLong(1, articleId)
        statement.bindLong(2, channelId)
        statement.bindString(3, channelCategory)
        return CoroutinesRoom.execute(database, true, createCancellationSignal(), Callable {
            val cursor = query(database, statement, false, null)
            try {
                if (!cursor.moveToFirst()) {
                    null
                } else {
                    val article = article(cursor)
                    create(article).also { bundle ->
                        bundle.setArticle(article)
                        bundle.setTagEntities(tagsOf(article))
                        bundle.setSources(sourcesOf(article))
                    }
                }
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    private fun tagsOf(article: Article): List<Tag> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM tag WHERE articleId = ? AND channelId = ? AND channelCategory = ?",
            3
        )
        statement.bindLong(1, article.id)
        statement.bindLong(2, article.channelId)
        statement.bindString(3, article.channelCategory)
        val cursor = query(database, statement, false, null)
        try {
            val rows = ArrayList<Tag>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    Tag(
                        cursor.getLong(getColumnIndexOrThrow(cursor, "articleId")),
                        cursor.getLong(getColumnIndexOrThrow(cursor, "channelId")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "tag")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "channelCategory")),
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }

    private fun sourcesOf(article: Article) =
        readList("SELECT * FROM source WHERE id = ?", article.sourceId.toString()) {
            ChannelSourceSync.source(it)
        }

    private fun profilesOf(article: Article): List<Profile> {
        val authorId = article.authorId ?: return emptyList()
        return readList("SELECT * FROM profile WHERE uid = ?", authorId) { cursor ->
            fun string(name: String): String? {
                val index = getColumnIndexOrThrow(cursor, name)
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
            fun int(name: String): Int? {
                val index = getColumnIndexOrThrow(cursor, name)
                return if (cursor.isNull(index)) null else cursor.getInt(index)
            }
            val lastUpdated = getColumnIndexOrThrow(cursor, "lastUpdated")
            Profile(
                cursor.getString(getColumnIndexOrThrow(cursor, "uid")),
                cursor.getString(getColumnIndexOrThrow(cursor, "ruid")),
                string("fullName"), string("firstName"), string("middleName"), string("lastName"),
                string("prefix"), string("jobTitle"), string("company"), string("department"),
                string("picture"), string("phone"), string("email"), int("sort"), int("sortInitial"),
                string("content"), if (cursor.isNull(lastUpdated)) null else cursor.getLong(lastUpdated),
            )
        }
    }

    private fun <R> readList(sql: String, key: String, row: (Cursor) -> R): List<R> {
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        statement.bindString(1, key)
        val cursor = query(database, statement, false, null)
        try {
            val rows = ArrayList<R>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(row(cursor))
            }
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }

    companion object {
        /** The Article row under the cursor. */
        @JvmStatic
        fun article(cursor: Cursor): Article {
            fun index(name: String) = getColumnIndexOrThrow(cursor, name)
            fun string(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun int(name: String): Int? = index(name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
            return Article(
                id = cursor.getLong(index("id")),
                channelId = cursor.getLong(index("channelId")),
                channelCategory = cursor.getString(index("channelCategory")),
                sourceId = cursor.getLong(index("sourceId")),
                cdate = DateConverter.parseDate(string("cdate")),
                mdate = DateConverter.parseDate(string("mdate")),
                authorName = string("authorName"),
                authorId = string("authorId"),
                title = string("title"),
                link = string("link"),
                descr = string("descr"),
                intro = string("intro"),
                content = string("content"),
                media = string("media"),
                meta = string("meta"),
                numberOfLikes = int("numberOfLikes"),
                numberOfComments = int("numberOfComments"),
                liked = cursor.getInt(index("liked")) != 0,
                position = int("sort"),
                bookmarkIndex = int("bookmarkIndex"),
                coverMedia = cursor.getInt(index("coverMedia")) != 0,
                checksum = string("checksum"),
                uid = string("uid"),
                workUUID = string("workUUID"),
            )
        }
    }
}
