/*
 * Adapts a Function1 to a0_2. d passes each value to the function, and equals and hashCode both go
 * by that function, so two adapters wrapping the same function are equal.
 */
package app.docs;

import app.posttags.SwitchLambda;
import app.request.a0_2;
import kotlin.jvm.functions.Function1;
import nb.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CollectorAdapter implements a0_2, FunctionAdapter {
    public final Function1 callback;

    public CollectorAdapter(SwitchLambda switchLambda) {
        this.callback = switchLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an a0_2 and a FunctionAdapter can compare equal, not only an
        // instance of this class.
        if ((obj instanceof a0_2) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void d(Object obj) {
        this.callback.invoke(obj);
    }
}
