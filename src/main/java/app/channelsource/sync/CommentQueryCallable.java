/*
 * Runs one bound Room query against the DAO's database and turns the cursor into the result that a
 * CommentDaoImpl method needs, with queryType choosing the conversion: a list of Comment, one
 * CommentWithProfile, or an Integer count. Comment rows are rebuilt column by column, and cdate is
 * parsed to a Date that must not be null. For a single comment, author uids are gathered first,
 * attachProfiles loads their profiles, and the matching list is attached. The list and
 * single-comment reads release the statement after use; the count reads keep it for repeated calls
 * and release it in finalize.
 */
package app.channelsource.sync;

import android.database.Cursor;

import app.content.CommentWithProfile;

import com.renmetix.androidcore.engine.database.entity.Comment;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class CommentQueryCallable implements Callable {

    /**
     * Selects the branch in call and in finalize: 0 for a comment list, 1 for a comment with
     * profiles, 2 or any other value for a count.
     */
    public final int queryType;
    public final CommentDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CommentQueryCallable(CommentDaoImpl commentDaoImpl, androidx.room.RoomSQLiteQuery databaseCache, int queryType) {
        this.queryType = queryType;
        this.dao = commentDaoImpl;
        this.statement = databaseCache;
    }

    @Override
    public final Object call() {

        switch (this.queryType) {
            // Maps every row to a Comment and returns them in an ArrayList sized to the cursor's
            // row count; an empty result gives an empty list.
            case 0: {
                androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) this.dao.database;
                androidx.room.RoomSQLiteQuery databaseCache = this.statement;
                Cursor cursor = androidx.room.util.DBUtil.query(database, databaseCache, false);
                try {
                    // Indexes are looked up by name, so the SELECT may list columns in any order;
                    // a missing column throws IllegalArgumentException before any row is read.
                    int articleIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int channelIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int channelCategoryColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCategory");
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int parentIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int cdateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
                    int textColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int authorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int deletedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int metaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta");
                    int checksumColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
                    int pendingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long articleId = cursor.getLong(articleIdColumn);
                        long channelId = cursor.getLong(channelIdColumn);
                        String channelCategory = cursor.getString(channelCategoryColumn);
                        long id = cursor.getLong(idColumn);
                        Long parentId = cursor.isNull(parentIdColumn) ? null : Long.valueOf(cursor.getLong(parentIdColumn));
                        String cdate = cursor.isNull(cdateColumn) ? null : cursor.getString(cdateColumn);
                        // parseDate receives null when the column is NULL; any null result aborts
                        // the whole read with the exception below instead of skipping the row.
                        Date date = converters.DateConverter.parseDate(cdate);
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String text = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        String uid = cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn);
                        // author and checksum are read without a null check, unlike text, uid and
                        // meta.
                        String author = cursor.getString(authorColumn);
                        // deleted and pending are stored as integers, and any non-zero value reads
                        // as true.
                        boolean deleted = cursor.getInt(deletedColumn) != 0;
                        String meta = cursor.isNull(metaColumn) ? null : cursor.getString(metaColumn);
                        String checksum = cursor.getString(checksumColumn);
                        boolean pending = cursor.getInt(pendingColumn) != 0;
                        Comment comment = new Comment(articleId, channelId, channelCategory, id, parentId, date, text, uid, author, deleted, meta, checksum, pending);
                        arrayList.add(comment);
                    }
                    return arrayList;
                } finally {
                    // The statement goes back to Room's pool after the cursor is closed, whether
                    // or not the read succeeded.
                    cursor.close();
                    databaseCache.release();
                }
            }
            // Builds one CommentWithProfile from the first row, or returns null when the query
            // matched nothing.
            case 1: {
                CommentDaoImpl commentDaoImpl = this.dao;
                androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) commentDaoImpl.database;
                androidx.room.RoomSQLiteQuery databaseCache = this.statement;
                Cursor cursor = androidx.room.util.DBUtil.query(database, databaseCache, true);
                try {
                    int articleIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
                    int channelIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int channelCategoryColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelCategory");
                    int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int parentIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
                    int cdateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
                    int textColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int authorColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    int deletedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    int metaColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "meta");
                    int checksumColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
                    int pendingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pending");
                    // Maps each author uid to the list that attachProfiles fills; it starts empty,
                    // so its keys come only from this query's rows.
                    androidx.collection.ArrayMap profilesByUid = new androidx.collection.ArrayMap(0);
                    String uidKey = null;
                    // first pass: collect the uids whose profiles are loaded below
                    while (cursor.moveToNext()) {
                        // NULL uids are skipped and each uid is added once; rows with uids u1, u1
                        // and null give the single key u1 with an empty list.
                        if (!cursor.isNull(uidColumn)) {
                            String rowUid = cursor.getString(uidColumn);
                            if (rowUid != null && !profilesByUid.containsKey(rowUid)) {
                                profilesByUid.put(rowUid, new ArrayList());
                            }
                        }
                    }
                    // Rewinds the cursor so it can be read again from the first row after the
                    // profile lookup.
                    cursor.moveToPosition(-1);
                    // attachProfiles runs its own query on the same database and appends to the
                    // lists in place, so the lists taken below already hold the profiles.
                    commentDaoImpl.attachProfiles(profilesByUid);
                    // Only the first row becomes the result; any further rows contribute only
                    // their uids to the lookup above.
                    if (cursor.moveToFirst()) {
                        long articleId = cursor.getLong(articleIdColumn);
                        long channelId = cursor.getLong(channelIdColumn);
                        String channelCategory = cursor.getString(channelCategoryColumn);
                        long id = cursor.getLong(idColumn);
                        Long parentId = cursor.isNull(parentIdColumn) ? null : Long.valueOf(cursor.getLong(parentIdColumn));
                        Date date = converters.DateConverter.parseDate(cursor.isNull(cdateColumn) ? null : cursor.getString(cdateColumn));
                        // Same rule as the list branch: a null Date throws IllegalStateException.
                        if (date != null) {
                            Comment comment = new Comment(articleId, channelId, channelCategory, id, parentId, date, cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn), cursor.getString(authorColumn), cursor.getInt(deletedColumn) != 0, cursor.isNull(metaColumn) ? null : cursor.getString(metaColumn), cursor.getString(checksumColumn), cursor.getInt(pendingColumn) != 0);
                            if (!cursor.isNull(uidColumn)) {
                                uidKey = cursor.getString(uidColumn);
                            }
                            // With a uid, the list comes from the map, which got a key for it in
                            // the first pass; a comment without a uid gets a new empty list
                            // instead of null.
                            ArrayList profiles = uidKey != null ? (ArrayList) profilesByUid.get(uidKey) : new ArrayList();
                            CommentWithProfile commentWithProfile = new CommentWithProfile();
                            commentWithProfile.comment = comment;
                            commentWithProfile.profiles = profiles;
                            return commentWithProfile;
                        }
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                    } else {
                        return null;
                    }
                } finally {
                    cursor.close();
                    databaseCache.release();
                }
            }
            // Count read for countRepliesByParentId: returns the first column as an Integer, or
            // null when there is no row or the value is NULL. The statement is not released here,
            // so the live data can run it again after each change to the comment table.
            case 2: {
                Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, this.statement, false);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    } else {
                        return null;
                    }
                } finally {
                    cursor.close();
                }
            }
            // Same count read, reached by type 3 from countTopLevelComments and by any other value
            // not matched above.
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query((androidx.room.RoomDatabase) this.dao.database, this.statement, false);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    } else {
                        return null;
                    }
                } finally {
                    cursor.close();
                }
            }
        }
    }

    // the count queries release their statement only when this callable is collected
    @Override
    public void finalize() throws Throwable {
        // Types 2, 3 and 4 release the statement here; types 0 and 1 already released theirs in
        // call, and the default only runs the superclass finalizer.
        switch (this.queryType) {
            case 2:
                statement.release();
                break;
            case 3:
                statement.release();
                break;
            case 4:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
