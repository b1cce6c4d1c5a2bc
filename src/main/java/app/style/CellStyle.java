package app.style;

import android.graphics.Color;
import android.graphics.Typeface;

import app.channel2.ServiceContext;
import app.json.MapValueReader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

/**
 * The style of a cell or screen: the style map the config gives it, read by ColorKey. An entry the map lacks is read
 * under the key that getDefaultValues names for it, and then from the enclosing style (variant) that this one sits in.
 * Each kind of cell says which kind it is (getType) and which kind it falls back to (getParentType); a style given no
 * map of its own reads the section that the enclosing style keeps for its kind ("articleCell", ...).
 */
public class CellStyle implements app.config.ConfigHolder {
    public final ServiceContext context;
    /** This style's own entries, by ColorKey.value; null when the config gives none. */
    public final Map map;
    /** The style this one sits in (a Theme, or the style of the list around a cell), whose entries it takes where its own are missing; may be null. */
    public final CellStyle variant;
    /**
     * The entries this style reads first: its own map, else the enclosing style's section for this kind (or for the
     * parent kind). Built on first use, once the subclass knows its kind.
     */
    public final Lazy settingsMap;
    /**
     * The app's style, read last by a style that sits in no other: the config's "style" section as it applies to
     * this style's context (Config.resolve, as the article cells read their "articleCellType" there); null without a
     * context, for a style that sits in another, or when the config has none.
     */
    public final Lazy contextStyle;

    public CellStyle(ServiceContext context, Map map, CellStyle variant) {
        this.context = context;
        this.map = map;
        this.variant = variant;
        this.settingsMap = LazyKt.lazy(() -> {
            if (this.map != null || this.variant == null) {
                return this.map;
            }
            Map own = this.variant.section(getType());
            return own != null ? own : this.variant.section(getParentType());
        });
        this.contextStyle = LazyKt.lazy(() -> {
            if (this.variant != null || this.context == null) {
                return null;
            }
            Map section = this.context.getConfig().resolve("style", this.context);
            return section != null ? new CellStyle(null, section, null) : null;
        });
    }

    /** The kind of this style; NONE for a style without a kind of its own. */
    public ProfileSettingsType getType() {
        return getProfileType();
    }

    /** The kind of this style, under the name the profile card and quiz header styles give it (getType reads it). */
    public ProfileSettingsType getProfileType() {
        return ProfileSettingsType.NONE;
    }

    /** The kind this style falls back to; NONE when there is none. */
    public ProfileSettingsType getParentType() {
        return ProfileSettingsType.NONE;
    }

    /** For some keys, the key whose entry stands in when this style has none (AUTHOR_FONT to TITLE_FONT...). */
    public Map getDefaultValues() {
        return Collections.emptyMap();
    }

    /** The default font sizes (FontSizes) of some font keys, used where the style map names no size. */
    public Map getFontSizes() {
        return FontSizes.DEFAULTS;
    }

    /** The section this style (or a style it sits in) keeps for a kind of cell, e.g. its "articleCell" map. */
    public Map section(ProfileSettingsType kind) {
        if (kind == null || kind == ProfileSettingsType.NONE) {
            return null;
        }
        Map own = (Map) MapValueReader.read(kind.value, (Map) this.settingsMap.getValue(), false).value(Map.class, false);
        if (own != null) {
            return own;
        }
        return variant != null ? variant.section(kind) : null;
    }

    /**
     * The entry of a key: this style's own, else the entry of its fallback key, else the enclosing style's, else (for
     * a style in no other) the app's style (contextStyle). The reader is empty when none of them has it.
     */
    public MapValueReader getSetting(ColorKey key) {
        MapValueReader own = MapValueReader.read(key.value, (Map) this.settingsMap.getValue(), false);
        if (!own.isEmpty()) {
            return own;
        }
        Map fallbacks = getDefaultValues();
        Object fallback = fallbacks != null ? fallbacks.get(key) : null;
        if (fallback instanceof ColorKey && fallback != key) {
            MapValueReader stand = getSetting((ColorKey) fallback);
            if (!stand.isEmpty()) {
                return stand;
            }
        }
        if (variant != null) {
            return variant.getSetting(key);
        }
        // A style in no other reads the app's style: its kind's section there, then the general entries.
        CellStyle app = (CellStyle) this.contextStyle.getValue();
        if (app == null) {
            return own;
        }
        Map kind = app.section(getType());
        if (kind == null) {
            kind = app.section(getParentType());
        }
        MapValueReader inKind = kind != null ? MapValueReader.read(key.value, kind, false) : own;
        return !inKind.isEmpty() ? inKind : app.getSetting(key);
    }

