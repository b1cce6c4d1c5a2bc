package localization;

import java.util.Locale;

import mb.k;

import nb.l_2;

import s2.C_2;

public final class UsLocaleTransform extends l_2
implements k {
    public static final UsLocaleTransform INSTANCE = new UsLocaleTransform(1);

    public UsLocaleTransform(int arity) {
        super(arity);
    }

    /**
     * Passes a fixed Locale.US, so the result does not vary with the device locale.
     */
    @Override
    public final Object n(Object o) {
        String it = (String) o;
        Locale locale = Locale.US;
        return C_2.i(it, locale);
    }
}
