package s2;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;

/**
 * Stand-in for the data source factories that androidx.paging.DataSource.Factory's mapByPage and map make (anonymous
 * classes that R8 merged under the obfuscated name {@code s2.h_2}): a real DataSource.Factory whose sources are
 * those of {@code source}, kind 0 with each page mapped by {@code function} (mapByPage), kind 1 with each item
 * mapped (map). The function is an androidx.arch Function or a kotlin Function1.
 */
public class h_2<Key, Value> extends i_2<Key, Value> {
    public final DataSource.Factory source;
    public final int kind;
    public final Object function;

    public h_2(DataSource.Factory source, int kind, Object function) {
        this.source = source;
        this.kind = kind;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataSource<Key, Value> create() {
        DataSource created = this.source.create();
        Function mapping = asFunction(this.function);
        return this.kind == 0 ? created.mapByPage(mapping) : created.map(mapping);
    }

    /** map: the factory of this factory's sources with each item mapped by transform. */
    @Override
    public <ToValue> h_2<Key, ToValue> b(kotlin.jvm.functions.Function1<Value, ToValue> transform) {
        return new h_2<>(this, 1, transform);
    }

    private static Function asFunction(Object function) {
        if (function instanceof Function) {
            return (Function) function;
        }
        kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) function;
        return f::invoke;
    }
}
