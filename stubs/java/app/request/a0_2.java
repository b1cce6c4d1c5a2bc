package app.request;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer under its obfuscated name {@code app.request.a0_2}: {@code d} is
 * onChanged, and onChanged hands on to it, so the type is a real Observer.
 */
public interface a0_2<T> extends Observer<T> {
    /** onChanged. */
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
