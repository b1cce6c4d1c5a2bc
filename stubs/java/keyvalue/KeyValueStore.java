package keyvalue;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics' KeyValuePairs (the custom keys attached to crash reports), which no registry
 * serves: it keeps the keys it is given, up to the same limits, and logs each one.
 */
public final class KeyValueStore {
    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;
    private final int maxLength;

    public KeyValueStore(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    /** Sets a key; a null key is rejected with IllegalArgumentException, as Crashlytics does. */
    public synchronized boolean setKey(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String k = trim(key);
        String v = value == null ? "" : trim(value);
        if (!keys.containsKey(k) && keys.size() >= maxEntries) {
            Log.w("CrashReporter", "Ignored entry \"" + key + "\" when adding custom keys. Maximum allowable: " + maxEntries);
            return false;
        }
        if (v.equals(keys.get(k))) {
            return false;
        }
        keys.put(k, v);
        Log.d("CrashReporter", "Custom key " + k + " = " + v);
        return true;
    }

    public synchronized Map<String, String> getKeys() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }

    private String trim(String s) {
        s = s.trim();
        return s.length() > maxLength ? s.substring(0, maxLength) : s;
    }
}
