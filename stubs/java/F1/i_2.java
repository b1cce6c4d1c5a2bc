package F1;

import androidx.databinding.ObservableField;

/**
 * Stand-in for androidx.databinding.ObservableField under its obfuscated name {@code F1.i_2}: a real
 * ObservableField whose value is the field {@code p} (mValue) and whose {@code i} is set, which notifies the
 * bindings when the value changes.
 */
public class i_2<T> extends ObservableField<T> {
    /** The value (mValue). */
    public T p;

    public i_2() {
        super();
    }

    /** set(value): stores the value and notifies when it differs from the one held. */
    public void i(T value) {
        if (value != this.p) {
            this.p = value;
            notifyChange();
        }
    }

    @Override
    public T get() {
        return this.p;
    }

    /** get(), as the Kotlin callers read the value (value). */
    public T getValue() {
        return get();
    }

    /** addOnPropertyChangedCallback(callback), under the name the table rows register their callbacks by. */
    public void addListener(androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        addOnPropertyChangedCallback(callback);
    }

    /** set(value), under the name the table rows set their labels' texts by. */
    public void setText(T value) {
        i(value);
    }

    /** set(value), as callers that name the value (value) write it. */
    public void setValue(T value) {
        i(value);
    }

    @Override
    public void set(T value) {
        i(value);
    }
}
