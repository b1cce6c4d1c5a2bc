/*
 * Reads and writes profiles and their links to collections through Room, with the CoreDatabase
 * kept in platform. Single and list reads go through CoroutinesRoom.execute with a
 * ProfileQueryCallable whose kind picks the row mapping. Paged lists instead return a
 * ProfileQueryFactory holding an already bound query, which runs only when the factory creates its
 * data source. Inserts, updates and deletes use the adapters and shared DELETE statements built
 * once in the constructor. Queries with an exclusion list bind arguments in the order their SQL
 * text sets, and the argument count given with the SQL must equal the number bound.
 */
package app.channelsource.sync;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.dispatch2.DeleteUpdateAdapter;
import app.dispatch2.InsertAdapter;

import com.bumptech.glide.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import querybinding.QueryArgs;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.TreeMap;

/**
 * The profile DAO (tables Profile, ProfileFts and CollectionProfiles): the people of a profile
 * collection, listed, searched and counted. CoreDatabase_Impl builds it over the database.
 */
public final class ProfileDao {
    /**
     * DeleteUpdateAdapter of kind 19, used by updateAll and by the non-zero kind of
     * ProfileListDeleteTask.
     */
    public Object baseUrl;
    /**
     * Shared DeleteQuery of kind 2, which removes profiles no collection holds; both
     * clearAbandoned overloads run it.
     */
    public Object callAdaptorFactories;
    /**
     * InsertAdapter of kind 19 for profile lists, used by insertAll and by kind 0 of
     * ProfileListDeleteTask.
     */
    public Object callFactory;
    /**
     * Shared DeleteQuery of kind 1, which removes one collection's collectionProfiles rows by
     * collection id.
     */
    public final Object converterFactories;
    /**
     * The CoreDatabase, cast to RoomDatabase wherever a query or transaction runs.
     */
    public final Object platform;
    /**
     * Always 0, as set by the constructor.
     */
    public final int kind;

