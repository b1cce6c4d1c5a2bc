package app.dispatch2;

import androidx.room.RoomDatabase;

/**
 * The name CoreDatabase_Impl gives the deletion and update adapters it builds: a
 * {@link DeleteUpdateAdapter} of the kind given.
 */
public final class IndexedProvider extends DeleteUpdateAdapter {
    public IndexedProvider(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
