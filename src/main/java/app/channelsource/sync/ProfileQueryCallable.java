package app.channelsource.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of ProfileDao's queries on a prepared statement. kind picks the result: 0 and 4 (live) give one
 * Profile or null, 2 and 7 give the Boolean of an EXISTS query, 6 gives the list of uids of the
 * first column, and every other kind (the list and search queries) gives a list of Profile rows.
 * The suspending queries (0, 2, 6, 7) release their statement after the call; the live queries
 * release it when this callable is collected.
 */
public final class ProfileQueryCallable implements Callable {
    public final int kind;
    public final ProfileDao dao;
    public final RoomSQLiteQuery statement;

    public ProfileQueryCallable(ProfileDao profileDao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = profileDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        RoomDatabase database = (RoomDatabase) this.dao.platform;
        Cursor cursor = DBUtil.query(database, this.statement, false);
        try {
            switch (this.kind) {
                case 0:
                case 4: {
                    List<Profile> profiles = RoomLiveQuery.readProfiles(cursor);
                    return profiles.isEmpty() ? null : profiles.get(0);
                }
                case 2:
                case 7: {
                    // No row reads as false.
                    return Boolean.valueOf(cursor.moveToFirst() && cursor.getInt(0) != 0);
                }
                case 6: {
                    ArrayList<String> uids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        uids.add(cursor.isNull(0) ? null : cursor.getString(0));
                    }
                    return uids;
                }
                default:
                    return RoomLiveQuery.readProfiles(cursor);
            }
        } finally {
            cursor.close();
            if (isSuspendingQuery()) {
                this.statement.release();
            }
        }
    }

    private boolean isSuspendingQuery() {
        return this.kind == 0 || this.kind == 2 || this.kind == 6 || this.kind == 7;
    }

    // the live queries release their statement only when this callable is collected
    @Override
    protected void finalize() throws Throwable {
        if (!isSuspendingQuery()) {
            this.statement.release();
        }
        super.finalize();
    }
}