    public Boolean getBoolean(ColorKey key) {
        return getSetting(key).asBoolean();
    }

    public Float getFloat(ColorKey key) {
        return getSetting(key).asFloat();
    }

    public Integer getInteger(ColorKey key) {
        return getSetting(key).asInteger();
    }

    public String getString(ColorKey key) {
        return (String) getSetting(key).value(String.class, true);
    }

    /** {@link #getString}, under the name the grid and event-section code reads it by. */
    public String stringValue(ColorKey key) {
        return getString(key);
    }

    public List getList(ColorKey key) {
        return (List) getSetting(key).value(List.class, true);
    }

    /** Whether the cell shows its title: the "showTitle" entry, else yes. */
    public boolean shouldShowTitle() {
        Boolean show = getBoolean(ColorKey.SHOW_TITLE);
        return show != null ? show.booleanValue() : true;
    }

    /** The narrowest width the cell is laid out in, in dp: the "minimumWidth" entry; null when the style sets none. */
    public Float getMinimumWidth() {
        return getFloat(ColorKey.MINIMUM_WIDTH);
    }

    /** Whether the style shows its separator line (SHOW_SEPARATOR); a style that does not say shows none. */
    public boolean isSeparatorShown() {
        Boolean show = getBoolean(ColorKey.SHOW_SEPARATOR);
        return show != null && show.booleanValue();
    }

    /** Whether rows of this style draw a divider under them: the same as isSeparatorShown. */
    public boolean showsDividers() {
        return isSeparatorShown();
    }

    /** The accent color of this style (THEME_COLOR), as an ARGB int. */
    public int getAccentColor() {
        return getColor(ColorKey.THEME_COLOR);
    }

    /** The look of this style's captions (a date or time line): the date font in the date text color. */
    public TextStyle getCaptionStyle() {
        return getTextStyle(ColorKey.DATE_FONT, ColorKey.DATE_TEXT_COLOR);
    }

    /**
     * The color of a key as an ARGB int: a "#RRGGBB" or "#AARRGGBB" string or a number. A missing or unreadable
     * color is 0 (transparent).
     */
    public int getColor(ColorKey key) {
        Object value = getSetting(key).getValue();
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

    /**
     * The spacing table this style reads: the "spacings" map of its own entries, else of the styles it sits in. Each
     * spacing the table lacks keeps its default.
     */
    public SpacingStyle getSpacing() {
        for (CellStyle style = this; style != null; style = style.variant) {
            Map spacings = (Map) MapValueReader.read("spacings", (Map) style.settingsMap.getValue(), false).value(Map.class, false);
            if (spacings != null) {
                return new SpacingStyle(spacings);
            }
        }
        return new SpacingStyle(null);
    }

    /**
     * The name of the font a font key names: the entry itself when it is a name, or its "name" when it is a map
     * ({"name": "...", "size": 16}); null when the style names none.
     */
    public String getFontName(ColorKey key) {
        Object value = getSetting(key).getValue();
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Map) {
            return (String) MapValueReader.read("name", (Map) value, false).value(String.class, true);
        }
        return null;
    }

