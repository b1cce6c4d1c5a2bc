/*
 * Describes CoreDatabase's SQLite schema for Room's open helper. Each TABLES entry is turned by
 * createSql into a CREATE TABLE statement and by expected into the TableInfo that validation
 * compares against, so building and checking come from one description. createAllTables builds the
 * tables, then ProfileFts, its sync triggers and room_master_table; dropAllTables removes them and
 * notifies the database's callbacks. Around a migration, onPreMigrate drops the FTS sync triggers
 * and onPostMigrate recreates them. onValidateSchema reports the first table whose live shape
 * differs.
 */
package dbcallback;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The schema of CoreDatabase, as Room's generated open-helper delegate holds it: it creates and
 * drops the 19 tables and the full-text table ProfileFts (kept in step with Profile by triggers),
 * stamps the identity hash into room_master_table, and checks on open that every table has the
 * columns the entities and DAOs read.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    /** The schema's identity hash; CoreDatabase_Impl hands the same value to RoomOpenHelper. */
    public static final String IDENTITY_HASH = "ab5e123d0683293f02789338dfc52811";

    /** The CREATE statement of ProfileFts, also what FtsTableInfo compares on validation. */
    private static final String PROFILE_FTS_SQL = "CREATE VIRTUAL TABLE IF NOT EXISTS `ProfileFts` USING FTS4(`uid` TEXT NOT NULL, `fullName` TEXT, content=`Profile`)";

    /**
     * Each table: its name, then one entry per column as "name type notNull primaryKeyPosition"
     * (0 when the column is not part of the primary key).
     */
    private static final String[][] TABLES = {
            {"Channel", "id INTEGER 1 1", "category TEXT 1 2", "type TEXT 0 0", "info TEXT 0 0", "title TEXT 0 0", "root INTEGER 1 0", "sort INTEGER 0 0", "user_sort INTEGER 0 0", "checksum TEXT 0 0", "eventStart TEXT 0 0", "eventEnd TEXT 0 0", "language TEXT 0 0"},
            {"ChannelChannel", "parentId INTEGER 1 1", "parentChannelCategory TEXT 1 2", "childId INTEGER 1 3", "childChannelCategory TEXT 1 4", "child_sort INTEGER 0 0"},
            {"Source", "id INTEGER 1 1", "title TEXT 0 0", "type TEXT 0 0", "sourceType TEXT 0 0", "sort INTEGER 0 0"},
            {"ChannelSource", "channelId INTEGER 1 1", "sourceId INTEGER 1 2", "sort INTEGER 1 0", "channelCategory TEXT 1 3"},
            {"ChannelTag", "channelId INTEGER 1 1", "channelCategory TEXT 1 2", "tag TEXT 1 3"},
            {"Article", "id INTEGER 1 1", "channelId INTEGER 1 2", "channelCategory TEXT 1 3", "sourceId INTEGER 1 0", "cdate TEXT 0 0", "mdate TEXT 0 0", "authorName TEXT 0 0", "authorId TEXT 0 0", "title TEXT 0 0", "link TEXT 0 0", "descr TEXT 0 0", "intro TEXT 0 0", "content TEXT 0 0", "media TEXT 0 0", "meta TEXT 0 0", "numberOfLikes INTEGER 0 0", "numberOfComments INTEGER 0 0", "liked INTEGER 1 0", "sort INTEGER 0 0", "bookmarkIndex INTEGER 0 0", "coverMedia INTEGER 1 0", "checksum TEXT 0 0", "uid TEXT 0 0", "workUUID TEXT 0 0"},
            {"Tag", "articleId INTEGER 1 1", "channelId INTEGER 1 2", "tag TEXT 1 3", "channelCategory TEXT 1 4"},
            {"AnalyticsEventData", "id INTEGER 1 1", "jsonValue TEXT 1 0"},
            {"Comment", "articleId INTEGER 1 1", "channelId INTEGER 1 2", "channelCategory TEXT 1 3", "id INTEGER 1 4", "parent_id INTEGER 0 0", "cdate TEXT 1 0", "text TEXT 0 0", "uid TEXT 0 0", "author TEXT 1 0", "deleted INTEGER 1 0", "meta TEXT 0 0", "checksum TEXT 1 0", "pending INTEGER 1 0"},
            {"Profile", "uid TEXT 1 1", "ruid TEXT 1 0", "fullName TEXT 0 0", "firstName TEXT 0 0", "middleName TEXT 0 0", "lastName TEXT 0 0", "prefix TEXT 0 0", "jobTitle TEXT 0 0", "company TEXT 0 0", "department TEXT 0 0", "picture TEXT 0 0", "phone TEXT 0 0", "email TEXT 0 0", "sort INTEGER 0 0", "sortInitial INTEGER 0 0", "content TEXT 0 0", "lastUpdated INTEGER 0 0"},
            {"ProfileCollection", "id INTEGER 1 1", "type TEXT 1 0", "lastUpdated INTEGER 0 0", "profilesHash TEXT 0 0"},
            {"CollectionProfiles", "collectionId INTEGER 1 1", "profileId TEXT 1 2"},
            {"ChannelProfileCollection", "channelId INTEGER 1 1", "channelCategory TEXT 1 2", "profileCollectionId INTEGER 1 3"},
            {"Conversation", "id TEXT 1 1", "type TEXT 1 0", "properties TEXT 0 0", "cdate TEXT 0 0", "mdate TEXT 0 0", "latestMessageDate TEXT 0 0", "numberOfNewMessages INTEGER 1 0", "profileCollectionId INTEGER 1 0", "isArchivedByUser INTEGER 1 0", "isRemovedByUser INTEGER 1 0", "needsUpdate INTEGER 1 0", "auto INTEGER 1 0"},
            {"Message", "id TEXT 1 1", "conversationId TEXT 1 0", "fromId TEXT 0 0", "type TEXT 1 0", "cdate TEXT 0 0", "message TEXT 0 0", "meta TEXT 0 0", "attachments TEXT 0 0", "status INTEGER 1 0", "workUUID TEXT 0 0"},
            {"ContentNotification", "id INTEGER 1 1", "type TEXT 1 0", "cdate TEXT 1 0", "channelId INTEGER 0 0", "articleId INTEGER 0 0", "read_status INTEGER 1 0", "data TEXT 0 0", "aggregation TEXT 0 0", "count INTEGER 1 0"},
            {"LatestComment", "articleId INTEGER 1 1", "channelId INTEGER 1 2", "channelCategory TEXT 1 3", "id INTEGER 1 0", "parent_id INTEGER 0 0", "cdate TEXT 1 0", "text TEXT 0 0", "uid TEXT 0 0", "author TEXT 1 0", "deleted INTEGER 1 0", "meta TEXT 0 0", "checksum TEXT 1 0", "pending INTEGER 1 0"},
            {"SearchResult", "id TEXT 1 1", "engine TEXT 1 0", "resultId TEXT 0 0", "title TEXT 0 0", "summary TEXT 0 0", "tags TEXT 0 0", "date TEXT 0 0", "url TEXT 0 0", "source TEXT 0 0", "images TEXT 0 0", "sort INTEGER 1 0"},
    };

    /** The Room triggers that copy Profile's changes into ProfileFts, as Room's FTS4 content sync writes them. */
    private static final String[] PROFILE_FTS_TRIGGERS = {
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_BEFORE_UPDATE BEFORE UPDATE ON `Profile` BEGIN DELETE FROM `ProfileFts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_BEFORE_DELETE BEFORE DELETE ON `Profile` BEGIN DELETE FROM `ProfileFts` WHERE `docid`=OLD.`rowid`; END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_AFTER_UPDATE AFTER UPDATE ON `Profile` BEGIN INSERT INTO `ProfileFts`(`docid`, `uid`, `fullName`) VALUES (NEW.`rowid`, NEW.`uid`, NEW.`fullName`); END",
            "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_AFTER_INSERT AFTER INSERT ON `Profile` BEGIN INSERT INTO `ProfileFts`(`docid`, `uid`, `fullName`) VALUES (NEW.`rowid`, NEW.`uid`, NEW.`fullName`); END",
    };

    /**
     * Supplies the registered RoomDatabase callbacks and receives the opened database in onOpen.
     */
    private final CoreDatabase database;

    public OpenCallback(CoreDatabase database) {
        // Declares schema version 1 to RoomOpenHelper.
        super(1);
        this.database = database;
    }

    /** The CREATE TABLE statement of one table of {@link #TABLES}. */
    private static String createSql(String[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        StringBuilder keys = new StringBuilder();
        boolean autoIncrement = false;
        for (int i = 1; i < table.length; i++) {
            // Each entry splits into four tokens (name, type, notNull flag, key position), so no
            // column name or type may contain a space.
            String[] column = table[i].split(" ");
            sql.append('`').append(column[0]).append("` ").append(column[1]);
            // AnalyticsEventData and ProfileCollection number their rows themselves.
            if (("AnalyticsEventData".equals(table[0]) || "ProfileCollection".equals(table[0])) && "1".equals(column[3])) {
                // Only the column at key position 1 gets the inline key; in these two tables that
                // is the id column, and the table-level PRIMARY KEY clause is then skipped.
                sql.append(" PRIMARY KEY AUTOINCREMENT");
                autoIncrement = true;
            }
            if ("1".equals(column[2])) {
                sql.append(" NOT NULL");
            }
            sql.append(", ");
        }
        // The primary key columns in their key order.
        for (int position = 1; !autoIncrement; position++) {
            // Scans every column for the one at this position, so key order comes from the
            // position numbers, not the column order. For ChannelSource, positions 1, 2 and 3 give
            // channelId, sourceId and channelCategory, and position 4 finds none and ends the
            // loop.
            String name = null;
            for (int i = 1; i < table.length; i++) {
                String[] column = table[i].split(" ");
                if (Integer.parseInt(column[3]) == position) {
                    name = column[0];
                }
            }
            if (name == null) {
                break;
            }
            keys.append(keys.length() == 0 ? "" : ", ").append('`').append(name).append('`');
        }
        if (autoIncrement) {
            // Removes the comma and space left after the last column, so AnalyticsEventData ends
            // as `jsonValue` TEXT NOT NULL).
            sql.setLength(sql.length() - 2);
            return sql.append(")").toString();
        }
        // Here the last column's trailing comma stays and separates it from the table-level
        // PRIMARY KEY(...) clause.
        return sql.append("PRIMARY KEY(").append(keys).append("))").toString();
    }

    /** The table as its entity describes it. */
    private static TableInfo expected(String[] table) {
        // Sized to the column count, which is the entry's length less the table name.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(table.length - 1);
        for (int i = 1; i < table.length; i++) {
            String[] column = table[i].split(" ");
            // No default value and CREATED_FROM_ENTITY describe the column as the entity declares
            // it; the notNull flag and key position come straight from the entry, so they agree
            // with what createSql wrote.
            columns.put(column[0], new TableInfo.Column(column[0], column[1], "1".equals(column[2]), Integer.parseInt(column[3]), null, TableInfo.CREATED_FROM_ENTITY));
        }
        // No foreign keys or indices are expected, matching createSql, which writes none.
        return new TableInfo(table[0], columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL(createSql(table));
        }
        // ProfileFts is an FTS4 external-content table over Profile, so it is created after
        // Profile, and the triggers that keep it in step follow because they reference both
        // tables.
        db.execSQL(PROFILE_FTS_SQL);
        for (String trigger : PROFILE_FTS_TRIGGERS) {
            db.execSQL(trigger);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so rerunning creation rewrites the
        // hash instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String[] table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
        // Dropping Profile also removes its triggers in SQLite; the virtual table is dropped by
        // name because it is not in TABLES.
        db.execSQL("DROP TABLE IF EXISTS `ProfileFts`");
        // callbacks() may return null, so each loop over the callbacks is guarded.
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is attached before any callback's onOpen runs.
        database.attach(db);
        List<? extends RoomDatabase.Callback> callbacks = database.callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers so that migration statements on Profile do not
        // fire them; onPostMigrate puts back the same four.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
        // Recreated from the same statements createAllTables uses; IF NOT EXISTS leaves any
        // trigger that already exists untouched.
        for (String trigger : PROFILE_FTS_TRIGGERS) {
            db.execSQL(trigger);
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Stops at the first mismatching table and returns its expected and found shapes in the
        // message, so later tables are not checked.
        for (String[] table : TABLES) {
            TableInfo expected = expected(table);
            TableInfo existing = TableInfo.read(db, table[0]);
            if (!expected.equals(existing)) {
                return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + table[0] + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // ProfileFts is compared by its column set and the options in its CREATE statement, so
        // PROFILE_FTS_SQL must match the text it was created with.
        FtsTableInfo expectedFts = new FtsTableInfo("ProfileFts", new HashSet<>(Arrays.asList("uid", "fullName")), PROFILE_FTS_SQL);
        FtsTableInfo existingFts = FtsTableInfo.read(db, "ProfileFts");
        if (!expectedFts.equals(existingFts)) {
            return new RoomOpenHelper.ValidationResult(false, "ProfileFts(ProfileFts).\n Expected:\n" + expectedFts + "\n Found:\n" + existingFts);
        }
        // Reached only when every table in TABLES and ProfileFts matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
