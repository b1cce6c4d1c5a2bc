/*
 * A notifications page node whose live data is the unread badge. A Room flow sums the count column
 * over the unread rows of the notification table and runs the query again whenever that table
 * changes. TextFormatter.unreadBadge, passed along with the flow, turns each sum into the badge
 * text. The node always shows a backdrop and parcels as a notifications context under its parent's
 * parcel.
 */
package app.channel2;

import app.channelsource.sync.ContentNotificationDaoImpl;
import app.channelsource.sync.ContentNotificationQueryCallable;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import nb.Intrinsics;

import java.util.TreeMap;

public final class NotificationsNode extends ComponentContent {
    public final boolean hasBackdrop;
    public final app.request.Y_2 unreadCount;

    public NotificationsNode(ServiceContext serviceContext) {
        super(serviceContext, 0);
        Intrinsics.g(serviceContext, "parent");
        this.hasBackdrop = true;
        ContentNotificationDaoImpl notificationDao = getDatabase().getNotificationDao();
        notificationDao.getClass();
        TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        // Binds no arguments. SQL SUM over no rows gives NULL, so with nothing unread the value is
        // null, and the formatter turns that into no badge. Unread rows with counts 3 and 150 sum
        // to 153, which shows as 99.
        androidx.room.RoomSQLiteQuery query = com.bumptech.glide.e_2.c(0, "SELECT SUM(count) FROM contentnotification WHERE read_status=0");
        // Naming the table makes Room rerun the query after each change to it; true runs the query
        // inside a transaction.
        this.unreadCount = j2.k0_2.m(j2.k0_2.f(androidx.room.CoroutinesRoom.createFlow(notificationDao.database, true, new String[]{"contentnotification"}, new ContentNotificationQueryCallable(notificationDao, query, 4))), TextFormatter.unreadBadge);
    }

    @Override
    public final app.request.T_2 getLiveData() {
        return this.unreadCount;
    }

    @Override
    public final boolean getHasBackdrop() {
        return this.hasBackdrop;
    }

    @Override
    public final ContextParcelable toParcelable() {
        ServiceContext serviceContext = this.parent;
        return new ContextParcelable(ContextType.NOTIFICATIONS, null, serviceContext != null ? serviceContext.toParcelable() : null, this.ready);
    }
}
