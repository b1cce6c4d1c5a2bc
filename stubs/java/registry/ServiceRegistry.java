package registry;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for retrofit2.Platform (package-private in Retrofit) under its renamed name: getDefault() is the running
 * platform that a Retrofit.Builder is made for, lookup(ServiceKeys.DEFAULT) its default callback executor, which on
 * Android runs callbacks on the main thread.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry DEFAULT = new ServiceRegistry();

    private final Executor callbackExecutor = new Handler(Looper.getMainLooper())::post;

    private ServiceRegistry() {
    }

    public static ServiceRegistry getDefault() {
        return DEFAULT;
    }

    /** The platform's executor of the kind asked for. */
    public Executor lookup(ServiceKeys key) {
        return callbackExecutor;
    }
}