    /**
     * The font of a font key: the typeface its name resolves to (Typeface.DEFAULT when it names none or an unknown
     * one) and its size in sp, from the entry's "size", else from the key's default FontSizes (of its fallback key
     * too), else 14.
     */
    public Pair getFont(ColorKey key) {
        String name = getFontName(key);
        Typeface typeface = name != null ? context.getRootContext().source.dependencies.converter.typeface(name) : null;
        if (typeface == null) {
            typeface = Typeface.DEFAULT;
        }
        Object value = getSetting(key).getValue();
        Float size = value instanceof Map ? MapValueReader.read("size", (Map) value, false).asFloat() : null;
        if (size == null) {
            FontSizes sizes = defaultSizes(key);
            size = sizes != null
                    ? sizes.pick(context.getRootContext().source.dependencies.context.getResources().getConfiguration().smallestScreenWidthDp)
                    : 14.0f;
        }
        return new Pair(typeface, size);
    }

    /** The default sizes of a font key: this style's, else those of the key it falls back to, else the enclosing style's. */
    private FontSizes defaultSizes(ColorKey key) {
        Map defaults = getFontSizes();
        Object own = defaults != null ? defaults.get(key) : null;
        if (own instanceof FontSizes) {
            return (FontSizes) own;
        }
        Map fallbacks = getDefaultValues();
        Object fallback = fallbacks != null ? fallbacks.get(key) : null;
        if (fallback instanceof ColorKey && fallback != key) {
            FontSizes stand = defaultSizes((ColorKey) fallback);
            if (stand != null) {
                return stand;
            }
        }
        return variant != null ? variant.defaultSizes(key) : null;
    }

    /** The look of this style's body text: the body font in the text color. */
    public TextStyle getTextStyle() {
        return getTextStyle(ColorKey.BODY_FONT, ColorKey.TEXT_COLOR);
    }

    /** The look of this style's titles: the title font in the title text color. */
    public TextStyle getTitleStyle() {
        return getTextStyle(ColorKey.TITLE_FONT, ColorKey.TITLE_TEXT_COLOR);
    }

    /** The look of this style's body texts: the body font in the body text color. */
    public TextStyle getBodyStyle() {
        return getTextStyle(ColorKey.BODY_FONT, ColorKey.BODY_TEXT_COLOR);
    }

    /** The look of a text: the font of fontKey (typeface and size) in the color of colorKey. */
    public TextStyle getTextStyle(ColorKey fontKey, ColorKey colorKey) {
        Pair font = getFont(fontKey);
        return new TextStyle((Typeface) font.getFirst(), getColor(colorKey), ((Number) font.getSecond()).floatValue());
    }

    /** A flag of this style, as Kotlin reads it (style[key]): the same as getBoolean, null when the style sets none. */
    public Boolean get(ColorKey key) {
        return getBoolean(key);
    }

    /** The color of a key as an ARGB int (getColor). */
    public int color(ColorKey key) {
        return getColor(key);
    }

    /** The style's background colour (getBackgroundColor). */
    public int backgroundColor() {
        return getBackgroundColor();
    }

    /** The color of the bar (toolbar) the style's buttons sit on: the "barColor" entry. */
    public int getBarColor() {
        return getColor(ColorKey.BAR_COLOR);
    }

    /** The style's background colour (BACKGROUND_COLOR); a style that draws none overrides it. */
    public int getBackgroundColor() {
        return getColor(ColorKey.BACKGROUND_COLOR);
    }

    /**
     * Whether a list drops its left and right edge paddings around this cell: the style's
     * OMIT_EDGE_PADDING_FOR_SINGLE_COLUMN setting, off when unset.
     */
    public boolean isOmitEdgePadding() {
        Boolean omit = getBoolean(ColorKey.OMIT_EDGE_PADDING_FOR_SINGLE_COLUMN);
        return omit != null && omit.booleanValue();
    }

    /** The text of a dimension setting, as a list parses it into a number; empty when the style has none. */
    public String dimension(ColorKey key) {
        String value = getString(key);
        return value != null ? value : "";
    }

    /** The size in sp of a font key (the size getFont gives). */
    public float size(ColorKey key) {
        return ((Number) getFont(key).getSecond()).floatValue();
    }

    /** The spacing table of this style (getSpacing). */
    public SpacingStyle spacings() {
        return getSpacing();
    }

