package store;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.channelsource.sync.ContentNotificationDaoImpl;
import app.content.ContentNotificationBasic;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import types.AnimationEnum;

/**
 * The observed read of the notification list: each run reads the rows (id, type, cdate, channelId, articleId) of the
 * ContentNotification table as ContentNotificationBasic. It runs again on each change of the table, so its statement
 * is released only with the callable. kind is the variant the app builds it with (1, the notification list); it is
 * the only variant the app makes.
 */
public final class QueryCallable implements Callable<Object> {
    public final ContentNotificationDaoImpl dao;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public QueryCallable(ContentNotificationDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int cdateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
            int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int articleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
            ArrayList<ContentNotificationBasic> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Date cdate = converters.DateConverter.parseDate(cursor.getString(cdateColumn));
                if (cdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                rows.add(new ContentNotificationBasic(
                        cursor.getLong(idColumn),
                        AnimationEnum.valueOf(cursor.getString(typeColumn)),
                        cdate,
                        cursor.isNull(channelIdColumn) ? null : cursor.getLong(channelIdColumn),
                        cursor.isNull(articleIdColumn) ? null : cursor.getLong(articleIdColumn)));
            }
            return rows;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        statement.release();
    }
}
