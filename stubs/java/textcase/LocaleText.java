package textcase;

import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin.text.StringsKt's capitalize(String, Locale) under the renamed name {@code textcase.LocaleText}:
 * convert hands on to it (the first letter in title case by the locale's rules, the rest unchanged).
 */
public final class LocaleText {
    private LocaleText() {
    }

    /** StringsKt.capitalize(text, locale). */
    @SuppressWarnings("deprecation")
    public static String convert(String text, Locale locale) {
        return StringsKt.capitalize(text, locale);
    }
}
