package bindings;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Stand-in for an R8 outline of Room's generated query code under the name {@code bindings.StatementBindings}:
 * it binds a long argument, then creates the query's cancellation signal (DBUtil.createCancellationSignal).
 */
public final class StatementBindings {
    private StatementBindings() {
    }

    /** Binds value at index of query and returns a new cancellation signal for running it. */
    public static CancellationSignal bindLimit(RoomSQLiteQuery query, int index, long value) {
        query.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }
}
