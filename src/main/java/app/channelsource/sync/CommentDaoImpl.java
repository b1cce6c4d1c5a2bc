/*
 * Reads and deletes comment rows for one article, identified by articleId, channelId and
 * channelCategory, through Room on the database given to the constructor, and loads Profile rows
 * for comment authors. The blocking calls (countComments, getMaxId, deleteComment) assert they are
 * off the main thread. getComment runs a CommentQueryCallable through CoroutinesRoom. The paged
 * and live-data methods only bind a query and hand it to a CommentDataSourceFactory or
 * CommentQueryCallable, which runs it later. CommentQueryCallable calls attachProfiles to fill a
 * uid-keyed map with profiles before pairing them with a comment.
 */
package app.channelsource.sync;

import android.accounts.Account;
import android.database.Cursor;
import android.os.CancellationSignal;

import app.dispatch2.DeleteUpdateAdapter;
import app.dispatch2.InsertAdapter;
import app.channelsource.sync.DeleteQuery;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import androidx.room.util.StringUtil;

/**
 * Fields are typed Object, and every method casts database to RoomDatabase before use, so database
 * must hold a RoomDatabase instance.
 */
public final class CommentDaoImpl {

    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object deleteAllAdapter;
    public Object updateAdapter;
    public Object insertOrReplaceAdapter;
    public Object updateAllAdapter;

    /**
     * Every adapter is built over the same coreDatabase that the query methods read from.
     */
    public CommentDaoImpl(CoreDatabase coreDatabase) {
        database = coreDatabase;
        insertAdapter = new InsertAdapter(coreDatabase, 12);
        insertOrReplaceAdapter = new InsertAdapter(coreDatabase, false, 13);
        deleteAdapter = new DeleteUpdateAdapter(coreDatabase, 7);
        deleteAllAdapter = new DeleteUpdateAdapter(coreDatabase, 8);
        updateAdapter = new DeleteQuery(coreDatabase, 26);
        updateAllAdapter = new DeleteQuery(coreDatabase, 27);
    }

    /**
     * Leaves database and every adapter null, so any query method fails when it casts and uses
     * database until that public field is assigned.
     */
    public CommentDaoImpl() {
    }


