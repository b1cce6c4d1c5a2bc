/*
 * A broadcast that arrives while the registrar is null or not ready is ignored and leaves the
 * receiver registered. The first broadcast that finds it ready schedules it once with zero delay.
 */
package app.messaging2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/** Schedules the registrar on its executor once it reports ready, then unregisters itself. */
public final class WakeupReceiver extends BroadcastReceiver {

    public Registrar registrar;

    /**
     * synchronized stops two broadcasts from both seeing a ready registrar and scheduling it
     * twice.
     */
    @Override
    public synchronized void onReceive(Context context, Intent intent) {
        if (this.registrar != null) {
            Registrar current = this.registrar;
            if (current == null) {
                return;
            }
            if (!current.isReady()) {
                return;
            }
            if (Log.isLoggable("FirebaseMessaging", 3)) {
            }
            Registrar pending = this.registrar;
            pending.foreground.executor.schedule(pending, 0L, TimeUnit.SECONDS);
            context.unregisterReceiver(this);
            // Cleared after unregistering, so any later delivery finds null and returns.
            this.registrar = null;
            return;
        }
    }
}
