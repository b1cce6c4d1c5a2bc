package app.analytics;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.channel.Config;
import app.dispatch2.InsertAdapter;
import app.channelsource.sync.DeleteQuery;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.preferences.AppPreferences;
import com.renmetix.androidcore.engine.preferences.MagazineConfiguration;
import com.squareup.moshi.JsonAdapter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import preferences.PreferencesManager;

import settings.PreferenceFactory;

/**
 * The app's analytics event DAO (kind 0, built by CoreDatabase_Impl) and its preferences repository
 * (kind 11, built by CoreApplication), which R8 merged into one class; each method casts the slots to
 * the types its role stores. The library parts merged with them are in AppControllerMerged.
 */
public final class AppController {
    // Selects the role of this instance; the three slots hold that role's state.
    public int kind;
    public Object first;
    public Object second;
    public Object third;
    /**
     * The preferences repository's view of the app's current remote config, whose "server", "api", "settings",
     * "endpoints", "taxonomyConfig", "messenger" and "authConfig" sections hold the server addresses; the config
     * holder sets it each time it loads a config.
     */
    public volatile Config config;

    public AppController(CoreDatabase database) {
        this.kind = 0;
        this.first = database;
        this.second = new InsertAdapter(database, 7);
        this.third = new DeleteQuery(database, 1);

    }

