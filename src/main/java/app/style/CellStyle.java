package app.style;

import android.graphics.Color;

import app.channel2.ServiceContext;
import app.json.MapValueReader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The style of a cell or screen: the style map the config gives it, read by ColorKey. An entry the map lacks is read
 * under the key that getFallbackKeys names for it, and then from the enclosing style (variant) that this one sits in.
 * Each kind of cell says which kind it is (getType) and which kind it falls back to (getParentType).
 */
public abstract class CellStyle {
    public final ServiceContext context;
    /** This style's own entries, by ColorKey.value; null when the config gives none. */
    public final Map map;
    /** The style this one sits in, whose entries it takes where its own are missing; may be null. */
    public final CellStyle variant;

    public CellStyle(ServiceContext context, Map map, CellStyle variant) {
        this.context = context;
        this.map = map;
        this.variant = variant;
    }

    /** The kind of this style; NONE for a style without a kind of its own. */
    public ProfileSettingsType getType() {
        return ProfileSettingsType.NONE;
    }

    /** The kind this style falls back to; NONE when there is none. */
    public ProfileSettingsType getParentType() {
        return ProfileSettingsType.NONE;
    }

    /** For some keys, the key whose entry stands in when this style has none (AUTHOR_FONT to TITLE_FONT...). */
    public Map getFallbackKeys() {
        return Collections.emptyMap();
    }

    /** The default font of some font keys, used where the style map names no size. */
    public Map getDefaultFonts() {
        return Collections.emptyMap();
    }

    /**
     * The entry of a key: this style's own, else the entry of its fallback key, else the enclosing style's. The
     * reader is empty when none of them has it.
     */
    public MapValueReader access(ColorKey key) {
        MapValueReader own = MapValueReader.read(key.value, map, false);
        if (!own.isEmpty()) {
            return own;
        }
        Object fallback = getFallbackKeys().get(key);
        if (fallback instanceof ColorKey && fallback != key) {
            MapValueReader stand = access((ColorKey) fallback);
            if (!stand.isEmpty()) {
                return stand;
            }
        }
        return variant != null ? variant.access(key) : own;
    }

    public Boolean getBoolean(ColorKey key) {
        return access(key).asBoolean();
    }

    public Float getFloat(ColorKey key) {
        return access(key).asFloat();
    }

    public Integer getInteger(ColorKey key) {
        return access(key).asInteger();
    }

    public String getString(ColorKey key) {
        return (String) access(key).value(String.class, true);
    }

    public List getList(ColorKey key) {
        return (List) access(key).value(List.class, true);
    }

    /**
     * The color of a key as an ARGB int: a "#RRGGBB" or "#AARRGGBB" string or a number. A missing or unreadable
     * color is 0 (transparent).
     */
    public int getColor(ColorKey key) {
        Object value = access(key).getValue();
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Color.parseColor(((String) value).trim());
            } catch (IllegalArgumentException unreadable) {
                return 0;
            }
        }
        return 0;
    }
}
