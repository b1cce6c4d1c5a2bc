package s2;

import androidx.paging.DataSource;

/**
 * Stand-in for androidx.paging.DataSource.Factory under its obfuscated name {@code s2.i_2}: a real
 * DataSource.Factory whose obfuscated member hands on to the real one (b is map).
 */
public abstract class i_2<Key, Value> extends DataSource.Factory<Key, Value> {
    /**
     * create under its obfuscated name: the new data source, seen as B0.b_2. A subclass overrides create or a (each
     * default hands on to the other); the sources made must be B0.b_2s (as s2.z_2s are).
     */
    public B0.b_2 a() {
        return (B0.b_2) (Object) create();
    }

    /** create: the source a gives, for a subclass that overrides a. */
    @Override
    @SuppressWarnings("unchecked")
    public DataSource<Key, Value> create() {
        return (DataSource<Key, Value>) (Object) a();
    }

    /** map: a factory of data sources whose items are transform applied to this factory's items. */
    public <ToValue> DataSource.Factory<Key, ToValue> b(kotlin.jvm.functions.Function1<Value, ToValue> transform) {
        return map(transform::invoke);
    }

    /** map with an androidx.arch Function (s2.h_2 kind 1): a factory of sources whose items are transform applied to this factory's items. */
    public <ToValue> h_2<Key, ToValue> b(androidx.arch.core.util.Function<Value, ToValue> transform) {
        return new h_2<>(this, 1, transform);
    }
}
