package app.channelsource.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * The body of a live conversation query, as Room's generated DAO hands it to InvalidationTracker.createLiveData: it
 * runs the query on the conversation DAO's database each time the table changes. Kind 7 reads the single number the
 * query selects (a sum of new messages, null when SQL gives NULL or no row); the other kinds (1 and 2, the newest
 * conversation of a list; 4, a conversation by id) read the first conversation the query finds, or null.
 */
public final class ExistsQueryCallable implements Callable<Object> {
    public final MediaLoader dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ExistsQueryCallable(MediaLoader dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 7: {
                Cursor cursor = ((RoomDatabase) this.dao.database).query(this.query);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
            default:
                return this.dao.queryFirstConversation(this.query);
        }
    }
}
