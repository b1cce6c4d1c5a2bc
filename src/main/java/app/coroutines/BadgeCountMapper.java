package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 turns a count into badge text, and kind 1 passes a Boolean through.
 */
public final class BadgeCountMapper extends Lambda implements Function1 {
    public static final BadgeCountMapper BOOLEAN_MAPPER = new BadgeCountMapper(1, 1);
    public static final BadgeCountMapper COUNT_MAPPER = new BadgeCountMapper(1, 0);
    public final int kind;

    public BadgeCountMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Integer num = (Integer) obj;
                // Null, zero and negative counts mean no badge.
                if (num == null || num.intValue() <= 0) {
                    return null;
                }
                int intValue = num.intValue();
                // Capped at two digits: 250 becomes "99", while 7 stays "7".
                if (intValue > 99) {
                    intValue = 99;
                }
                return String.valueOf(intValue);
            // Unboxing first makes a null or a non-Boolean throw instead of passing through. The
            // value itself is returned unchanged.
            default:
                ((Boolean) obj).booleanValue();
                return obj;
        }
    }
}
