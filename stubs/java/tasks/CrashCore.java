package tasks;

import android.content.Context;

import keyvalue.KeyValueStore;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsController, which no registry serves: it holds the context it was
 * made with and the metadata (custom keys) that crash reports would carry.
 */
public final class CrashCore {
    public final Context context;
    public final Metadata metadata = new Metadata();

    public CrashCore(Context context) {
        this.context = context;
    }

    /** Stand-in for Crashlytics' UserMetadata: the custom keys (64 keys of at most 1024 characters). */
    public static final class Metadata {
        public final Object customKeys = new KeyValueStore(64, 1024);
    }
}
