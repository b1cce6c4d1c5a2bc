package app.json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Reads one value out of a parsed JSON map and hands it out as the type the caller asks for. The
 * key may be a dotted path ("meta.alt" reads map["meta"]["alt"]) when splitPath is set; a missing
 * key or a non-map step on the path gives a null value, never an exception.
 */
public class MapValueReader {
    /** The value found under the key, or null. */
    public final Object value;

    public MapValueReader(Object value) {
        this.value = value;
    }

    /** Looks up key in map; with splitPath each dot in the key steps into a nested map. */
    public static MapValueReader read(String key, Map map, boolean splitPath) {
        if (map == null || key == null) {
            return new MapValueReader(null);
        }
        if (!splitPath) {
            return new MapValueReader(map.get(key));
        }
        Object current = map;
        for (String part : key.split("\\.")) {
            if (!(current instanceof Map)) {
                return new MapValueReader(null);
            }
            current = ((Map) current).get(part);
        }
        return new MapValueReader(current);
    }

    /** The same lookup as read. */
    public static MapValueReader find(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    /** True when no value was found, or the value is JSON null. */
    public boolean isNull() {
        return this.value == null;
    }

    /**
     * The value as type. An instance of type is returned as it is. Otherwise, with convert set, a
     * number or boolean becomes its text for String, a number or numeric text becomes the number
     * for Double, Integer, Long and Float, and "true"/"false" becomes the Boolean; anything else,
     * or any mismatch without convert, gives null.
     */
    public <T> T get(Class<T> type, boolean convert) {
        return (T) converted(type, convert);
    }

    private Object converted(Class type, boolean convert) {
        Object value = this.value;
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (!convert) {
            return null;
        }
        if (type == String.class) {
            return (value instanceof Number || value instanceof Boolean) ? String.valueOf(value) : null;
        }
        if (type == Boolean.class) {
            if (value instanceof String) {
                String text = (String) value;
                return "true".equalsIgnoreCase(text) ? Boolean.TRUE : "false".equalsIgnoreCase(text) ? Boolean.FALSE : null;
            }
            return null;
        }
        Double number;
        if (value instanceof Number) {
            number = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                number = Double.valueOf(((String) value).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
        if (type == Double.class || type == Number.class) {
            return number;
        }
        if (type == Integer.class) {
            return number.intValue();
        }
        if (type == Long.class) {
            return number.longValue();
        }
        if (type == Float.class) {
            return number.floatValue();
        }
        return null;
    }

    /** The same conversion as get. */
    public <T> T cast(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    /** The value as a Boolean, converting "true"/"false" text; null otherwise. */
    public Boolean getBoolean() {
        return (Boolean) get(Boolean.class, true);
    }

    /**
     * Parsed JSON objects as the app's Moshi adapters read them: {@code Map<String, Object>}, with
     * numbers as Double.
     */
    public static final Type MAP_TYPE = Types.newParameterizedType(Map.class, String.class, Object.class);

    /** MAP_TYPE under the other names its callers use. */
    public static final Type mapType = MAP_TYPE;
    public static final Type TYPE = MAP_TYPE;
    public static final Type DEFAULT = MAP_TYPE;
    public static final Type READER = MAP_TYPE;

    /** Reads JSON maps and lists into model classes (convert(Class), getList): the app's Moshi. */
    private static final Moshi MODELS = JsonFactory.instance();

    /** The same lookup as read, under the other names its callers use. */
    public static MapValueReader lookup(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader field(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader of(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader reader(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader entry(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader readValue(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader get(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader forKey(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader create(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    public static MapValueReader getValue(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath);
    }

    /** read with a dotted path. */
    public static MapValueReader at(String key, Map map) {
        return read(key, map, true);
    }

    /** The raw value that read finds, or null. */
    public static Object value(String key, Map map, boolean splitPath) {
        return read(key, map, splitPath).value;
    }

    /** data as a map to read from; null when it is not a map. */
    public static Map toMap(Object data) {
        return data instanceof Map ? (Map) data : null;
    }

    /** A read-only view of map. */
    public static Map wrapMap(Map map) {
        return Collections.unmodifiableMap(map);
    }

    /** The raw value, or null. */
    public Object getValue() {
        return this.value;
    }

    public Object value() {
        return this.value;
    }

    /** The same as isNull. */
    public boolean isEmpty() {
        return isNull();
    }

    /** The same conversion as get, under the other names its callers use. */
    public <T> T getValue(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T getAs(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T asType(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T decode(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T valueAs(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T value(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T read(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T readValue(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T convert(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    public <T> T convertTo(Class<T> type, boolean convert) {
        return get(type, convert);
    }

    /**
     * The value as a model class: an instance of type as it is, a JSON map or list read into type
     * by Moshi. Null when the value is missing or does not fit type.
     */
    public <T> T convert(Class<T> type) {
        return (T) toModel(this.value, type);
    }

    /** The same as getBoolean. */
    public Boolean asBoolean() {
        return getBoolean();
    }

    /** The value as an Integer, with get's conversion (a number's fraction is dropped). */
    public Integer asInt() {
        return (Integer) get(Integer.class, true);
    }

    public Integer getInt() {
        return asInt();
    }

    public Integer getInteger() {
        return asInt();
    }

    public Integer asInteger() {
        return asInt();
    }

    public Integer toInt() {
        return asInt();
    }

    public Integer readInt() {
        return asInt();
    }

    public Boolean readBoolean() {
        return getBoolean();
    }

    /** The value as a Double, with get's conversion. */
    public Double asDouble() {
        return (Double) get(Double.class, true);
    }

    public Double doubleValue() {
        return asDouble();
    }

    /** The value as a Float, with get's conversion. */
    public Float asFloat() {
        return (Float) get(Float.class, true);
    }

    public Float getFloat() {
        return asFloat();
    }

    /**
     * The value as a list of type: each element as convert(type) reads it, elements that don't fit
     * left out. Empty, never null, when the value is not a list.
     */
    public <T> List<T> getList(Class<T> type) {
        ArrayList<T> out = new ArrayList<>();
        if (this.value instanceof List) {
            for (Object element : (List) this.value) {
                T item = (T) toModel(element, type);
                if (item != null) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    public <T> List<T> read(Class<T> type) {
        return getList(type);
    }

    public <T> List<T> readList(Class<T> type) {
        return getList(type);
    }

    public <T> List<T> asList(Class<T> type) {
        return getList(type);
    }

    /**
     * The value read as the given JSON type (MAP_TYPE gives the value as a map): the value itself when it already is
     * of the type's class, else the value converted by the app's Moshi adapters; null when it does not match.
     */
    public Object read(Type type) {
        if (value == null || Types.getRawType(type).isInstance(value)) {
            return value;
        }
        try {
            return MODELS.adapter(type).fromJsonValue(value);
        } catch (RuntimeException e) {
            // No adapter for the type, or the JSON does not match it.
            return null;
        }
    }

    private static Object toModel(Object value, Class type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (!(value instanceof Map) && !(value instanceof List)) {
            return null;
        }
        try {
            return MODELS.adapter(type).fromJsonValue(value);
        } catch (RuntimeException e) {
            // No adapter for type (an abstract class), or the JSON does not match it.
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MapValueReader && Objects.equals(this.value, ((MapValueReader) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "MapValueReader(value=" + this.value + ")";
    }

    /**
     * The maps laid over one another in order: a later map's entry replaces an earlier one, except that two maps
     * under the same key are merged the same way.
     */
    public static Map merge(List maps) {
        java.util.LinkedHashMap merged = new java.util.LinkedHashMap();
        for (Object map : maps) {
            for (Object entry : ((Map) map).entrySet()) {
                Object key = ((Map.Entry) entry).getKey();
                Object value = ((Map.Entry) entry).getValue();
                Object earlier = merged.get(key);
                if (earlier instanceof Map && value instanceof Map) {
                    value = merge(java.util.Arrays.asList(earlier, value));
                }
                merged.put(key, value);
            }
        }
        return merged;
    }
}
