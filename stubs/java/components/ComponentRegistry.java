package components;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import crash.CrashReporter;

/**
 * Stand-in for FirebaseApp (the default app and its component container), which no registry serves: the default
 * instance is made on first use and holds the components the app reads (the crash reporter).
 */
public final class ComponentRegistry {
    private static ComponentRegistry defaultInstance;

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ComponentRegistry(Context context) {
        components.put(CrashReporter.class, new CrashReporter(context));
    }

    /** The default app, made on first use; no init provider hands it a context, so its components have none. */
    public static synchronized ComponentRegistry getInstance() {
        if (defaultInstance == null) {
            defaultInstance = new ComponentRegistry(null);
        }
        return defaultInstance;
    }

    /** The component registered for that class, or null when there is none. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
