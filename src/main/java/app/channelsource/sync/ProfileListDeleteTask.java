/*
 * Runs one write over a list of profiles for a ProfileDao inside a database transaction and
 * returns Unit. Kind 0 inserts the list through the DAO's InsertAdapter. Any other kind passes the
 * list to the DeleteUpdateAdapter held in baseUrl. Ending the transaction in finally commits only
 * when setTransactionSuccessful was reached, so a throw rolls the whole list back.
 */
package app.channelsource.sync;

import java.util.List;
import java.util.concurrent.Callable;

import app.dispatch2.DeleteUpdateAdapter;
import app.dispatch2.InsertAdapter;
import kotlin.Unit;
import androidx.room.RoomDatabase;

public final class ProfileListDeleteTask implements Callable {
    public final List profiles;
    /**
     * 0 selects insertion; every other value selects the adapter in baseUrl.
     */
    public final int kind;
    public final ProfileDao dao;

    public ProfileListDeleteTask(ProfileDao profileDao, List list, int i) {
        this.kind = i;
        this.dao = profileDao;
        this.profiles = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                RoomDatabase roomDatabase = (RoomDatabase) this.dao.platform;
                roomDatabase.beginTransaction();
                try {
                    ((InsertAdapter) this.dao.callFactory).insertList(this.profiles);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = (RoomDatabase) this.dao.platform;
                roomDatabase2.beginTransaction();
                try {
                    ((DeleteUpdateAdapter) this.dao.baseUrl).handleList(this.profiles);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }
    }
}
