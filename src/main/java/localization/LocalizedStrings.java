package localization;

import app.docs.HtmlTextUtils;
import app.json.MapValueReader;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

/**
 * Resolves UI text from three string maps: app, project and build. A value that nullIfEmpty
 * rejects counts as missing, so the lookup falls through to the next source.
 */
public final class LocalizedStrings {
    public final Map appStrings;
    public final Map buildStrings;
    public final Map projectStrings;
    public final String language;

    public LocalizedStrings(Map appStrings, Map buildI18nData, Map projectI18nData, String language) {
        this.appStrings = appStrings;
        this.buildStrings = buildI18nData;
        this.projectStrings = projectI18nData;
        this.language = language;
    }

    /**
     * When no source has text for the key, the raw path is returned instead of null.
     */
    public final String getText(StringKey key) {
        String str = key.path;
        String strLookupText = lookupText(str);
        return strLookupText == null ? str : strLookupText;
    }

    /** getText under the other names its callers use. */
    public final String get(StringKey key) {
        return getText(key);
    }

    public final String getString(StringKey key) {
        return getText(key);
    }

    public final String translate(StringKey key) {
        return getText(key);
    }

    public final String localize(StringKey key) {
        return getText(key);
    }

    /**
     * lookupText of a path, for callers that also name the kind of text they ask for (a content
     * description passes StringKey.OK): the text is found by the path alone, null when none has it.
     */
    public final String lookupText(StringKey key, String path) {
        return lookupText(path);
    }

    /** The text of a path, or the path itself when no source has text for it (as getText does for a key). */
    public final String getString(String path) {
        String text = lookupText(path);
        return text == null ? path : text;
    }

    /** The text of a profile path (getString), under the name the profile card reads a field's label by. */
    public final String resolvePath(String path) {
        return getString(path);
    }

    /** lookupText: the text of a path, or null. */
    public final String getStringOrNull(String path) {
        return lookupText(path);
    }

    /** getText, as the settings tables name it. */
    public final String string(StringKey key) {
        return getText(key);
    }

    /** lookupText under the other names its callers use. */
    public final String get(String path) {
        return lookupText(path);
    }

    public final String findString(String path) {
        return lookupText(path);
    }

    public final String find(String path) {
        return lookupText(path);
    }

    /** A text that may name a translated text: the text found under it as a path, else the text itself (getString). */
    public final String resolve(String text) {
        return getString(text);
    }

    /** {@link #resolve}, as a section translates its configured empty message and title. */
    public final String localize(String text) {
        return resolve(text);
    }

    /** {@link #resolve}, as the wizard's steps translate their configured texts. */
    public final String translate(String text) {
        return resolve(text);
    }

    /** {@link #resolve}, as the profile detail labels a profile's phone numbers ("mobile", "work"). */
    public final String getLabel(String text) {
        return resolve(text);
    }

    /** The locale of the text language; with no language set, the device's default locale. */
    public final Locale locale() {
        return this.language == null ? Locale.getDefault() : new Locale(this.language);
    }

