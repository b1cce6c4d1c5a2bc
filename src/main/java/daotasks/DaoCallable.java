package daotasks;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.channelsource.sync.ApkVerifier;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * One call of the tag DAO, run by CoroutinesRoom. kind 11 stores the tags in arg (a list) in one
 * transaction; kind 12 runs the query in arg and returns the tag texts of its rows.
 */
public final class DaoCallable implements Callable<Object> {
    public final ApkVerifier dao;
    public final int kind;
    public final Object arg;

    public DaoCallable(ApkVerifier dao, int kind, Object arg) {
        this.dao = dao;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object call() {
        RoomDatabase database = (RoomDatabase) dao.database;
        if (kind == 11) {
            database.beginTransaction();
            try {
                ((EntityInsertionAdapter) dao.factory).insert((Iterable) (List) arg);
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        }
        RoomSQLiteQuery query = (RoomSQLiteQuery) arg;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            ArrayList<String> tags = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
            return tags;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
