package app.request;

import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.Observer under the renamed name {@code app.request.FunctionMarker}, whose
 * onChanged kept the name {@code accept}: onChanged hands on to it, so the type is a real Observer.
 */
public interface FunctionMarker<T> extends Observer<T> {
    /** onChanged. */
    void accept(T value);

    @Override
    default void onChanged(T value) {
        accept(value);
    }
}
