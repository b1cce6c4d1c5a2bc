package querybinding;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Binds the last argument of a DAO query and hands back the cancellation signal that
 * CoroutinesRoom.execute takes for it, so that cancelling the coroutine cancels the query.
 */
public final class QueryArgs {
    private QueryArgs() {
    }

    /** Binds value at index (1-based) and returns a new cancellation signal. */
    public static CancellationSignal bindLong(RoomSQLiteQuery query, int index, long value) {
        query.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }

    /** Binds value at index (1-based), or NULL when value is null, and returns a new cancellation signal. */
    public static CancellationSignal bindString(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
        return DBUtil.createCancellationSignal();
    }
}
