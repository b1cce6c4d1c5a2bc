/*
 * Turns a profile query that ProfileDao has already bound into a paging DataSource on each create
 * call. Each data source gets the DAO's database, the same query object, two true flags, the names
 * of the tables the SQL reads and a number picked by kind. ProfileDao uses kinds 0 and 5 for
 * collection listings over profile and collectionProfiles, and kinds 1, 2, 3 and 6 for full-text
 * searches that also read profileFts.
 */
package app.channelsource.sync;

import androidx.paging.DataSource;

import com.renmetix.androidcore.engine.database.entity.Profile;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Builds a paged live query from the DAO's database and an already bound RoomSQLiteQuery.
 */
public final class ProfileQueryFactory extends DataSource.Factory<Integer, Profile> {
    /**
     * Every create call passes this same already bound object, so all data sources from one
     * factory share its arguments.
     */
    public final RoomSQLiteQuery query;
    /**
     * Picks the table list and the final number handed to RoomLiveQuery.
     */
    public final int kind;
    public final ProfileDao dao;

    public ProfileQueryFactory(ProfileDao profileDao, RoomSQLiteQuery databaseCache, int i) {
        super();
        this.kind = i;
        this.dao = profileDao;
        this.query = databaseCache;
    }

    @Override
    public final DataSource<Integer, Profile> create() {
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache = this.query;
                // Lists two tables, matching getProfilesByLastName's SQL, which has no profileFts
                // join. For kinds 0 to 8 the final number is kind + 2; kind 3, for example, passes
                // 5.
                return new RoomLiveQuery(roomDatabase, databaseCache, true, true, new String[]{"profile", "collectionProfiles"}, 2);
            case 1:
                RoomDatabase roomDatabase2 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache2 = this.query;
                // The SQL behind kind 1 joins profileFts, so that table is listed too.
                return new RoomLiveQuery(roomDatabase2, databaseCache2, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 3);
            case 2:
                RoomDatabase roomDatabase3 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache3 = this.query;
                return new RoomLiveQuery(roomDatabase3, databaseCache3, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 4);
            case 3:
                RoomDatabase roomDatabase4 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache4 = this.query;
                return new RoomLiveQuery(roomDatabase4, databaseCache4, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 5);
            case 4:
                RoomDatabase roomDatabase5 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache5 = this.query;
                return new RoomLiveQuery(roomDatabase5, databaseCache5, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 6);
            case 5:
                RoomDatabase roomDatabase6 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache6 = this.query;
                // Like kind 0, this serves a listing without the full-text table.
                return new RoomLiveQuery(roomDatabase6, databaseCache6, true, true, new String[]{"profile", "collectionProfiles"}, 7);
            case 6:
                RoomDatabase roomDatabase7 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache7 = this.query;
                return new RoomLiveQuery(roomDatabase7, databaseCache7, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 8);
            case 7:
                RoomDatabase roomDatabase8 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache8 = this.query;
                return new RoomLiveQuery(roomDatabase8, databaseCache8, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 9);
            case 8:
                RoomDatabase roomDatabase9 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache9 = this.query;
                return new RoomLiveQuery(roomDatabase9, databaseCache9, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 10);
            default:
                // Any kind above 8 ends up here and passes 11.
                RoomDatabase roomDatabase10 = (RoomDatabase) this.dao.platform;
                RoomSQLiteQuery databaseCache10 = this.query;
                return new RoomLiveQuery(roomDatabase10, databaseCache10, true, true, new String[]{"profile", "profileFts", "collectionProfiles"}, 11);
        }
    }
}
