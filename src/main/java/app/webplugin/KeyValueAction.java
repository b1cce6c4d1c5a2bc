package app.webplugin;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.HttpUrl;
import kotlin.jvm.internal.Lambda;

/**
 * Adds a String key/value pair to the url builder target as a query parameter. Both kinds behave
 * the same way. Arguments that are not Strings fail the casts.
 */
public final class KeyValueAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final HttpUrl.Builder target;

    public KeyValueAction(HttpUrl.Builder target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String key = (String) first;
                String value = (String) second;
                Intrinsics.checkNotNullParameter(key, "key");
                Intrinsics.checkNotNullParameter(value, "value");
                this.target.addQueryParameter(key, value);
                break;
            default:
                String key2 = (String) first;
                String value2 = (String) second;
                Intrinsics.checkNotNullParameter(key2, "key");
                Intrinsics.checkNotNullParameter(value2, "value");
                this.target.addQueryParameter(key2, value2);
                break;
        }
        return Unit.INSTANCE;
    }
}
