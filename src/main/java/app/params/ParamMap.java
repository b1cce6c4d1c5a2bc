package app.params;

import androidx.work.Data;

import java.util.LinkedHashMap;

/**
 * Collects the key-value pairs of a worker's output and builds the work {@link Data} of them
 * (what {@code workDataOf(pairs)} does).
 */
public final class ParamMap {
    private final LinkedHashMap<String, Object> values;

    /** A map sized for {@code size} pairs. */
    public ParamMap(int size) {
        this.values = new LinkedHashMap<>(size);
    }

    /** Puts {@code value} under {@code key}: the value comes first, the key second. */
    public void putValue(Object value, String key) {
        values.put(key, value);
    }

    /** The work Data of the pairs put so far. */
    public Data createRequest() {
        return new Data.Builder().putAll(values).build();
    }
}