    /** A date as the style's cells show it: the device's medium date format; null for no date. */
    public String formatDate(java.util.Date date) {
        return date != null ? java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM).format(date) : null;
    }

    /** The corner radius the style sets ("cornerRadius"), in px; 0 when it sets none. */
    public float cornerRadius() {
        Float radius = getFloat(ColorKey.CORNER_RADIUS);
        return radius != null ? radius : 0f;
    }

    /** Whether a flag of this style is on; off when the style sets none. */
    private boolean isOn(ColorKey key) {
        Boolean on = getBoolean(key);
        return on != null && on.booleanValue();
    }

    /** Whether titles are read as HTML markup ("useTitleMarkup"). */
    public boolean useTitleMarkup() {
        return isOn(ColorKey.USE_TITLE_MARKUP);
    }

    /** Whether body texts are read as HTML markup ("useBodyMarkup"). */
    public boolean useBodyMarkup() {
        return isOn(ColorKey.USE_BODY_MARKUP);
    }

    /** Whether a headline (a carousel item's title) is read as HTML markup: as titles are. */
    public boolean useHeadlineMarkup() {
        return useTitleMarkup();
    }

    /** Whether titles keep their own line breaks and spacing ("useTitleFormatting"). */
    public boolean useTitleFormatting() {
        return isOn(ColorKey.USE_TITLE_FORMATTING);
    }

    /** Whether body texts keep their own line breaks and spacing ("useBodyFormatting"). */
    public boolean useBodyFormatting() {
        return isOn(ColorKey.USE_BODY_FORMATTING);
    }

    /** Whether a headline (a carousel item's title) keeps its own line breaks and spacing: as titles do. */
    public boolean useHeadlineFormatting() {
        return useTitleFormatting();
    }

    /** Whether the cell is lifted above the list with a shadow ("elevated"). */
    public boolean isElevated() {
        return isOn(ColorKey.ELEVATED);
    }

    /** How a cell's thumbnail is drawn: the radius of its corners in dp (the style's corner radius), 0 for square. */
    public int getThumbnailStyle() {
        return Math.round(cornerRadius());
    }

    /** The color a gradient over the cell starts with ("gradientStartColor"); null when the style sets none. */
    public Integer getGradientStartColor() {
        return getSetting(ColorKey.GRADIENT_START_COLOR).isEmpty() ? null : getColor(ColorKey.GRADIENT_START_COLOR);
    }

    /** The color a gradient over the cell ends with ("gradientEndColor"); null when the style sets none. */
    public Integer getGradientEndColor() {
        return getSetting(ColorKey.GRADIENT_END_COLOR).isEmpty() ? null : getColor(ColorKey.GRADIENT_END_COLOR);
    }

    /**
     * The direction of a gradient over the cell ("gradientOrientation", a GradientDrawable.Orientation name such as
     * "TOP_BOTTOM" or "BOTTOM_TOP"); top to bottom when the style sets none or an unknown one.
     */
    public android.graphics.drawable.GradientDrawable.Orientation getGradientOrientation() {
        String name = getString(ColorKey.GRADIENT_ORIENTATION);
        if (name != null) {
            for (android.graphics.drawable.GradientDrawable.Orientation orientation : android.graphics.drawable.GradientDrawable.Orientation.values()) {
                if (orientation.name().equalsIgnoreCase(name.trim())) {
                    return orientation;
                }
            }
        }
        return android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM;
    }

    /** Whether titles are shown in upper case ("upperCaseTitle"). */
    public boolean isTitleUppercase() {
        return isOn(ColorKey.UPPER_CASE_TITLE);
    }

    /** Whether titles are shown with their first letter capitalized ("capitalizeTitle"). */
    public boolean isTitleCapitalized() {
        return isOn(ColorKey.CAPITALIZE_TITLE);
    }

    /** This style's texts as Compose text styles (titles, badges). */
    public Typography getTypography() {
        return new Typography(this);
    }

    /** The look of secondary texts (a subtitle, a row's second line): the body style. */
    public TextStyle getSubtitleStyle() {
        return getBodyStyle();
    }
}
