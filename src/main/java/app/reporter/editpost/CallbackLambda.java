/*
 * Two shared callbacks of arity one whose invoke only checks its argument and returns Unit.
 * Variant 0 unboxes a Boolean, and any other variant checks for a non-null String named "it".
 */
package app.reporter.editpost;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * No-op callbacks taking a boolean or a string.
 */
public final class CallbackLambda extends Lambda implements Function1 {

    public static final CallbackLambda booleanVariant = new CallbackLambda(1, 0);

    public static final CallbackLambda stringVariant = new CallbackLambda(1, 1);

    public final int variant;

    public CallbackLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1) {
        // A wrong argument type throws ClassCastException, and a null String throws from
        // checkNotNullParameter.
        switch (variant) {
            case 0:
                ((Boolean) p1).booleanValue();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((String) p1, "it");
        }

        return Unit.INSTANCE;
    }
}