    /**
     * Runs in a transaction with ProfileQueryCallable kind 6. QueryArgs.bindLong binds j at index
     * 1 and yields the CancellationSignal that execute receives.
     */
    public Object getProfileUids(long j, Continuation<? super List<String>> continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(1, "SELECT profile.uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=?");
        CancellationSignal maybeBindLongAndSignal = QueryArgs.bindLong(acquire, 1, j);
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, maybeBindLongAndSignal, new ProfileQueryCallable(this, acquire, 6), continuation);
    }

    /**
     * Blocks the calling thread, unlike the continuation-based reads.
     * assertNotSuspendingTransaction makes Room throw when this is called from inside a suspending
     * transaction. The result stays 0 if the cursor has no first row.
     */
    public int countProfiles(long j) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(1, "SELECT COUNT() FROM collectionProfiles WHERE collectionProfiles.collectionId=?");
        acquire.bindLong(1, j);
        RoomDatabase roomDatabase = (RoomDatabase) this.platform;
        roomDatabase.assertNotSuspendingTransaction();
        int i = 0;
        roomDatabase.beginTransaction();
        try {
            Cursor query = DBUtil.query(roomDatabase, acquire, false);
            try {
                if (query.moveToFirst()) {
                    i = query.getInt(0);
                }
                // The transaction is marked successful before the cursor is closed and the query
                // released. The catch does the same cleanup and rethrows, and the outer finally
                // ends the transaction either way.
                roomDatabase.setTransactionSuccessful();
                query.close();
                acquire.release();
                return i;
            } catch (Throwable th) {
                query.close();
                acquire.release();
                throw th;
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Argument 1 is the collection id and arguments 2 to size+1 are the excluded uids. For two
     * excluded uids the SQL ends in NOT IN (?,?) and the query holds 3 arguments. Nothing runs
     * until the returned factory, kind 0, creates its data source.
     */
    public ProfileQueryFactory getProfilesByLastName(long j, List list) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        // The ORDER BY sits inside the subquery, which the final parenthesis closes.
        newStringBuilder.append(" ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC)");
        String sb = newStringBuilder.toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(size + 1, sb);
        acquire.bindLong(1, j);
        int i = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i, next);
            i++;
        }
        return new ProfileQueryFactory(this, acquire, 0);
    }

    /**
     * Same argument layout as getProfilesByLastName, sorted by first name before last name, and
     * handed to factory kind 5.
     */
    public ProfileQueryFactory getProfilesByFirstName(long j, List list) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder().append("SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(") ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC)");
        String sb = newStringBuilder.toString();
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(size + 1, sb);
        acquire.bindLong(1, j);
        int i = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i, next);
            i++;
        }
        return new ProfileQueryFactory(this, acquire, 5);
    }

    /**
     * The LiveData is tied to the profile and collectionProfiles tables, so Room reruns
     * ProfileQueryCallable kind 10 when either changes. The true flag runs each rerun in a
     * transaction.
     */
    public LiveData observeProfiles(long j) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(1, "SELECT `uid`, `ruid`, `fullName`, `firstName`, `middleName`, `lastName`, `prefix`, `jobTitle`, `company`, `department`, `picture`, `phone`, `email`, `sort`, `sortInitial`, `content`, `lastUpdated` FROM (SELECT * FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC)");
        acquire.bindLong(1, j);
        return ((RoomDatabase) this.platform).getInvalidationTracker().createLiveData(new String[]{"profile", "collectionProfiles"}, true, new ProfileQueryCallable(this, acquire, 10));
    }

    public Object getProfile(String str, Continuation<? super Profile> continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(1, "SELECT * FROM profile WHERE uid=?");
        CancellationSignal maybeBindStringAndSignal = QueryArgs.bindString(acquire, 1, str);
        // ProfileQueryCallable kind 0 maps the single row, and getProfileByHash uses the same
        // mapping for its ruid lookup.
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, maybeBindStringAndSignal, new ProfileQueryCallable(this, acquire, 0), continuation);
    }

    /** The stored profile whose ruid (the hashed uid that links and mentions carry) is ruid; null when none is. */
    public Object getProfileByHash(String ruid, Continuation<? super Profile> continuation) {
        RoomSQLiteQuery acquire = e_2.c(1, "SELECT * FROM profile WHERE ruid=?");
        CancellationSignal signal = QueryArgs.bindString(acquire, 1, ruid);
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, signal, new ProfileQueryCallable(this, acquire, 0), continuation);
    }

    /**
     * The SQL takes the profile uid at index 1 and the collection id at index 2, the reverse of
     * the parameter order. The answer comes from ProfileQueryCallable kind 7.
     */
    public Object existsInCollection(long j, String str, Continuation<? super Boolean> continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(2, "SELECT EXISTS(SELECT uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.profileId=? AND collectionProfiles.collectionId=?)");
        acquire.bindString(1, str);
        CancellationSignal maybeBindLongAndSignal = QueryArgs.bindLong(acquire, 2, j);
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, maybeBindLongAndSignal, new ProfileQueryCallable(this, acquire, 7), continuation);
    }

    /** {@link #profileExists}, as the incoming-message handler asks for a sender. */
    public Object exists(String uid, Continuation<? super Boolean> continuation) {
        return profileExists(uid, continuation);
    }

    /** {@link #existsInCollection}, as the incoming-message handler asks whether a profile is a member. */
    public Object isInCollection(long collectionId, String uid, Continuation<? super Boolean> continuation) {
        return existsInCollection(collectionId, uid, continuation);
    }

    /** {@link #getProfileUids}, as the incoming-message handler reads a collection's members. */
    public Object getProfileIds(long collectionId, Continuation<? super List<String>> continuation) {
        return getProfileUids(collectionId, continuation);
    }

    public Object profileExists(String str, Continuation<? super Boolean> continuation) {
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(1, "SELECT EXISTS(SELECT * FROM profile WHERE uid=?)");
        CancellationSignal maybeBindStringAndSignal = QueryArgs.bindString(acquire, 1, str);
        // Unlike the other continuation-based reads here, this passes false for inTransaction, so
        // the EXISTS query runs outside a transaction.
        return CoroutinesRoom.execute((RoomDatabase) this.platform, false, maybeBindStringAndSignal, new ProfileQueryCallable(this, acquire, 2), continuation);
    }

    /**
     * Arguments run 1 = collection id, 2 to size+1 = excluded uids, size+2 = the full-text match.
     * With three excluded uids the match is bound at index 5 and the query has 5 arguments.
     * Returns factory kind 1.
     */
    public ProfileQueryFactory searchProfilesByLastName(long j, String str, List list) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        newStringBuilder.append(" AND profileFts MATCH ");
        newStringBuilder.append("?");
        newStringBuilder.append(" ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC");
        String sb = newStringBuilder.toString();
        // i is both the argument count and the index of the trailing MATCH placeholder.
        int i = size + 2;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(i, sb);
        acquire.bindLong(1, j);
        int i2 = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i2, next);
            i2++;
        }
        acquire.bindString(i, str);
        return new ProfileQueryFactory(this, acquire, 1);
    }

    /**
     * Same layout as searchProfilesByLastName with first-name ordering; returns factory kind 6.
     */
    public ProfileQueryFactory searchProfilesByFirstName(long j, String str, List list) {
        StringBuilder newStringBuilder = StringUtil.newStringBuilder().append("SELECT * FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=? AND profile.uid NOT IN (");
        int size = list.size();
        StringUtil.appendPlaceholders(newStringBuilder, size);
        newStringBuilder.append(")");
        newStringBuilder.append(" AND profileFts MATCH ");
        newStringBuilder.append("?");
        newStringBuilder.append(" ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC");
        String sb = newStringBuilder.toString();
        int i = size + 2;
        TreeMap treeMap = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery acquire = e_2.c(i, sb);
        acquire.bindLong(1, j);
        int i2 = 2;
        for (String next : (List<String>) list) {
            acquire.bindString(i2, next);
            i2++;
        }
        acquire.bindString(i, str);
        return new ProfileQueryFactory(this, acquire, 6);
    }

    /** Stores the profiles, replacing stored ones with the same uid. */
    public Object insertAll(List<Profile> profiles, Continuation<? super Unit> continuation) {
        // execute with true wraps insertList in a Room transaction, so a failure partway stores
        // none of the list.
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, (Callable<Unit>) () -> {
            ((InsertAdapter) this.callFactory).insertList(profiles);
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Deletes the stored profiles with the uids of the given ones. */
    public Object removeByIds(List<Profile> profiles, Continuation<? super Unit> continuation) {
        // The placeholder count is fixed here, before the callable runs, from the list size at
        // call time. For 2 profiles the SQL reads uid IN (?,?) and binds each uid in list order.
        StringBuilder sql = StringUtil.newStringBuilder().append("DELETE FROM profile WHERE uid IN (");
        StringUtil.appendPlaceholders(sql, profiles.size());
        sql.append(")");
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, (Callable<Unit>) () -> {
            androidx.sqlite.db.SupportSQLiteStatement statement = ((RoomDatabase) this.platform).compileStatement(sql.toString());
            try {
                int index = 1;
                for (Profile profile : profiles) {
                    statement.bindString(index, profile.getUid());
                    index++;
                }
                statement.executeUpdateDelete();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Writes the profiles over their stored rows; gives how many rows changed. */
    public Object updateAll(List<Profile> profiles, Continuation<? super Integer> continuation) {
        // execute with true writes every row in one transaction and passes the adapter's count on
        // as the Integer result.
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true,
                (Callable<Integer>) () -> ((DeleteUpdateAdapter) this.baseUrl).handleList(profiles), continuation);
    }

    /** The stored profiles whose uid is among the given ones. */
    public Object getProfilesByUids(List<String> uids, Continuation<? super List<Profile>> continuation) {
        // One placeholder per uid, bound 1 to n in list order. The mapping is ProfileQueryCallable
        // kind 1, which getProfilesForCollection also uses, and no transaction wraps the read.
        StringBuilder sql = StringUtil.newStringBuilder().append("SELECT * FROM profile WHERE uid IN (");
        StringUtil.appendPlaceholders(sql, uids.size());
        sql.append(")");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sql.toString(), uids.size());
        int index = 1;
        for (String uid : uids) {
            acquire.bindString(index, uid);
            index++;
        }
        return CoroutinesRoom.execute((RoomDatabase) this.platform, false, new CancellationSignal(),
                new ProfileQueryCallable(this, acquire, 1), continuation);
    }

    /** The stored profiles of the collection collectionId (a conversation's members). */
    public Object getProfilesForCollection(long collectionId, Continuation<? super List<Profile>> continuation) {
        // Only profile.* is selected, so the joined collectionProfiles columns never reach the
        // mapper.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT profile.* FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.collectionId=?", 1);
        acquire.bindLong(1, collectionId);
        return CoroutinesRoom.execute((RoomDatabase) this.platform, false, new CancellationSignal(),
                new ProfileQueryCallable(this, acquire, 1), continuation);
    }

    /** Deletes the profiles that no collection holds any more. */
    public Object clearAbandoned(Continuation<? super Unit> continuation) {
        // Reuses the shared kind 2 statement: acquire hands it out, and release returns it even if
        // the delete throws.
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, (Callable<Unit>) () -> {
            DeleteQuery query = (DeleteQuery) this.callAdaptorFactories;
            androidx.sqlite.db.SupportSQLiteStatement statement = query.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                query.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** Empties the collection collectionId, then deletes the profiles that no collection holds any more. */
    public Object clearAbandoned(long collectionId, Continuation<? super Unit> continuation) {
        // Order matters. The collection's link rows go first, so the sweep that follows treats its
        // profiles as unheld unless another collection still lists them. Both deletes run in one
        // transaction.
        return CoroutinesRoom.execute((RoomDatabase) this.platform, true, (Callable<Unit>) () -> {
            DeleteQuery links = (DeleteQuery) this.converterFactories;
            androidx.sqlite.db.SupportSQLiteStatement statement = links.acquire();
            try {
                statement.bindLong(1, collectionId);
                statement.executeUpdateDelete();
            } finally {
                links.release(statement);
            }
            DeleteQuery orphans = (DeleteQuery) this.callAdaptorFactories;
            // The same variable now holds the second shared statement, taken after the first is
            // released.
            statement = orphans.acquire();
            try {
                statement.executeUpdateDelete();
            } finally {
                orphans.release(statement);
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /** The profiles of the people finder collection or of the search results collection whose name matches, by last name. */
    public ProfileQueryFactory searchResultsSortedByLastName(long resultsId, long collectionId, String match, List<String> excluded) {
        // searchResults appends COLLATE NOCASE ASC to the order string, giving lastName COLLATE
        // NOCASE, firstName COLLATE NOCASE ASC; the result is factory kind 2.
        return searchResults(resultsId, collectionId, match, excluded, "lastName COLLATE NOCASE, firstName", 2);
    }

    /** The profiles of the people finder collection or of the search results collection whose name matches, by first name. */
    public ProfileQueryFactory searchResultsSortedByFirstName(long resultsId, long collectionId, String match, List<String> excluded) {
        // Factory kind 3, ordered by first name and then last name, both case-insensitive.
        return searchResults(resultsId, collectionId, match, excluded, "firstName COLLATE NOCASE, lastName", 3);
    }

    /**
     * Arguments run 1 = resultsId, 2 = collectionId, 3 = the match, then the excluded uids from
     * index 4; two excluded uids make 5 arguments. GROUP BY profile.uid keeps one row for a
     * profile listed in both collections.
     */
    private ProfileQueryFactory searchResults(long resultsId, long collectionId, String match, List<String> excluded, String order, int kind) {
        StringBuilder sql = StringUtil.newStringBuilder().append("SELECT profile.* FROM profile INNER JOIN profileFts ON profile.uid=profileFts.uid INNER JOIN collectionProfiles ON profileFts.uid=collectionProfiles.profileId WHERE (collectionProfiles.collectionId=? OR collectionProfiles.collectionId=?) AND profileFts MATCH ? AND profile.uid NOT IN (");
        StringUtil.appendPlaceholders(sql, excluded.size());
        sql.append(") GROUP BY profile.uid ORDER BY ").append(order).append(" COLLATE NOCASE ASC");
        // excluded.size() + 3 must match the placeholders: the three fixed ones plus the NOT IN
        // list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), excluded.size() + 3);
        query.bindLong(1, resultsId);
        query.bindLong(2, collectionId);
        query.bindString(3, match);
        int index = 4;
        for (String uid : excluded) {
            query.bindString(index++, uid);
        }
        return new ProfileQueryFactory(this, query, kind);
    }

    /**
     * Builds the adapters and shared statements once against the same database, and every method
     * reuses them.
     */
    public ProfileDao(CoreDatabase coreDatabase) {
        this.kind = 0;
        this.platform = coreDatabase;
        this.callFactory = new InsertAdapter(coreDatabase, 19);
        new DeleteUpdateAdapter(coreDatabase, 18);
        this.baseUrl = new DeleteUpdateAdapter(coreDatabase, 19);
        this.converterFactories = new DeleteQuery(coreDatabase, 1);
        this.callAdaptorFactories = new DeleteQuery(coreDatabase, 2);
    }
}
