/*
 * Runs one write on the contentnotification table inside a transaction, chosen by queryType: 0
 * deletes the rows whose ids are in the list, 1 inserts the list through the DAO's insertAdapter,
 * and any other value passes it to the DAO's deleteAdapter. Each branch returns kotlin.Unit after
 * committing.
 */
package app.channelsource.sync;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import profile.actions.DimensionUtils;

public final class ContentNotificationDeleteCallable implements Callable {
    public final int queryType;
    public final ContentNotificationDaoImpl dao;
    /**
     * Holds Long ids for type 0, and the notifications passed to insertAll for type 1.
     */
    public final List ids;

    public ContentNotificationDeleteCallable(ContentNotificationDaoImpl contentNotificationDaoImpl, List list, int queryType) {
        this.queryType = queryType;
        this.dao = contentNotificationDaoImpl;
        this.ids = list;
    }

    @Override
    public final Object call() {
        switch (this.queryType) {
            case 0:
                StringBuilder builder = app.text.UrlUtils.newStringBuilder("DELETE FROM contentnotification WHERE id IN (");
                List ids = this.ids;
                // Appends one placeholder per id; the bind loop below fills positions 1 to
                // ids.size() in list order.
                DimensionUtils.appendPlaceholders(ids.size(), builder);
                builder.append(")");
                SupportSQLiteStatement deleteStatement = this.dao.database.compileStatement(builder.toString());
                int i = 1;
                for (Long id : (List<Long>) ids) {
                    deleteStatement.bindLong(i, id);
                    i++;
                }
                ContentNotificationDaoImpl contentNotificationDaoImpl = this.dao;
                androidx.room.RoomDatabase localDatabase = contentNotificationDaoImpl.database;
                // The statement is compiled before the transaction opens; the delete commits only
                // if setTransactionSuccessful runs before endTransaction.
                localDatabase.beginTransaction();
                try {
                    deleteStatement.executeUpdateDelete();
                    localDatabase.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    localDatabase.endTransaction();
                    try {
                        deleteStatement.close();
                    } catch (java.io.IOException e) {
                        // close() declares IOException, but this call() declares no checked
                        // exceptions, so it is rethrown unchecked.
                        throw new java.io.UncheckedIOException(e);
                    }
                }
            case 1:
                ContentNotificationDaoImpl contentNotificationDaoImpl2 = this.dao;
                androidx.room.RoomDatabase localDatabase2 = contentNotificationDaoImpl2.database;
                localDatabase2.beginTransaction();
                try {
                    (contentNotificationDaoImpl2).insertAdapter.insertList(this.ids);
                    localDatabase2.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    localDatabase2.endTransaction();
                }
            default:
                ContentNotificationDaoImpl contentNotificationDaoImpl3 = this.dao;
                androidx.room.RoomDatabase localDatabase3 = contentNotificationDaoImpl3.database;
                localDatabase3.beginTransaction();
                try {
                    contentNotificationDaoImpl3.deleteAdapter.handleList(this.ids);
                    localDatabase3.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    localDatabase3.endTransaction();
                }
        }
    }
}
