/*
 * Factory that wraps each source the given s2.i_2 factory creates in a DelegatingDataSource, so
 * every source built from it gets that class's range handling.
 */
package app.destination.factory;

import kotlin.jvm.internal.Intrinsics;

import s2.z_2;

public final class DataSourceFactoryWrapper extends s2.i_2 {
    public final s2.i_2 factory;

    public DataSourceFactoryWrapper(s2.i_2 sourceFactory) {
        this.factory = sourceFactory;
    }

    @Override
    public final B0.b_2 a() {
        B0.b_2 dataSourceBaseCreate = this.factory.a();
        Intrinsics.checkNotNullExpressionValue(dataSourceBaseCreate, "create(...)");
        // The cast requires the wrapped factory to create a z_2; any other type throws
        // ClassCastException.
        z_2 dataSource = (z_2) dataSourceBaseCreate;
        return new DelegatingDataSource(dataSource);
    }
}
