/*
 * Pages profile rows for the list and search queries. LimitOffsetDataSource wraps the query with
 * its own limit and offset, runs it once per page, and hands each page's cursor to convertRows,
 * which maps the rows to Profile objects through readProfiles. Because readProfiles is static and
 * package-visible, ProfileQueryCallable reuses it for its single-row and list queries, so one
 * mapping of the profile columns serves both paths.
 */
package app.channelsource.sync;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged source of profiles over one of ProfileDao's list and search queries: it loads the rows
 * page by page and is invalidated when one of its tables changes. kind names the query it serves
 * (2 to 11, one for each ProfileQueryFactory kind); every query returns profile rows.
 */
public final class RoomLiveQuery extends LimitOffsetDataSource<Profile> {
    /**
     * Stored for callers; convertRows does not read it, so every kind is mapped the same way.
     */
    public final int kind;

    /**
     * The first five arguments go unchanged to Room's LimitOffsetDataSource, which uses the tables
     * to register its invalidation observer.
     */
    public RoomLiveQuery(RoomDatabase database, RoomSQLiteQuery query, boolean inTransaction, boolean registerObserverImmediately, String[] tables, int kind) {
        super(database, query, inTransaction, registerObserverImmediately, tables);
        this.kind = kind;
    }

    @Override
    protected List<Profile> convertRows(Cursor cursor) {
        return readProfiles(cursor);
    }

    /** Reads each row's profile columns by name, so the joined tables' extra columns don't matter. */
    static List<Profile> readProfiles(Cursor cursor) {
        // All seventeen indexes are resolved once, before any row is read, so a query lacking one
        // of these columns throws IllegalArgumentException instead of returning partial rows.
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
        // An empty cursor gives an empty list, which ProfileQueryCallable turns into null for its
        // single-profile kinds.
        List<Profile> profiles = new ArrayList<>(cursor.getCount());
        // moveToNext starts from the cursor's current position, so it must not have been moved
        // already.
        while (cursor.moveToNext()) {
            // uid and ruid are read with no null check. The other columns check isNull first,
            // because getInt and getLong give 0 for NULL; for example, a NULL sort stays null
            // instead of becoming 0.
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
}
