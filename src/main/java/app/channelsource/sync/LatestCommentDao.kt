/*
 * Keeps a table holding the newest live comment of each article and serves it as observable lists,
 * each comment joined with its author's profiles. A call to refresh rebuilds the table from
 * Comment inside a Room transaction. Because latestComments watches LatestComment and Profile, a
 * committed refresh or a profile change makes Room run its callable again. Each run reads every
 * row through readLatest, then queries profiles once per row. Both private readers close their
 * cursor and release their pooled statement in a finally block.
 */
package app.channelsource.sync

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import app.content.LatestCommentWithProfile
import com.renmetix.androidcore.engine.database.entity.LatestComment
import com.renmetix.androidcore.engine.database.entity.Profile
import converters.DateConverter
import java.util.concurrent.Callable

/**
 * The DAO of the LatestComment table (the newest comment of each article), as CoreDatabase_Impl
 * builds it over the database. The latest reactions feed reads the table through it, each comment
 * with its author's profile, and fills it again from the stored comments ([refresh]).
 */
class LatestCommentDao(database: RoomDatabase) {

    @JvmField
    val database: RoomDatabase = database

    /**
     * The newest comment of each article, newest first, each with its author's profile (none when the
     * author's profile is not stored), read again whenever the LatestComment or Profile table changes.
     */
    fun latestComments(): LiveData<List<LatestCommentWithProfile>> =
        database.invalidationTracker.createLiveData(arrayOf("LatestComment", "Profile"), false, Callable {
            // This runs one extra profile query for each comment that has a uid, so three comments
            // can cost three more queries per run.
            readLatest().map { comment ->
                LatestCommentWithProfile().also {
                    it.setLatestComment(comment)
                    // A null uid skips the query. A uid with no stored profile also ends in an
                    // empty list.
                    it.setProfiles(comment.uid?.let { uid -> profilesOf(uid) } ?: emptyList())
                }
            }
        })

    /**
     * Fills the table again from the stored comments: for each article the newest comment that is not
     * deleted (by cdate, the highest id among equal dates), in one transaction.
     */
    suspend fun refresh() {
        database.withTransaction {
            val db = database.openHelper.writableDatabase
            // Wiping first removes articles whose comments are now all deleted. The delete and
            // insert commit together because they share the transaction.
            db.execSQL("DELETE FROM LatestComment")
            // Rows are grouped by articleId, channelId and channelCategory. For example, two live
            // comments with cdate 10 and ids 5 and 7 keep only id 7, because id 5 has a same-date
            // neighbour with a higher id.
            db.execSQL(
                "INSERT OR REPLACE INTO LatestComment (articleId, channelId, channelCategory, id, parent_id, cdate, text, uid, author, deleted, meta, checksum, pending) " +
                    "SELECT articleId, channelId, channelCategory, id, parent_id, cdate, text, uid, author, deleted, meta, checksum, pending FROM Comment c " +
                    "WHERE deleted = 0 AND NOT EXISTS (SELECT 1 FROM Comment n WHERE n.articleId = c.articleId AND n.channelId = c.channelId " +
                    "AND n.channelCategory = c.channelCategory AND n.deleted = 0 AND (n.cdate > c.cdate OR (n.cdate = c.cdate AND n.id > c.id)))"
            )
        }
    }

    private fun readLatest(): List<LatestComment> {
        // Ties on cdate are broken by id, the same rule refresh uses to pick each article's
        // winner.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM LatestComment ORDER BY cdate DESC, id DESC", 0)
        val cursor = query(database, statement, false, null)
        try {
            // Each column index is looked up again on every call. A missing column throws instead
            // of reading a wrong index.
            fun index(name: String) = getColumnIndexOrThrow(cursor, name)
            fun string(name: String): String? = index(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            val rows = ArrayList<LatestComment>(cursor.count)
            while (cursor.moveToNext()) {
                // The !! on cdate means a single row whose date does not parse to a value fails
                // the whole read with a NullPointerException.
                rows.add(
                    LatestComment(
                        articleId = cursor.getLong(index("articleId")),
                        channelId = cursor.getLong(index("channelId")),
                        channelCategory = cursor.getString(index("channelCategory")),
                        id = cursor.getLong(index("id")),
                        parentId = index("parent_id").let { if (cursor.isNull(it)) null else cursor.getLong(it) },
                        cdate = DateConverter.parseDate(string("cdate"))!!,
                        text = string("text"),
                        uid = string("uid"),
                        author = cursor.getString(index("author")),
                        deleted = cursor.getInt(index("deleted")) != 0,
                        meta = string("meta"),
                        checksum = cursor.getString(index("checksum")),
                        pending = cursor.getInt(index("pending")) != 0,
                    )
                )
            }
            return rows
        } finally {
            cursor.close()
            // The statement goes back to Room's pool here, so it must not be used after this line.
            statement.release()
        }
    }

    private fun profilesOf(uid: String): List<Profile> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profile WHERE uid = ?", 1)
        // Placeholder indexes start at 1.
        statement.bindString(1, uid)
        val cursor = query(database, statement, false, null)
        try {
            fun string(name: String): String? = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            fun int(name: String): Int? = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
            val rows = ArrayList<Profile>(cursor.count)
            while (cursor.moveToNext()) {
                val lastUpdated = getColumnIndexOrThrow(cursor, "lastUpdated")
                rows.add(
                    Profile(
                        cursor.getString(getColumnIndexOrThrow(cursor, "uid")),
                        cursor.getString(getColumnIndexOrThrow(cursor, "ruid")),
                        string("fullName"), string("firstName"), string("middleName"), string("lastName"),
                        string("prefix"), string("jobTitle"), string("company"), string("department"),
                        string("picture"), string("phone"), string("email"), int("sort"), int("sortInitial"),
                        string("content"), if (cursor.isNull(lastUpdated)) null else cursor.getLong(lastUpdated),
                    )
                )
            }
            // One uid can match several profile rows, and all of them are returned.
            return rows
        } finally {
            cursor.close()
            statement.release()
        }
    }
}
