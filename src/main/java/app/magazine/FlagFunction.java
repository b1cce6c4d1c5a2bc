/*
 * Holds two shared single-argument functions picked by kind. Kind 0 casts its input to Map and
 * returns Unit. Any other kind casts its input to Boolean, unboxes it and returns it, so a null
 * input throws NullPointerException there.
 */
package app.magazine;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FlagFunction extends Lambda implements Function1 {
    /**
     * LoadMagazineCoroutine uses this to observe errorLiveData, where each emitted map is accepted
     * and dropped.
     */
    public static final FlagFunction MAP_TO_UNIT = new FlagFunction(1, 0);
    public static final FlagFunction IDENTITY_BOOLEAN = new FlagFunction(1, 1);
    public final int kind;

    public FlagFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                Map map = (Map) obj;
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
        }
    }
}
