package app.webplugin;

import Za.Unit;
import kotlin.jvm.functions.Function2;
import md.p_2;
import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a String key/value pair to target.b. Both kinds behave the same way. Arguments that are
 * not Strings fail the casts.
 */
public final class KeyValueAction extends Lambda implements Function2 {
    public final int kind;
    public final p_2 target;

    public KeyValueAction(p_2 target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override // mb.Function2
    public final Object l(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String key = (String) first;
                String value = (String) second;
                Intrinsics.g(key, "key");
                Intrinsics.g(value, "value");
                this.target.b(key, value);
                break;
            default:
                String key2 = (String) first;
                String value2 = (String) second;
                Intrinsics.g(key2, "key");
                Intrinsics.g(value2, "value");
                this.target.b(key2, value2);
                break;
        }
        return Unit.a;
    }
}