    /**
     * Search order, first hit wins: app[path], app[lang.path], project[path], project[lang.path],
     * build[lang.path], then app, project and build under "en." + path. With language "de" and
     * path "menu.title", "de.menu.title" is tried before "en.menu.title". The build map is never
     * read without a language prefix. Returns null when every step misses.
     */
    public final String lookupText(String path) {
        String language = this.language;
        // A null language falls back to the device's default locale language on every call, so it
        // follows locale changes.
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        // Only the app map is null-checked here; the project and build maps go to the reader as
        // given.
        Map map = this.appStrings;
        String strT = map != null ? (String) MapValueReader.read(path, map, true).get(String.class, true) : null;
        String strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT);
        if (strNullIfEmpty == null) {
            strT = map != null ? (String)
                            MapValueReader.read(language + "." + path, map, true)
                                    .get(String.class, true)
                    : null;
            strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT);
            if (strNullIfEmpty == null) {
                Map map2 = this.projectStrings;
                String strU = (String)
                        MapValueReader.read(path, map2, true).get(String.class, true);
                strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strU);
                if (strNullIfEmpty == null) {
                    String strU2 = (String)
                            MapValueReader.read(language + "." + path, map2, true)
                                    .get(String.class, true);
                    strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strU2);
                    if (strNullIfEmpty == null) {
                        String strU3 = (String) MapValueReader.read(
                                        language + "." + path, this.buildStrings, true)
                                .get(String.class, true);
                        strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strU3);
                        if (strNullIfEmpty == null) {
                            String strU4 = map != null ? (String) MapValueReader.read(("en." + path), map, true)
                                            .get(String.class, true) : null;
                            strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strU4);
                            if (strNullIfEmpty == null) {
                                String strU5 = (String)
                                        MapValueReader.read(("en." + path), map2, true).get(String.class, true);
                                strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strU5);
                                if (strNullIfEmpty == null) {
                                    String strU6 = (String) MapValueReader.read(
                                                    ("en." + path), this.buildStrings, true)
                                            .get(String.class, true);
                                    strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strU6);
                                }
                            }
                        }
                    }
                }
            }
        }
        return strNullIfEmpty;
    }

    /**
     * Same source order as lookupText, but each source is read through a "project" sub-map, for
     * example app.project and then app.<lang>.project. The key is looked up inside that sub-map.
     * If all eight lookups miss, the key itself is returned, so the result is never null.
     */
    public final String getProjectText(String key) {
        String language = this.language;
        if (language == null) {
            language = Locale.getDefault().getLanguage();
        }
        Map map = this.appStrings;
        Map map2 = map != null ? (Map) MapValueReader.read("project", map, true).get(Map.class, true) : null;
        String strT = map2 != null ? (String) MapValueReader.read(key, map2, false).get(String.class, true) : null;
        String strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT);
        if (strNullIfEmpty == null) {
            Map map3 = map != null ? (Map) MapValueReader.read(
                            language + ".project", map, true).get(Map.class, true) : null;
            String strT2 = map3 != null ? (String) MapValueReader.read(key, map3, false).get(String.class, true) : null;
            strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT2);
            if (strNullIfEmpty == null) {
                Map map4 = this.projectStrings;
                Map map5 = (Map) MapValueReader.read("project", map4, true).get(Map.class, true);
                String strT3 = map5 != null ? (String) MapValueReader.read(key, map5, false).get(String.class, true) : null;
                strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT3);
                if (strNullIfEmpty == null) {
                    Map map6 = (Map) MapValueReader.read(
                                    language + ".project", map4, true).get(Map.class, true);
                    String strT4 = map6 != null ? (String) MapValueReader.read(key, map6, false).get(String.class, true) : null;
                    strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT4);
                    if (strNullIfEmpty == null) {
                        Map map7 = this.buildStrings;
                        Map map8 = (Map) MapValueReader.read(
                                        language + ".project", map7, true)
                                .get(Map.class, true);
                        String strT5 = map8 != null ? (String) MapValueReader.read(key, map8, false).get(String.class, true) : null;
                        strNullIfEmpty = HtmlTextUtils.nullIfEmpty(strT5);
                        if (strNullIfEmpty == null) {
                            Map map9 = map != null ? (Map) MapValueReader.read(
                                            "en.project", map, true).get(Map.class, true) : null;
                            String strT6 = map9 != null ? (String) MapValueReader.read(key, map9, false).get(String.class, true) : null;
                            String strNullIfEmpty2 = HtmlTextUtils.nullIfEmpty(strT6);
                            if (strNullIfEmpty2 != null) {
                                return strNullIfEmpty2;
                            }
                            Map map10 = (Map) MapValueReader.read(
                                            "en.project", map4, true).get(Map.class, true);
                            String strT7 = map10 != null ? (String) MapValueReader.read(key, map10, false).get(String.class, true) : null;
                            String strNullIfEmpty3 = HtmlTextUtils.nullIfEmpty(strT7);
                            if (strNullIfEmpty3 != null) {
                                return strNullIfEmpty3;
                            }
                            Map map11 = (Map) MapValueReader.read(
                                            "en.project", map7, true).get(Map.class, true);
                            String strT8 = map11 != null ? (String) MapValueReader.read(key, map11, false).get(String.class, true) : null;
                            String strNullIfEmpty4 = HtmlTextUtils.nullIfEmpty(strT8);
                            return strNullIfEmpty4 == null ? key : strNullIfEmpty4;
                        }
                    }
                }
            }
        }
        return strNullIfEmpty;
    }

    public final String getGreeting() {
        // Uses the device's default time zone. Hours 0–5 give night, 6–11 morning, 12–17 afternoon
        // and 18–23 evening.
        int i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return i < 6 ? getText(StringKey.GREET_NIGHT)
                : i < 12 ? getText(StringKey.GREET_MORNING)
                : i < 18 ? getText(StringKey.GREET_AFTERNOON)
                : getText(StringKey.GREET_EVENING);
    }

    /** The title of the wizard's picture step when its step has none: the picture field's label. */
    public final String defaultTitle() {
        return app.profile.PreferenceKey.PICTURE.getLabel(this);
    }

    /** lookupText(path), under the name the item bindings call it by. */
    public final String lookup(String path) {
        return lookupText(path);
    }
}
