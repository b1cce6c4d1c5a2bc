package app.comment.sync

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.channelsource.sync.CommentDaoImpl
import com.renmetix.androidcore.engine.database.entity.Comment
import converters.DateConverter
import java.util.concurrent.Callable

/*
 * The comment DAO's calls that the comment sync makes, over the DAO's database and its Comment adapters (insert or
 * replace, delete and update by primary key), with the parameter names the sync passes.
 */

private val CommentDaoImpl.roomDatabase: RoomDatabase
    get() = database as RoomDatabase

/** Stores the comments, replacing stored rows of the same key. */
@Suppress("UNCHECKED_CAST")
suspend fun CommentDaoImpl.insert(comments: List<Comment>) {
    CoroutinesRoom.execute(roomDatabase, true, Callable {
        (insertAdapter as EntityInsertionAdapter<Any>).insert(comments)
    })
}

/** The highest comment id stored, or null when there is none; read off the main thread, as the other queries. */
suspend fun CommentDaoImpl.maxId(): Long? = CoroutinesRoom.execute(roomDatabase, false, Callable { getMaxId() })

/** Writes the comments over their stored rows (by article, channel, category and id). */
@Suppress("UNCHECKED_CAST")
suspend fun CommentDaoImpl.update(comments: List<Comment>) {
    CoroutinesRoom.execute(roomDatabase, true, Callable {
        (deleteAllAdapter as EntityDeletionOrUpdateAdapter<Any>).handleMultiple(comments)
    })
}

/** Deletes the stored rows of the comments. */
@Suppress("UNCHECKED_CAST")
suspend fun CommentDaoImpl.deleteAll(comments: List<Comment>) {
    CoroutinesRoom.execute(roomDatabase, true, Callable {
        (deleteAdapter as EntityDeletionOrUpdateAdapter<Any>).handleMultiple(comments)
    })
}

/** Deletes every stored comment of the article in the channel. */
suspend fun CommentDaoImpl.deleteForArticle(articleId: Long, channelId: Long, channelCategory: String) {
    CoroutinesRoom.execute(roomDatabase, true, Callable {
        val statement = roomDatabase.compileStatement(
            "DELETE FROM comment WHERE articleId = ? AND channelId = ? AND channelCategory = ?"
        )
        try {
            statement.bindLong(1, articleId)
            statement.bindLong(2, channelId)
            statement.bindString(3, channelCategory)
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    })
}

/** The stored comments of the article in the channel, replies included. */
suspend fun CommentDaoImpl.getForArticle(articleId: Long, channelId: Long, channelCategory: String): List<Comment> {
    val statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM comment WHERE articleId = ? AND channelId = ? AND channelCategory = ?", 3
    )
    statement.bindLong(1, articleId)
    statement.bindLong(2, channelId)
    statement.bindString(3, channelCategory)
    return CoroutinesRoom.execute(roomDatabase, false, null, Callable {
        val cursor = query(roomDatabase, statement, false, null)
        try {
            fun index(name: String) = getColumnIndexOrThrow(cursor, name)
            val rows = ArrayList<Comment>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    Comment(
                        articleId = cursor.getLong(index("articleId")),
                        channelId = cursor.getLong(index("channelId")),
                        channelCategory = cursor.getString(index("channelCategory")),
                        id = cursor.getLong(index("id")),
                        parentId = index("parent_id").let { if (cursor.isNull(it)) null else cursor.getLong(it) },
                        cdate = checkNotNull(DateConverter.parseDate(cursor.getString(index("cdate")))),
                        text = index("text").let { if (cursor.isNull(it)) null else cursor.getString(it) },
                        uid = index("uid").let { if (cursor.isNull(it)) null else cursor.getString(it) },
                        author = cursor.getString(index("author")),
                        deleted = cursor.getInt(index("deleted")) != 0,
                        meta = index("meta").let { if (cursor.isNull(it)) null else cursor.getString(it) },
                        checksum = cursor.getString(index("checksum")),
                        pending = cursor.getInt(index("pending")) != 0,
                    )
                )
            }
            rows
        } finally {
            cursor.close()
            statement.release()
        }
    })
}
