package net.sqlcipher.database;

import android.content.Context;

import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for SQLCipher's SQLiteDatabase (net.zetetic:android-database-sqlcipher), whose native library has no build
 * for the JVM host that runs the app here (Robolectric). The host's own SQLite has no cipher: the stand-in opens the
 * database file as it is, and the passphrase only names the key, as with the real library.
 */
public final class SQLiteDatabase {
    public static final int OPEN_READONLY = android.database.sqlite.SQLiteDatabase.OPEN_READONLY;

    private final android.database.sqlite.SQLiteDatabase database;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        this.database = database;
    }

    /** The passphrase bytes of chars: their UTF-8 encoding. */
    public static byte[] getBytes(char[] chars) {
        java.nio.ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }

    /** Nothing to load: the host's SQLite is built in. */
    public static void loadLibs(Context context) {
    }

    /** Opens the database at path with flags; the cursor factory, hook and error handler are not used here. */
    public static SQLiteDatabase openDatabase(String path, byte[] password, Object factory, int flags, Object hook,
                                              Object errorHandler) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(path, null, flags));
    }

    public void close() {
        this.database.close();
    }
}
