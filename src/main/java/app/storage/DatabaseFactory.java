package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.room.Room;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SupportFactory;

import preferences.PreferencesManager;

import app.remoteconfig.DateFormats;

import kotlin.text.StringsKt;

public abstract class DatabaseFactory {
    /**
     * Returns the Room database encrypted with the key stored under "db_key". When no key is
     * stored, a new one is generated and saved before opening.
     */
    public static CoreDatabase createDatabase(Context appContext, PreferencesManager preferencesManager) {
        SharedPreferences prefs = preferencesManager.sharedPreferences;
        String existingKey = prefs.getString("db_key", null);
        byte[] passphrase = (existingKey != null)
                ? SQLiteDatabase.getBytes(existingKey.toCharArray())
                : SQLiteDatabase.getBytes(generateDbKey(preferencesManager).toCharArray());

        // Delete an existing database file that has no usable key or cannot be opened with it
        java.io.File dbFile = appContext.getApplicationContext().getDatabasePath("app.db");
        if (dbFile.exists()) {
            // SQLCipher's native libraries must be loaded before the test open below.
            SQLiteDatabase.loadLibs(appContext);
            
            if (existingKey == null || StringsKt.isBlank(existingKey)) {
                // No usable stored key for the existing file
                dbFile.delete();
            } else {
                // Check if DB can be opened with the existing key
                SQLiteDatabase testDb = null;
                try {
                    // Opens read-only so the check cannot change the file. Any failure leaves
                    // testDb null.
                    testDb = SQLiteDatabase.openDatabase(
                            dbFile.getPath(), passphrase, null, SQLiteDatabase.OPEN_READONLY, null, 
                            null);
                } catch (Throwable ignored) {
                    // Treated below as a database that cannot be opened
                }

                if (testDb != null) {
                    // Closed at once because Room opens its own connection below.
                    testDb.close();
                } else {
                    // The stored key does not open the file: use a new key and delete the file.
                    String newKey = generateDbKey(preferencesManager);
                    // generateDbKey has already stored newKey, so the recreated file and later
                    // launches use the same key.
                    passphrase = SQLiteDatabase.getBytes(newKey.toCharArray());
                    dbFile.delete();
                }
            }
        }

        SupportFactory factory = new SupportFactory(passphrase);
        return Room.databaseBuilder(appContext, CoreDatabase.class, "app.db")
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build();
    }

    /**
     * Fills 32 random bytes, stores their hex text under "db_key" and returns it.
     */
    public static String generateDbKey(PreferencesManager preferencesManager) {
        byte[] bytes = new byte[32];
        // getInstanceStrong is only available from API 26. Older versions use a default
        // SecureRandom.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                SecureRandom.getInstanceStrong().nextBytes(bytes);
            } catch (NoSuchAlgorithmException e) {
                // sneakyThrow never returns normally. The throw only marks this branch as ending.
                throw sneakyThrow(e);
            }
        } else {
            new SecureRandom().nextBytes(bytes);
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking before the shift keeps the index in 0..15 for negative bytes. For example,
            // -1 widens to 0xFFFFFFFF, & 0xF0 gives 0xF0, and >>> 4 gives 15. 32 bytes give 64
            // characters.
            sb.append(DateFormats.hexDigits[(b & 0xF0) >>> 4]);
            sb.append(DateFormats.hexDigits[b & 0x0F]);
        }
        String dbKey = sb.toString();

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferencesManager.sharedPreferences.edit().putString("db_key", dbKey).apply();
        return dbKey;
    }

    // Rethrows the given exception unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
