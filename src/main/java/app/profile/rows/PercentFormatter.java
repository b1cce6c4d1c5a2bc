/*
 * One shared instance turns a Double into text: b_2.C formats the number and a percent sign is
 * appended to the result.
 */
package app.profile.rows;

import kotlin.jvm.functions.Function1;

import nb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pb.b_2;

public final class PercentFormatter extends Lambda implements Function1 {
    public static final PercentFormatter INSTANCE;

    static {
        INSTANCE = new PercentFormatter(1);
    }

    public PercentFormatter(int v) {
        super(v);
    }

    @Override  // mb.Function1
    public final Object invoke(Object object0) {
        Double double0 = (Double)object0;
        nb.Intrinsics.d(double0);
        return b_2.C(double0) + "%";
    }
}
