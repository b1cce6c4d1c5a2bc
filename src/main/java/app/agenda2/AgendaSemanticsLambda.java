/*
 * A shared one-argument action. It casts its argument to G0.j, sets the key q_2.h on it to Unit
 * and returns Unit.
 */
package app.agenda2;

import G0.q_2;
import G0.s_2;
import G0.t_2;

import Za.Unit;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class AgendaSemanticsLambda extends Lambda implements Function1 {
    /**
     * The only instance; arity 1 matches Function1, so this single object serves every use.
     */
    public static final AgendaSemanticsLambda INSTANCE = new AgendaSemanticsLambda(1);

    @Override
    public final Object invoke(Object object) {
        return n(object);
    }

    public final Object n(Object object) {
        G0.j semanticsPropertyReceiver = (G0.j) object;
        Intrinsics.g(semanticsPropertyReceiver, "$this$semantics");
        KProperty[] arrkProperty = s_2.a_3;
        t_2 key = q_2.h;
        Unit unit = Unit.INSTANCE;
        // The value stored under the key is Unit, so the key's presence is all that is recorded.
        semanticsPropertyReceiver.n(key, unit);
        return unit;
    }

    public AgendaSemanticsLambda(int arity) {
        super(arity);
    }
}
