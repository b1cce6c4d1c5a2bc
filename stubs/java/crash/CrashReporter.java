package crash;

import android.content.Context;

import tasks.CrashCore;

/**
 * Stand-in for FirebaseCrashlytics, which no registry serves: no report leaves the device; its core holds the
 * controller (CrashCore) that keeps the custom keys and logs them.
 */
public final class CrashReporter {
    public final Core core;

    public CrashReporter(Context context) {
        this.core = new Core(new CrashCore(context));
    }

    /** Stand-in for CrashlyticsCore: holds the controller. */
    public static final class Core {
        public final Object controller;

        public Core(Object controller) {
            this.controller = controller;
        }
    }
}
