package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, which the data binding compiler generates next to the
 * app's bindings: it merges the app module's mapper (and, through its dependencies, the library
 * mappers) into one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renmetix.androidcore.DataBinderMapperImpl());
    }
}
