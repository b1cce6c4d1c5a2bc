/*
 * Implements AnalyticsTransactor on top of CoreDatabase. transact hands an event and a flag to a
 * PresenceUpdater, run through the given continuation. insertNotifications forwards to the
 * notification DAO's markRead. The repository keeps the database, a MainViewModel and the
 * application context for that work.
 */
package app.analytics;

import Ec.F_2;
import Ec.N;

import Za.w_2;

import app.core2.MainViewModel;

import db.d_2;

import eb.a_2;

import nb.j;

import android.content.Context;

import com.renmetix.androidcore.engine.database.CoreDatabase;

public final class DatabaseRepository implements AnalyticsTransactor {
    public final Context context;
    public final CoreDatabase database;
    public final MainViewModel settings;

    public DatabaseRepository(CoreDatabase coreDatabase, MainViewModel mainViewModel, Context context) {
        j.g(context, "appContext");
        this.database = coreDatabase;
        this.settings = mainViewModel;
        this.context = context;
    }

    public final Object transact(AnalyticsEventData analyticsEventData, boolean flag, kotlin.coroutines.Continuation continuation) {
        Object withContext = F_2.H(continuation, N.c, new PresenceUpdater(analyticsEventData, this, flag));
        // When the work suspends, the suspension marker is returned so the caller suspends too;
        // otherwise a completion value is returned in place of the task's own result.
        return withContext == a_2.COROUTINE_SUSPENDED ? withContext : w_2.a;
    }

    /** Records the notifications as seen: marks them read in the notification table (NotificationRepository.saveNotifications). */
    public final Object insertNotifications(java.util.List<app.inbox.Notification2> notifications, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Returns the DAO call's result directly, so its suspension state passes through to the
        // caller unchanged.
        return this.database.getNotificationDao().markRead(notifications, continuation);
    }
}
