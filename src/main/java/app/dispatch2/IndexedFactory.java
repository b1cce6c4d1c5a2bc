package app.dispatch2;

import androidx.room.RoomDatabase;

/**
 * The name CoreDatabase_Impl gives the insertion adapters it builds: an {@link InsertAdapter} of
 * the kind given.
 */
public final class IndexedFactory extends InsertAdapter {
    public IndexedFactory(RoomDatabase database, int kind) {
        super(database, kind);
    }
}
