package app.channelsource.sync;

import android.os.CancellationSignal;

import app.dispatch2.DeleteUpdateAdapter;
import app.dispatch2.InsertAdapter;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import androidx.room.util.StringUtil;

public final class ContentNotificationDaoImpl {
    public final InsertAdapter insertAdapter;
    public final DeleteUpdateAdapter deleteAdapter;
    public final androidx.room.RoomDatabase database;


    public ContentNotificationDaoImpl(CoreDatabase coreDatabase) {
        this.database = coreDatabase;
        this.insertAdapter = new InsertAdapter(coreDatabase, 14);
        new DeleteUpdateAdapter(coreDatabase, 9);
        this.deleteAdapter = new DeleteUpdateAdapter(coreDatabase, 10);
    }

    /**
     * Returns only rows with read_status=0 among the given ids. Ids that have no row, or whose row
     * is already read, are left out.
     */
    public final Object getUnreadNotifications(List list, kotlin.coroutines.Continuation continuation) {
        StringBuilder builder = StringUtil.newStringBuilder().append("SELECT * FROM contentnotification WHERE read_status=0 AND id in (");
        int size = list.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(size, builder.toString());
        // Each id binds to its own placeholder starting at 1, in list order. The placeholder count
        // equals the list size.
        int i = 1;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Long id = (Long) it.next();
            query.bindLong(i, id);
            i++;
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        ContentNotificationQueryCallable callable = new ContentNotificationQueryCallable(this, query, 0);
        return androidx.room.CoroutinesRoom.execute(this.database, true, cancellationSignal, callable, continuation);
    }
}
