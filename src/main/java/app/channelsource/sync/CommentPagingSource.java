package app.channelsource.sync;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import app.content.CommentWithProfile;

import com.renmetix.androidcore.engine.database.entity.Comment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A paged source of comments, each with its author's profiles, over one of CommentDaoImpl's comment queries: it
 * loads the rows page by page, in a transaction, and is invalidated when one of its tables changes. kind names the
 * query it serves (3 the top-level comments, 4 a comment with its replies); both read comment rows.
 */
public final class CommentPagingSource extends LimitOffsetDataSource<CommentWithProfile> {
    public final CommentDataSourceFactory factory;
    public final int kind;

    public CommentPagingSource(CommentDataSourceFactory factory, RoomDatabase database, RoomSQLiteQuery query, String[] tables, int kind) {
        super(database, query, true, true, tables);
        this.factory = factory;
        this.kind = kind;
    }

    /** Reads each page's comment rows by column name and attaches the profiles of their authors (by uid). */
    @Override
    protected List<CommentWithProfile> convertRows(Cursor cursor) {
        int articleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
        int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
        int channelCategoryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelCategory");
        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int parentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parent_id");
        int cdateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
        int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
        int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        int authorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "author");
        int deletedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        int metaColumn = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
        int checksumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "checksum");
        int pendingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pending");
        // First pass: the uids whose profiles are loaded before the rows are built.
        ArrayMap<String, ArrayList> profilesByUid = new ArrayMap<>();
        while (cursor.moveToNext()) {
            if (!cursor.isNull(uidColumn)) {
                String uid = cursor.getString(uidColumn);
                if (!profilesByUid.containsKey(uid)) {
                    profilesByUid.put(uid, new ArrayList());
                }
            }
        }
        cursor.moveToPosition(-1);
        factory.dao.attachProfiles(profilesByUid);
        List<CommentWithProfile> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            Date date = converters.DateConverter.parseDate(cursor.isNull(cdateColumn) ? null : cursor.getString(cdateColumn));
            if (date == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            String uid = cursor.isNull(uidColumn) ? null : cursor.getString(uidColumn);
            Comment comment = new Comment(cursor.getLong(articleIdColumn), cursor.getLong(channelIdColumn),
                    cursor.getString(channelCategoryColumn), cursor.getLong(idColumn),
                    cursor.isNull(parentIdColumn) ? null : Long.valueOf(cursor.getLong(parentIdColumn)), date,
                    cursor.isNull(textColumn) ? null : cursor.getString(textColumn), uid, cursor.getString(authorColumn),
                    cursor.getInt(deletedColumn) != 0, cursor.isNull(metaColumn) ? null : cursor.getString(metaColumn),
                    cursor.getString(checksumColumn), cursor.getInt(pendingColumn) != 0);
            CommentWithProfile row = new CommentWithProfile();
            row.comment = comment;
            row.profiles = uid != null ? profilesByUid.get(uid) : new ArrayList();
            rows.add(row);
        }
        return rows;
    }
}
