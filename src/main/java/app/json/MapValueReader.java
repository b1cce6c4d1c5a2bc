package app.json;

import java.util.Map;

/**
 * Reads one value out of a parsed JSON map and hands it out as the type the caller asks for. The
 * key may be a dotted path ("meta.alt" reads map["meta"]["alt"]) when splitPath is set; a missing
 * key or a non-map step on the path gives a null value, never an exception.
 */
public final class MapValueReader {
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
    public Object get(Class type, boolean convert) {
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
    public Object cast(Class type, boolean convert) {
        return get(type, convert);
    }

    /** The value as a Boolean, converting "true"/"false" text; null otherwise. */
    public Boolean getBoolean() {
        return (Boolean) get(Boolean.class, true);
    }
}