    /**
     * Fills each list in profilesByUid with the Profile rows whose uid equals that key; keys are
     * String uids and values are ArrayLists that this method appends to in place. Keys with no
     * matching row keep their list unchanged.
     */
    public void attachProfiles(androidx.collection.ArrayMap profilesByUid) {
        Set keySet = profilesByUid.keySet();
        androidx.collection.ArrayMap backingMap = profilesByUid;
        // No keys means no profiles to look up, so no query is run.
        if (backingMap.isEmpty()) {
            return;
        }
        // large key sets are loaded in chunks
        if (profilesByUid.size() > 999) {
            // 999 is SQLite's long-standing default limit on bound parameters; Room's RelationUtil
            // splits the map into smaller maps and runs the callback on each, so no single IN list
            // goes past it.
            androidx.room.util.RelationUtil.recursiveFetchArrayMap(profilesByUid, true, new ConversationApi(this, 0));
            return;
        }
        // The columns are listed in the order the Profile constructor below reads them by
        // position, 0 to 16; uid must stay in the list because rows are matched to keys by it.
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT `uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated` FROM `Profile` WHERE `uid` IN (");
        int size = backingMap.size();
        // One placeholder per key: for keys {"a","b"} the SQL ends in "IN (?,?)".
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(size, builder.toString());
        // Bind positions start at 1 and follow the key set's iteration order, so in that example
        // "a" goes to 1 and "b" to 2.
        int i = 1;
        Iterator it = keySet.iterator();
        while (true) {
            Iterator keyIterator = it;
            if (!keyIterator.hasNext()) {
                break;
            }
            query.bindString(i, (String) keyIterator.next());
            i++;
        }

        Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) database, query, false);
        try {
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndex(cursor, "uid");
            // Without a uid column no row can be matched to a key, so the method returns with the
            // lists untouched; the finally still closes the cursor.
            if (uidColumn == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Each row goes to its key's list by uid; a row whose uid has no list in the map
                // is skipped.
                ArrayList profiles = (ArrayList) profilesByUid.get(cursor.getString(uidColumn));
                if (profiles != null) {
                    // Columns 0 and 1 (uid, ruid) are read without a null check; the others become
                    // null when the column is NULL. sort and sortInitial are read as Integer and
                    // lastUpdated as Long.
                    Profile profile = new Profile(cursor.getString(0), cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getString(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6), cursor.isNull(7) ? null : cursor.getString(7), cursor.isNull(8) ? null : cursor.getString(8), cursor.isNull(9) ? null : cursor.getString(9), cursor.isNull(10) ? null : cursor.getString(10), cursor.isNull(11) ? null : cursor.getString(11), cursor.isNull(12) ? null : cursor.getString(12), cursor.isNull(13) ? null : Integer.valueOf(cursor.getInt(13)), cursor.isNull(14) ? null : Integer.valueOf(cursor.getInt(14)), cursor.isNull(15) ? null : cursor.getString(15), cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16)));
                    profiles.add(profile);
                }
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Counts the comment itself plus its direct replies (rows whose parent_id is commentId) within
     * the given article, channel and category. Example: a comment with two replies gives 3, and an
     * unknown commentId gives 0.
     */
    public int countComments(long commentId, long articleId, long channelId, String channelCategory) {
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(5, "SELECT COUNT() FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND (id=? OR parent_id=?)");
        databaseCache.bindLong(1, articleId);
        databaseCache.bindLong(2, channelId);
        databaseCache.bindString(3, channelCategory);
        databaseCache.bindLong(4, commentId);
        databaseCache.bindLong(5, commentId);
        androidx.room.RoomDatabase localDatabase = (androidx.room.RoomDatabase) database;
        // Throws when run on the main thread, since this query blocks until the cursor is read.
        localDatabase.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(localDatabase, databaseCache, false);
        try {
            // COUNT() without GROUP BY yields one row, so the 0 fallback only covers a cursor with
            // no rows.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
        finally {
            // The cursor is closed and the statement released even when reading fails.
            cursor.close();
            databaseCache.release();
        }
    }

    /**
     * Loads one comment with its author profiles as a CommentWithProfile, or null when no row
     * matches; the result arrives through the coroutine continuation.
     */
    public Object getComment(long commentId, long articleId, long channelId, String channelCategory, kotlin.coroutines.Continuation continuation) {
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(4, "SELECT * FROM comment WHERE id=? AND articleId=? AND channelId=? AND channelCategory=?");
        databaseCache.bindLong(1, commentId);
        databaseCache.bindLong(2, articleId);
        databaseCache.bindLong(3, channelId);
        databaseCache.bindString(4, channelCategory);
        // The cancellation signal lets Room cancel the running query when the calling coroutine is
        // cancelled.
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        CommentQueryCallable callable = new CommentQueryCallable(this, databaseCache, 1);
        // false means the read runs without a transaction; CommentQueryCallable type 1 releases
        // the statement when it finishes.
        return androidx.room.CoroutinesRoom.execute((androidx.room.RoomDatabase) database, false, signal, callable, continuation);
    }

    /**
     * Returns the largest comment id, or null when the table is empty, because MAX over no rows
     * gives one row holding NULL.
     */
    public Long getMaxId() {
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(0, "SELECT MAX(id) FROM comment");
        androidx.room.RoomDatabase localDatabase = (androidx.room.RoomDatabase) database;
        localDatabase.assertNotMainThread();
        // setTransactionSuccessful is reached only when the read succeeded; endTransaction in the
        // outer finally runs after the cursor is closed and the statement released.
        localDatabase.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(localDatabase, databaseCache, false);
            try {
                Long maxId = null;
                if (cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        maxId = Long.valueOf(cursor.getLong(0));
                    }
                }
                localDatabase.setTransactionSuccessful();
                return maxId;
            }
            finally {
                cursor.close();
                databaseCache.release();
            }
        }
        finally {
            localDatabase.endTransaction();
        }
    }

    /**
     * Pages of the article's top-level comments (those without a parent), newest first, each with
     * its author's profile.
     */
    public CommentDataSourceFactory getTopLevelComments(long articleId, long channelId, String channelCategory) {
        // Bound in placeholder order: articleId at 1, channelId at 2, channelCategory at 3. The
        // statement is not run here; it is handed to the factory and kept for every data source it
        // creates.
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(3, "SELECT * FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND parent_id IS NULL ORDER BY cdate DESC");
        databaseCache.bindLong(1, articleId);
        databaseCache.bindLong(2, channelId);
        databaseCache.bindString(3, channelCategory);
        return new CommentDataSourceFactory(this, databaseCache, 0);
    }

    /**
     * Pages of one comment followed by its replies, oldest reply first, each with its author's
     * profile.
     */
    public CommentDataSourceFactory getCommentWithReplies(long articleId, long channelId, String channelCategory, long commentId) {
        // commentId fills both 4 and 5, so the filter matches the comment by id and its replies by
        // parent_id. "parent_id IS NOT NULL" sorts as 0 for a parent whose parent_id is NULL and 1
        // for replies, so such a parent comes first and the replies follow in cdate order.
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(5, "SELECT * FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND (id=? OR parent_id=?) ORDER BY parent_id IS NOT NULL, cdate");
        databaseCache.bindLong(1, articleId);
        databaseCache.bindLong(2, channelId);
        databaseCache.bindString(3, channelCategory);
        databaseCache.bindLong(4, commentId);
        databaseCache.bindLong(5, commentId);
        // queryType 1 selects the create() branch that is not used for top-level pages.
        return new CommentDataSourceFactory(this, databaseCache, 1);
    }

    /** The number of replies to a comment, as live data that follows the comment table. */
    public androidx.lifecycle.LiveData<Integer> countRepliesByParentId(long parentCommentId, long channelId, String channelCategory) {
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(3, "SELECT COUNT() FROM comment WHERE parent_id=? AND channelId=? AND channelCategory=?");
        databaseCache.bindLong(1, parentCommentId);
        databaseCache.bindLong(2, channelId);
        databaseCache.bindString(3, channelCategory);
        // The live data re-runs the callable whenever the comment table changes, and false means
        // each run is outside a transaction; type 2 makes the callable return the count as an
        // Integer.
        return ((androidx.room.RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"comment"}, false, new CommentQueryCallable(this, databaseCache, 2));
    }

    /** The number of the article's top-level comments, as live data that follows the comment table. */
    public androidx.lifecycle.LiveData<Integer> countTopLevelComments(long articleId, long channelId, String channelCategory) {
        androidx.room.RoomSQLiteQuery databaseCache = com.bumptech.glide.e_2.c(3, "SELECT COUNT() FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND parent_id IS NULL");
        databaseCache.bindLong(1, articleId);
        databaseCache.bindLong(2, channelId);
        databaseCache.bindString(3, channelCategory);
        // Type 3 reaches the callable's default count branch, which reads the count the same way
        // as type 2.
        return ((androidx.room.RoomDatabase) database).getInvalidationTracker().createLiveData(new String[]{"comment"}, false, new CommentQueryCallable(this, databaseCache, 3));
    }

    /**
     * Deletes a comment together with its replies (the rows countComments counts) and returns the
     * number of rows deleted.
     */
    public int deleteComment(long commentId, long articleId, long channelId, String channelCategory) {
        androidx.room.RoomDatabase localDatabase = (androidx.room.RoomDatabase) database;
        localDatabase.assertNotMainThread();
        // Binding order is articleId, channelId, channelCategory, then commentId twice, for id and
        // parent_id; only direct replies are removed, not rows whose parent_id is the id of a
        // reply.
        androidx.sqlite.db.SupportSQLiteStatement statement = localDatabase.compileStatement("DELETE FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND (id=? OR parent_id=?)");
        statement.bindLong(1, articleId);
        statement.bindLong(2, channelId);
        statement.bindString(3, channelCategory);
        statement.bindLong(4, commentId);
        statement.bindLong(5, commentId);
        // The statement is compiled and bound before the transaction starts. endTransaction
        // commits only when setTransactionSuccessful ran; otherwise the delete is rolled back.
        localDatabase.beginTransaction();
        try {
            int deleted = statement.executeUpdateDelete();
            localDatabase.setTransactionSuccessful();
            return deleted;
        }
        finally {
            localDatabase.endTransaction();
            try {
                statement.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
    }
}