    /**
     * The cache slot is still null here, so the first read comes from the preference store.
     */
    public AppController(PreferencesManager dependency) {
        this.kind = 11;
        this.first = dependency;
        this.second = LazyKt.lazy(PreferenceFactory.FACTORY);
        AppPreferences stored = getPreferencesOrDefault();
        MagazineConfiguration configuration = new MagazineConfiguration();
        MagazineConfiguration current = stored.getMagazineConfiguration();

        // Saves only when a value set in the new configuration differs from the stored one
        String identifier = configuration.identifier;
        // A field left null in the new configuration counts as matching. The method returns
        // without writing only when every set field equals the stored one.
        if (identifier == null || Intrinsics.areEqual(identifier, current.identifier)) {
            String brand = configuration.brand;
            if (brand == null || Intrinsics.areEqual(brand, current.brand)) {
                String environment = configuration.environment;
                if (environment == null || Intrinsics.areEqual(environment, current.environment)) {
                    String flavor = configuration.flavor;
                    if (flavor == null || Intrinsics.areEqual(flavor, current.flavor)) {
                        String group = configuration.group;
                        if (group == null || Intrinsics.areEqual(group, current.group)) {
                            String host = configuration.host;
                            if (host == null || Intrinsics.areEqual(host, current.host)) {
                                String theme = configuration.theme;
                                if (theme == null || Intrinsics.areEqual(theme, current.theme)) {
                                    Map extras = configuration.extras;
                                    if (extras == null || Intrinsics.areEqual(extras, current.extras)) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Preferences are read again here; this returns the cached instance, because nothing has
        // been saved since the first read.
        AppPreferences preferences = getPreferencesOrDefault();
        savePreferences(preferences.copy(preferences.getResourcesChecksum(), preferences.getNumberOfAppStarts(), preferences.getHasCompletedLogin(), preferences.getHasLoggedInWithAlternativeClient(), preferences.getHasLocalAuthenticationEnabled(), preferences.getLanguage(), preferences.getAirplaneModeEnabled(), preferences.getAirplaneModeOverCellular(), configuration, preferences.getRequestedNotificationsPermission()));

    }
    /**
     * Keeps only the app start count and the magazine configuration. A missing configuration is
     * replaced by a fresh default. The second load returns the instance cached by the first.
     */
    public void resetPreferences() {
        AppPreferences stored = loadPreferences();
        int starts = 0;
        if (stored != null) {
            starts = stored.getNumberOfAppStarts();
        }
        int numberstartcount = starts;
        AppPreferences reloaded = loadPreferences();
        MagazineConfiguration config = reloaded != null ? reloaded.getMagazineConfiguration() : null;
        if (config == null) {
            config = new MagazineConfiguration();
        }
        AppPreferences prefrence = new AppPreferences(null, numberstartcount, false, false, false, Locale.getDefault().getLanguage(), false, false, config, false);
        savePreferences(prefrence);
    }
    /** {@link #resetPreferences}, as the debug screen wipes the app's properties. */
    public void reset() {
        resetPreferences();
    }

    /** The stored preferences, null when none are stored ({@link #loadPreferences}), as the debug screen reads them. */
    public AppPreferences getPreferencesOrNull() {
        return loadPreferences();
    }

    /** The app's current remote config (see {@link #config}). */
    public Config getAppConfig() {
        return this.config;
    }
    public Config getConfiguration() {
        return getAppConfig();
    }
    /** The same config as {@link #getConfiguration}. */
    public Config configuration() {
        return getAppConfig();
    }
    /**
     * The default is returned but not saved.
     */
    /** The stored preferences or the default ones (getPreferencesOrDefault), as the offline settings read them. */
    public AppPreferences getPreferences() {
        return getPreferencesOrDefault();
    }

    /** Stores the preferences (savePreferences), as the offline settings write them. */
    public void setPreferences(AppPreferences preferences) {
        savePreferences(preferences);
    }

    /** The stored preferences or the default ones (getPreferencesOrDefault), as a fresh start reads them to count itself. */
    public AppPreferences load() {
        return getPreferencesOrDefault();
    }

    /** Stores the preferences (savePreferences), as a fresh start stores its count. */
    public void save(AppPreferences preferences) {
        savePreferences(preferences);
    }

    public AppPreferences getPreferencesOrDefault() {
        AppPreferences stored = loadPreferences();
        AppPreferences result;
        if (stored == null) {
            result = new AppPreferences(null, 0, false, false, false, Locale.getDefault().getLanguage(), false, false, new MagazineConfiguration(), false);
        } else {
            result = stored;
        }
        return result;
    }
    /**
     * The parsed preferences are cached in third. When nothing is stored, null is cached, so every
     * call reads the store again.
     */
    public AppPreferences loadPreferences() {
        AppPreferences cached = (AppPreferences) this.third;
        if (cached == null) {
            String settings = ((PreferencesManager) this.first).sharedPreferences.getString("appPreferences", null);
            if (settings != null) {
                JsonAdapter jsonCodec = (JsonAdapter) ((Lazy) this.second).getValue();
                // Kotlin let a malformed JSON's IOException through undeclared; Java must wrap it.
                try {
                    cached = (AppPreferences) jsonCodec.fromJson(settings);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }

            } else {
                cached = null;
            }
            this.third = cached;
        }
        return cached;
    }
    public void updateLanguage() {
        AppPreferences preferences = getPreferencesOrDefault();
        // Only the language code is kept; for a default locale of en-US this is "en".
        String language = Locale.getDefault().getLanguage();
        savePreferences(preferences.copy(null, preferences.getNumberOfAppStarts(), false, false, preferences.getHasLocalAuthenticationEnabled(), language, preferences.getAirplaneModeEnabled(), preferences.getAirplaneModeOverCellular(), new MagazineConfiguration(), false));
    }
    /**
     * apply writes to disk asynchronously but updates the in-memory values at once. Clearing the
     * cache makes the next load parse the new JSON.
     */
    public void savePreferences(AppPreferences preferences) {
        JsonAdapter codec = (JsonAdapter) ((Lazy) this.second).getValue();
        String jsonstring = codec.toJson(preferences);
        ((PreferencesManager) this.first).sharedPreferences.edit().putString("appPreferences", jsonstring).apply();
        this.third = null;



    }
    /** Stores an event (the analytics event DAO's insert), in a transaction as Room's generated inserts do. */
    public void insert(AnalyticsEventData event) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((InsertAdapter) this.second).insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Columns are looked up by name, so the column order of SELECT * does not matter.
     */
    public ArrayList loadEvents() {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = com.bumptech.glide.e_2.c(0, "SELECT * FROM analyticseventdata");
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, false, null);
        try {
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexJson = CursorUtil.getColumnIndexOrThrow(cursor, "jsonValue");
            List ierarchy = new ArrayList(cursor.getCount());

            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexId);
                String className = cursor.getString(columnIndexJson);
                ierarchy.add(new AnalyticsEventData(className, id));
            }
            ArrayList resutl = (ArrayList) ierarchy;

            return (ArrayList) resutl;
        } finally {
            cursor.close();
            query.release();
        }

    }

    /** All stored events (loadEvents), as the debug screen lists the ones not yet sent. */
    public List<AnalyticsEventData> getAll() {
        return loadEvents();
    }

    /** The oldest stored events, at most limit of them (the analytics upload sends them in batches). */
    public List<AnalyticsEventData> getEvents(int limit) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM analyticseventdata ORDER BY id LIMIT ?", 1);
        query.bindLong(1, limit);
        ((RoomDatabase) this.first).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) this.first, query, false, null);
        try {
            int columnIndexId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexJson = CursorUtil.getColumnIndexOrThrow(cursor, "jsonValue");
            List<AnalyticsEventData> events = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                events.add(new AnalyticsEventData(cursor.getString(columnIndexJson), cursor.getLong(columnIndexId)));
            }
            return events;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Deletes the given events (after they were uploaded), in one transaction. */
    public void delete(List<AnalyticsEventData> events) {
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            try (androidx.sqlite.db.SupportSQLiteStatement statement = database.compileStatement("DELETE FROM analyticseventdata WHERE id = ?")) {
                for (AnalyticsEventData event : events) {
                    statement.bindLong(1, event.id);
                    statement.executeUpdateDelete();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The preferences file the app preferences are kept in (the PreferencesManager's), as the messenger screen reads it. */
    public android.content.SharedPreferences getDelegate() {
        return ((PreferencesManager) this.first).sharedPreferences;
    }

    /** Lets a listener hear of changes of the preferences file; PreferencesManager unregisters it. */
    public void registerOnSharedPreferenceChangeListener(android.content.SharedPreferences.OnSharedPreferenceChangeListener listener) {
        getDelegate().registerOnSharedPreferenceChangeListener(listener);
    }
}
