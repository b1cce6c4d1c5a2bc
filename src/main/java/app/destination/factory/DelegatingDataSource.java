/*
 * A z_2 that forwards invalidation callbacks, m and initial loads unchanged to the source it
 * wraps, and changes only the range loads in x. DataSourceFactoryWrapper builds one around each
 * source its factory creates.
 */
package app.destination.factory;

import I.A0_2;

import I4.r_2;

import kotlin.jvm.internal.Intrinsics;

import s2.x_2;
import s2.z_2;

public final class DelegatingDataSource extends z_2 {
    public final z_2 delegate;

    public DelegatingDataSource(z_2 dataSource) {
        super(4);
        this.delegate = dataSource;
    }

    @Override
    public final void c(s2.j onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.delegate.c(onInvalidatedCallback);
    }

    @Override
    public final void m() {
        this.delegate.m();
    }

    @Override
    public final void t(s2.j onInvalidatedCallback) {
        Intrinsics.checkNotNullParameter(onInvalidatedCallback, "onInvalidatedCallback");
        this.delegate.t(onInvalidatedCallback);
    }

    @Override
    public final void x(x_2 rangeParams, Hd.d_2 rangeCallback) {
        // For a = 20 and b = 40, end is 60 and the delegate receives x_2(0, 60, 60, d), with d
        // passed through unchanged.
        int end = rangeParams.a + rangeParams.b;
        // Requests the range from position 0 up to the end of the original range
        x_2 shiftedParams = new x_2(0, end, end, rangeParams.d);
        this.delegate.x(shiftedParams, rangeCallback);
    }

    @Override
    public final void y(A0_2 initialParams, r_2 initialCallback) {
        this.delegate.y(initialParams, initialCallback);
    }
}
