package timezone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import net.time4j.tz.Timezone;

/**
 * Stand-in for time4j-android's ApplicationStarter.TimezoneChangedReceiver, which the library keeps package-private:
 * on ACTION_TIMEZONE_CHANGED it refreshes Time4J's time zone cache and logs the new system zone.
 */
public final class TimezoneChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Timezone.Cache.refresh();
        Log.i("TIME4A", "Event ACTION_TIMEZONE_CHANGED received, system timezone changed to: ["
                + Timezone.ofSystem().getID().canonical() + "]. Original tz-id reported by Android: ["
                + intent.getStringExtra("time-zone") + "]");
    }
}
