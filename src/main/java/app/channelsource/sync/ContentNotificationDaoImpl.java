/*
 * Reads and updates the contentnotification table through Room, and each public method hands its
 * work to CoroutinesRoom.execute with the caller's continuation. Reads with fixed SQL go through
 * query, which binds at most one number and one text. Lists of ids are expanded into one
 * placeholder each. Deletes and inserts are delegated to ContentNotificationDeleteCallable, while
 * read marking runs an UPDATE in its own transaction inside a lambda.
 */
package app.channelsource.sync;

import android.os.CancellationSignal;

import app.dispatch2.DeleteUpdateAdapter;
import app.dispatch2.InsertAdapter;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import androidx.room.util.StringUtil;

import app.inbox.Notification2;

import types.AnimationEnum;

public final class ContentNotificationDaoImpl {
    /**
     * Used by ContentNotificationDeleteCallable type 1, which insertAll creates.
     */
    public final InsertAdapter insertAdapter;
    /**
     * Used by the default branch of ContentNotificationDeleteCallable.
     */
    public final DeleteUpdateAdapter deleteAdapter;
    public final androidx.room.RoomDatabase database;


    public ContentNotificationDaoImpl(CoreDatabase coreDatabase) {
        this.database = coreDatabase;
        this.insertAdapter = new InsertAdapter(coreDatabase, 14);
        new DeleteUpdateAdapter(coreDatabase, 9);
        this.deleteAdapter = new DeleteUpdateAdapter(coreDatabase, 10);
    }

    /**
     * Returns the unread notifications whose id is in list; each element must be a Long and is
     * bound in list order to its own placeholder. Example: ids [7, 9] give "id in (?,?)" bound to
     * 7 and 9. A null element fails when it is unboxed.
     */
    public final Object getUnreadNotifications(List list, kotlin.coroutines.Continuation continuation) {
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM contentnotification WHERE read_status=0 AND id in (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(size, builder.toString());
        int i = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Long id = (Long) it.next();
            query.bindLong(i, id);
            i++;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        ContentNotificationQueryCallable callable = new ContentNotificationQueryCallable(this, query, 0);
        // true runs this read inside a transaction, unlike the reads that go through query.
        return androidx.room.CoroutinesRoom.execute(this.database, true, cancellationSignal, callable, continuation);
    }

    /** Every unread notification. */
    public final Object getAllUnreadNotifications(kotlin.coroutines.Continuation<? super List<Notification2>> continuation) {
        // No number and no text, so query acquires a statement with zero arguments.
        return query("SELECT * FROM contentnotification WHERE read_status=0", 0, null, null, continuation);
    }

    /** The unread notifications about the article itself (not about its comments). */
    public final Object getUnreadArticleNotifications(long articleId, kotlin.coroutines.Continuation<? super List<Notification2>> continuation) {
        // articleId is bound at 1 and the enum constant's name, "ARTICLE", at 2, so rows match
        // only when type holds exactly that name.
        return query("SELECT * FROM contentnotification WHERE read_status=0 AND articleId=? AND type=?", 0, articleId, AnimationEnum.ARTICLE.name(), continuation);
    }

    /** The unread notifications about comments on the article. */
    public final Object getUnreadCommentNotifications(long articleId, kotlin.coroutines.Continuation<? super List<Notification2>> continuation) {
        return query("SELECT * FROM contentnotification WHERE read_status=0 AND articleId=? AND type=?", 0, articleId, AnimationEnum.COMMENT.name(), continuation);
    }

    /** The unread notifications about the channel itself (those about one of its articles are left out). */
    public final Object getUnreadChannelNotifications(long channelId, kotlin.coroutines.Continuation<? super List<Notification2>> continuation) {
        // text is null, so only channelId is bound and the statement has one argument.
        return query("SELECT * FROM contentnotification WHERE read_status=0 AND channelId=? AND articleId IS NULL", 0, channelId, null, continuation);
    }

    /** The notifications that point to an article, read or not. */
    public final Object getNotificationsWithArticle(kotlin.coroutines.Continuation<? super List<Notification2>> continuation) {
        return query("SELECT * FROM contentnotification WHERE articleId IS NOT NULL", 0, null, null, continuation);
    }

    /** The ids of all stored notifications. */
    public final Object getAllIds(kotlin.coroutines.Continuation<? super List<Long>> continuation) {
        // Uses queryType 1, the only read here that selects a single column.
        return query("SELECT id FROM contentnotification", 1, null, null, continuation);
    }

    /** Deletes the notifications of these ids. */
    public final Object deleteByIds(List<Long> ids, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Runs inside a transaction; type 0 makes the callable compile one DELETE with a
        // placeholder per id.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ContentNotificationDeleteCallable(this, ids, 0), continuation);
    }

    /** Stores the notifications, replacing stored ones with the same id. */
    public final Object insertAll(List<Notification2> notifications, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Type 1 makes the callable insert the whole list through insertAdapter in one
        // transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new ContentNotificationDeleteCallable(this, notifications, 1), continuation);
    }

    /** Marks the notifications read (read_status=1). */
    public final Object markRead(List<Notification2> notifications, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The SQL is built once here with one placeholder per notification; the statement is
        // compiled and bound only when the lambda runs.
        StringBuilder builder = StringUtil.newStringBuilder().append("UPDATE contentnotification SET read_status=1 WHERE id IN (");
        StringUtil.appendPlaceholders(builder, notifications.size());
        builder.append(")");
        String sql = builder.toString();
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement(sql);
            int i = 1;
            for (Notification2 notification : notifications) {
                // Binding follows list order, and the placeholder count came from the same list,
                // so the list must not change size between building the SQL and running the
                // lambda.
                statement.bindLong(i, notification.getId());
                i++;
            }
            // The update commits only if setTransactionSuccessful runs; endTransaction and close
            // run in the finally either way.
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
                statement.close();
            }
        }, continuation);
    }

    /** Marks every unread notification of the article articleId read (read_status=1). */
    public final Object resetForArticle(long articleId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Marks rows by article instead of by id; rows already read are left as they are by the
        // read_status=0 filter.
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement("UPDATE contentnotification SET read_status=1 WHERE read_status=0 AND articleId=?");
            statement.bindLong(1, articleId);
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
                statement.close();
            }
        }, continuation);
    }

    /** Runs a read of the table with up to one number and one text bound, in that order; see ContentNotificationQueryCallable for queryType. */
    private Object query(String sql, int queryType, Long number, String text, kotlin.coroutines.Continuation<?> continuation) {
        // Counts arguments from the non-null values: articleId plus "COMMENT" give 2, channelId
        // alone gives 1, and neither gives 0. The SQL must contain exactly that many placeholders.
        int count = (number != null ? 1 : 0) + (text != null ? 1 : 0);
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(sql, count);
        int index = 1;
        if (number != null) {
            query.bindLong(index, number);
            index++;
        }
        // text takes index 2 after a number, or index 1 when number is null, so any text
        // placeholder must come after the numeric one in the SQL.
        if (text != null) {
            query.bindString(index, text);
        }
        ContentNotificationQueryCallable callable = new ContentNotificationQueryCallable(this, query, queryType);
        // false means reads through query open no transaction; the new cancellation signal lets a
        // cancelled coroutine stop the query.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), callable, (kotlin.coroutines.Continuation) continuation);
    }
}
