package s2;

import androidx.paging.PositionalDataSource;

import java.util.List;

import I.A0_2;

/**
 * Stand-in for androidx.paging.PositionalDataSource under its obfuscated name {@code s2.z_2}: a real
 * PositionalDataSource whose obfuscated members are the ones subclasses override (c = addInvalidatedCallback, t =
 * removeInvalidatedCallback, m = invalidate, x = loadInitial, y = loadRange). The real members hand on to them,
 * so paging drives a subclass through its obfuscated overrides.
 */
public abstract class z_2 extends PositionalDataSource<Object> implements B0.b_2 {
    /** The int is R8's id of the merged class; PositionalDataSource takes no argument. */
    public z_2(int mergedClassId) {
        super();
    }

    /** addInvalidatedCallback. */
    public void c(j onInvalidatedCallback) {
        super.addInvalidatedCallback(onInvalidatedCallback);
    }

    /** removeInvalidatedCallback. */
    public void t(j onInvalidatedCallback) {
        super.removeInvalidatedCallback(onInvalidatedCallback);
    }

    /** invalidate. */
    public void m() {
        super.invalidate();
    }

    /** loadInitial. */
    public abstract void x(x_2 params, Hd.d_2 callback);

    /** loadRange. */
    public abstract void y(A0_2 params, I4.r_2 callback);

    @Override
    public void addInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        c(asObfuscated(onInvalidatedCallback));
    }

    @Override
    public void removeInvalidatedCallback(InvalidatedCallback onInvalidatedCallback) {
        t(asObfuscated(onInvalidatedCallback));
    }

    @Override
    public void invalidate() {
        m();
    }

    @Override
    public void loadInitial(LoadInitialParams params, LoadInitialCallback<Object> callback) {
        x_2 obfuscatedParams = params instanceof x_2 ? (x_2) params
                : new x_2(params.requestedStartPosition, params.requestedLoadSize, params.pageSize, params.placeholdersEnabled);
        Hd.d_2 obfuscatedCallback = callback instanceof Hd.d_2 ? (Hd.d_2) callback : new InitialCallbackAdapter(callback);
        x(obfuscatedParams, obfuscatedCallback);
    }

    @Override
    public void loadRange(LoadRangeParams params, LoadRangeCallback<Object> callback) {
        A0_2 obfuscatedParams = params instanceof A0_2 ? (A0_2) params : new A0_2(params.startPosition, params.loadSize);
        I4.r_2 obfuscatedCallback = callback instanceof I4.r_2 ? (I4.r_2) callback : new RangeCallbackAdapter(callback);
        y(obfuscatedParams, obfuscatedCallback);
    }

    private static j asObfuscated(InvalidatedCallback callback) {
        return callback instanceof j ? (j) callback : new InvalidatedCallbackAdapter(callback);
    }

    /** A real InvalidatedCallback seen as s2.j; equal to another adapter of the same callback, so removal finds it. */
    private static final class InvalidatedCallbackAdapter implements j {
        private final InvalidatedCallback callback;

        InvalidatedCallbackAdapter(InvalidatedCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onInvalidated() {
            callback.onInvalidated();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InvalidatedCallbackAdapter
                    && ((InvalidatedCallbackAdapter) other).callback.equals(callback);
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }
    }

    /** A real LoadInitialCallback seen as Hd.d_2. */
    private static final class InitialCallbackAdapter extends Hd.d_2 {
        private final LoadInitialCallback<Object> callback;

        InitialCallbackAdapter(LoadInitialCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(List<Object> data, int position, int totalCount) {
            callback.onResult(data, position, totalCount);
        }

        @Override
        public void onResult(List<Object> data, int position) {
            callback.onResult(data, position);
        }
    }

    /** A real LoadRangeCallback seen as I4.r_2. */
    private static final class RangeCallbackAdapter extends I4.r_2 {
        private final LoadRangeCallback<Object> callback;

        RangeCallbackAdapter(LoadRangeCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public void Z(List data) {
            callback.onResult(data);
        }
    }
}
