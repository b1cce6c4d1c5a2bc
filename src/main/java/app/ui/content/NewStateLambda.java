/*
 * Function1 that takes an f0_2 argument and returns a new X0 on every call.
 */
package app.ui.content;

import L.X0;
import L.f0_2;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewStateLambda extends Lambda implements Function1 {
    /**
     * One shared instance, as the lambda captures nothing.
     */
    public static final NewStateLambda INSTANCE = new NewStateLambda(1);

    @Override
    public final Object invoke(Object state) {
        Intrinsics.g((f0_2) state, "it");
        return new X0();
    }

    public NewStateLambda(int arity) {
        super(arity);
    }
}
