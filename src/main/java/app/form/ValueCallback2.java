/*
 * A view click callback that starts a PollSubmitter coroutine on Dispatchers.c for the owning
 * poll, passing it the stored value as an int.
 */
package app.form;

import Ec.Dispatchers;
import Ec.F_2;
import Ec.b0_2;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueCallback2 extends Lambda implements Function1 {
    public final Poll owner;
    public final double value;

    public ValueCallback2(Poll poll0, double v) {
        super(1);
        this.owner = poll0;
        this.value = v;
    }

    @Override  // mb.Function1
    public final Object invoke(Object object0) {
        Intrinsics.g(((View)object0), "view");
        // The cast truncates toward zero, so a value of 3.9 submits 3.
        F_2.w(b0_2.o, Dispatchers.c, 0, new PollSubmitter(this.owner, ((int)this.value), null), 2);
        return Unit.INSTANCE;
    }
}
