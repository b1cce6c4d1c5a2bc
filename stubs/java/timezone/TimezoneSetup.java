package timezone;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the once-per-process flags of time4j-android's ApplicationStarter (PREPARED, REGISTERED), which the
 * library keeps private: the resource loader is prepared once and the time zone receiver registered once.
 */
public final class TimezoneSetup {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean receiverRegistered = new AtomicBoolean(false);

    private TimezoneSetup() {
    }
}
