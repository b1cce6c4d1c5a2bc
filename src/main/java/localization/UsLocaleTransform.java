package localization;

import java.util.Locale;

import mb.k;

import nb.l_2;

import kotlin.text.StringsKt;

public final class UsLocaleTransform extends l_2
implements k {
    public static final UsLocaleTransform INSTANCE = new UsLocaleTransform(1);

    public UsLocaleTransform(int arity) {
        super(arity);
    }

    /**
     * The text with its first letter in title case (StringsKt.capitalize, as the search filters'
     * labels take it), by the rules of a fixed Locale.US, so the result does not vary with the
     * device locale.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final Object n(Object o) {
        String it = (String) o;
        Locale locale = Locale.US;
        return StringsKt.capitalize(it, locale);
    }
}
