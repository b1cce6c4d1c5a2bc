/*
 * Function0 singletons that build a fresh object on every invoke. FALSE_STATE gives a new Z_2
 * holding false, and DATE_FORMAT gives a new SimpleDateFormat with the US locale and UTC.
 */
package app.docs;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.request.Z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory extends Lambda implements Function0 {
    public static final ProviderFactory DATE_FORMAT = new ProviderFactory(0, 1);
    public static final ProviderFactory FALSE_STATE = new ProviderFactory(0, 0);
    public final int $arity;

    public ProviderFactory(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    @Override
    public final Object invoke() {
        // Any nonzero $arity takes the date branch. A new formatter per call matters because
        // SimpleDateFormat is not thread-safe.
        switch (this.$arity != 0 ? (char) 1 : 0) {
            case 0:
                return new Z_2(Boolean.FALSE);
            default:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
        }
    }
}
