package dbutil;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in for androidx.room.util.DBUtil.query under the name {@code dbutil.DbQueries} that the Kotlin DAO code
 * gives it (Room's DBUtil is a Kotlin file facade that Kotlin code can't name as a class).
 */
public final class DbQueries {
    private DbQueries() {
    }

    /** Runs query on db; maybeCopy copies a windowed cursor into memory as DBUtil.query does. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
