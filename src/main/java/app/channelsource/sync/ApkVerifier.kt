package app.channelsource.sync

import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import daotasks.DaoCallable

/**
 * The tag DAO (table Tag): the tags stored for an article in a channel. CoreDatabase_Impl builds it
 * and sets the database, the Tag insertion adapter and the two tag delete statements.
 */
class ApkVerifier {
    @JvmField
    var database: Any? = null

    @JvmField
    var factory: Any? = null

    @JvmField
    var deleteQuery: Any? = null

    @JvmField
    var secondDeleteQuery: Any? = null

    suspend fun findArticleTags(articleId: Long, channelId: Long, channelCategory: String?): Any? {
        val query: RoomSQLiteQuery = com.bumptech.glide.e_2.c(
            3,
            "SELECT DISTINCT tag FROM tag WHERE articleId=? AND channelId=? AND channelCategory=? ORDER BY tag COLLATE NOCASE ASC"
        )
        query.bindLong(1, articleId)
        query.bindLong(2, channelId)
        // A NULL bind makes "channelCategory = ?" unknown in SQL, so a null category matches no
        // rows.
        if (channelCategory == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, channelCategory)
        }
        val signal = CancellationSignal()
        val callable = DaoCallable(this, 12, query)
        return CoroutinesRoom.execute(database as RoomDatabase, true, signal, callable)
    }

    suspend fun insertTags(list: List<*>): Any? {
        val callable = DaoCallable(this, 11, list)
        return CoroutinesRoom.execute(database as RoomDatabase, true, callable)
    }
}
