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
 * Runs one of ProfileDao's queries on a prepared statement. kind picks the result: 0 gives one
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
                case 0: {
                    List<Profile> profiles = readProfiles(cursor);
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
                    return readProfiles(cursor);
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

    /** Reads each row's profile columns by name, so the joined tables' extra columns don't matter. */
    private static List<Profile> readProfiles(Cursor cursor) {
        int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        int ruid = CursorUtil.getColumnIndexOrThrow(cursor, "ruid");
        int fullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        int firstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
        int middleName = CursorUtil.getColumnIndexOrThrow(cursor, "middleName");
        int lastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
        int prefix = CursorUtil.getColumnIndexOrThrow(cursor, "prefix");
        int jobTitle = CursorUtil.getColumnIndexOrThrow(cursor, "jobTitle");
        int company = CursorUtil.getColumnIndexOrThrow(cursor, "company");
        int department = CursorUtil.getColumnIndexOrThrow(cursor, "department");
        int picture = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
        int phone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        int email = CursorUtil.getColumnIndexOrThrow(cursor, "email");
        int sort = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
        int sortInitial = CursorUtil.getColumnIndexOrThrow(cursor, "sortInitial");
        int content = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        int lastUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
        List<Profile> profiles = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            profiles.add(new Profile(cursor.getString(uid), cursor.getString(ruid),
                    cursor.isNull(fullName) ? null : cursor.getString(fullName),
                    cursor.isNull(firstName) ? null : cursor.getString(firstName),
                    cursor.isNull(middleName) ? null : cursor.getString(middleName),
                    cursor.isNull(lastName) ? null : cursor.getString(lastName),
                    cursor.isNull(prefix) ? null : cursor.getString(prefix),
                    cursor.isNull(jobTitle) ? null : cursor.getString(jobTitle),
                    cursor.isNull(company) ? null : cursor.getString(company),
                    cursor.isNull(department) ? null : cursor.getString(department),
                    cursor.isNull(picture) ? null : cursor.getString(picture),
                    cursor.isNull(phone) ? null : cursor.getString(phone),
                    cursor.isNull(email) ? null : cursor.getString(email),
                    cursor.isNull(sort) ? null : Integer.valueOf(cursor.getInt(sort)),
                    cursor.isNull(sortInitial) ? null : Integer.valueOf(cursor.getInt(sortInitial)),
                    cursor.isNull(content) ? null : cursor.getString(content),
                    cursor.isNull(lastUpdated) ? null : Long.valueOf(cursor.getLong(lastUpdated))));
        }
        return profiles;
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
