package timezone;

import android.util.Log;

import java.util.Locale;

import net.time4j.SystemClock;
import net.time4j.format.DisplayMode;
import net.time4j.format.expert.ChronoFormatter;
import net.time4j.tz.TZID;
import net.time4j.tz.Timezone;

/**
 * Stand-in for time4j-android's ApplicationStarter.StdPrefetch, which the library keeps package-private: run on its
 * own thread, it loads the system time zone and the locale's formats once, so their first real use is fast.
 */
public final class TimezonePreloader implements Runnable {
    @Override
    public void run() {
        long start = System.nanoTime();
        Locale locale = Locale.getDefault();
        TZID tzid = Timezone.ofSystem().getID();
        Log.i("TIME4A", "System time zone at start: [" + tzid.canonical() + "]");
        Log.i("TIME4A", "System locale at start: [" + locale + "]");
        try {
            String now = ChronoFormatter.ofMomentStyle(DisplayMode.FULL, DisplayMode.FULL, locale, tzid)
                    .format(SystemClock.currentMoment());
            Log.i("TIME4A", now);
        } catch (Throwable th) {
            Log.e("TIME4A", "Error on prefetch thread with: time zone=" + tzid.canonical() + ", locale=" + locale + "!", th);
            throw new IllegalStateException(th);
        }
        Log.i("TIME4A", "Prefetch thread consumed (in ms): " + (System.nanoTime() - start) / 1000000L);
    }
}
