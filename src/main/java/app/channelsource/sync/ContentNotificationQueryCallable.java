package app.channelsource.sync;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.inbox.Notification2;
import app.json.JsonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import types.AnimationEnum;

/**
 * Runs one read of the ContentNotification table on a prepared statement. queryType 0 gives the rows as a list of
 * Notification2, 1 gives the first column of each row as a list of ids; both release the statement. Any other value
 * gives the first column of the first row as an Integer, or null, and may run again (an observed query), so its
 * statement is released only with the callable.
 */
public final class ContentNotificationQueryCallable implements Callable<Object> {
    public final ContentNotificationDaoImpl dao;
    public final RoomSQLiteQuery statement;
    public final int queryType;

    public ContentNotificationQueryCallable(ContentNotificationDaoImpl dao, RoomSQLiteQuery statement, int queryType) {
        this.dao = dao;
        this.statement = statement;
        this.queryType = queryType;
    }

    @Override
    public Object call() throws IOException {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            if (queryType > 1) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            }
            if (queryType == 1) {
                ArrayList<Long> ids = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
                return ids;
            }
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int cdateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
            int channelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
            int articleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "articleId");
            int readColumn = CursorUtil.getColumnIndexOrThrow(cursor, "read_status");
            int dataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            int aggregationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aggregation");
            int countColumn = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            ArrayList<Notification2> rows = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Date cdate = converters.DateConverter.parseDate(cursor.getString(cdateColumn));
                if (cdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                rows.add(new Notification2(
                        cursor.getLong(idColumn),
                        AnimationEnum.valueOf(cursor.getString(typeColumn)),
                        cdate,
                        cursor.isNull(channelIdColumn) ? null : cursor.getLong(channelIdColumn),
                        cursor.isNull(articleIdColumn) ? null : cursor.getLong(articleIdColumn),
                        cursor.getInt(readColumn) != 0,
                        readMap(cursor.isNull(dataColumn) ? null : cursor.getString(dataColumn)),
                        readMap(cursor.isNull(aggregationColumn) ? null : cursor.getString(aggregationColumn)),
                        cursor.getInt(countColumn)));
            }
            return rows;
        } finally {
            cursor.close();
            if (queryType <= 1) {
                statement.release();
            }
        }
    }

    @Override
    protected void finalize() {
        if (queryType > 1) {
            statement.release();
        }
    }

    /** The JSON object text of a data or aggregation column as a map; null stays null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> readMap(String json) throws IOException {
        return json == null ? null : (Map<String, Object>) JsonFactory.instance().adapter(Map.class).fromJson(json);
    }
}
