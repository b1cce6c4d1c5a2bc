/*
 * Writes one ProfileCollection for a ProfileCollectionDao inside a database transaction, choosing
 * the write by kind. Kind 0 inserts through the DAO's InsertAdapter and returns the new row id as
 * a Long. Any other kind passes the collection to the DAO's provider adapter and returns Unit.
 * Each finally ends the transaction, which commits only when setTransactionSuccessful ran, so an
 * exception rolls the write back.
 */
package app.channelsource.sync;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.renmetix.androidcore.engine.database.entity.ProfileCollection;

import java.util.concurrent.Callable;

import app.dispatch2.DeleteUpdateAdapter;
import app.dispatch2.InsertAdapter;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class ProfileCollectionInsertTask implements Callable {
    public final ProfileCollection collection;
    /**
     * 0 selects the insert; any other value selects the provider path.
     */
    public final int kind;
    public final ProfileCollectionDao dao;

    public ProfileCollectionInsertTask(ProfileCollectionDao profileCollectionDao, ProfileCollection profileCollection, int i) {
        this.kind = i;
        this.dao = profileCollectionDao;
        this.collection = profileCollection;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                RoomDatabase database = (RoomDatabase) this.dao.database;
                database.beginTransaction();
                try {
                    InsertAdapter insertProfiles = (InsertAdapter) this.dao.factory;
                    // The adapter hands out a statement that must go back through release. The
                    // inner finally does this even when bind or executeInsert throws.
                    SupportSQLiteStatement statement = insertProfiles.acquire();
                    long executeInsert;
                    try {
                        insertProfiles.bind(statement, this.collection);
                        // executeInsert gives the row ID of the inserted row, or -1 if the insert
                        // failed, and that value is what call returns.
                        executeInsert = statement.executeInsert();
                    } finally {
                        insertProfiles.release(statement);
                    }
                    Long l = executeInsert;
                    // The transaction is marked successful only after the statement is released; a
                    // throw before this line leaves it to roll back.
                    database.setTransactionSuccessful();
                    return l;
                } finally {
                    database.endTransaction();
                }
            default:
                RoomDatabase database2 = (RoomDatabase) this.dao.database;
                database2.beginTransaction();
                // The adapter's handle runs inside this transaction, so its writes commit or roll
                // back with it.
                try {
                    ((DeleteUpdateAdapter) this.dao.provider).handle(this.collection);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
