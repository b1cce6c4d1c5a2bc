package app.request;

/**
 * Stand-in for androidx.lifecycle.Observer under its renamed name {@code app.request.Observer}, with its one member
 * under its obfuscated name: {@code d} is onChanged, which the real Observer's onChanged hands on to, so an observer
 * written against this name can observe a real LiveData.
 */
public interface Observer<T> extends androidx.lifecycle.Observer<T> {
    /** onChanged under its obfuscated name: the observed live data has a new value. */
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
