/*
 * Runs one of two writes on a list of profile collection ids for a ProfileCollectionDao and
 * returns Unit; the kind chosen at construction picks which. Kind 0 builds a DELETE by id with one
 * bound placeholder per id. Any other kind hands the whole list to the DAO's provider adapter.
 * Each path runs inside its own database transaction.
 */
package app.channelsource.sync;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.dispatch2.DeleteUpdateAdapter;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import app.text.UrlUtils;
import profile.actions.DimensionUtils;

import java.util.List;
import java.util.concurrent.Callable;

public final class CollectionDeleteTask implements Callable {
    /**
     * 0 selects the DELETE by id; every other value selects the provider path.
     */
    public final int kind;
    public final ProfileCollectionDao dao;
    /**
     * On the kind 0 path each element is read as a Long, so a non-Long element throws
     * ClassCastException in the bind loop.
     */
    public final List ids;

    public CollectionDeleteTask(ProfileCollectionDao profileCollectionDao, List list, int i) {
        this.kind = i;
        this.dao = profileCollectionDao;
        this.ids = list;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                StringBuilder newStringBuilder = UrlUtils.newStringBuilder("DELETE FROM profilecollection WHERE id IN(");
                // The placeholder count must equal ids.size(), because the loop below binds
                // exactly one Long per id. For ids 7 and 9 the statement gets two placeholders,
                // bound as 1=7 and 2=9.
                DimensionUtils.appendPlaceholders(this.ids.size(), newStringBuilder);
                newStringBuilder.append(")");
                SupportSQLiteStatement compileStatement = ((RoomDatabase) this.dao.database).compileStatement(newStringBuilder.toString());
                // SQLite bind indexes start at 1, not 0.
                int i = 1;
                for (Long l : (List<Long>) this.ids) {
                    compileStatement.bindLong(i, l);
                    i++;
                }
                RoomDatabase roomDatabase2 = (RoomDatabase) this.dao.database;
                // The statement is compiled before the transaction begins, but it only executes
                // between begin and end.
                roomDatabase2.beginTransaction();
                try {
                    compileStatement.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                    try {
                        compileStatement.close();
                    } catch (java.io.IOException e) {
                        // close can throw the checked IOException, and call declares none, so it
                        // is rethrown unchecked.
                        throw new java.io.UncheckedIOException(e);
                    }
                }
            default:
                RoomDatabase database = (RoomDatabase) this.dao.database;
                database.beginTransaction();
                // The adapter receives the raw list, and its writes share this transaction.
                try {
                    ((DeleteUpdateAdapter) this.dao.provider).handleList(this.ids);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
        }
    }
}
