package F1;

import androidx.databinding.Observable;

/**
 * Stand-in for androidx.databinding.Observable under its obfuscated name {@code F1.h_2}: {@code a} is
 * addOnPropertyChangedCallback and {@code f} removeOnPropertyChangedCallback; the real methods hand on to them, so
 * an implementing class is a real Observable that data binding can watch.
 */
public interface h_2 extends Observable {
    /** addOnPropertyChangedCallback. */
    void a(q_2 callback);

    /** removeOnPropertyChangedCallback. */
    void f(q_2 callback);

    @Override
    default void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        a(q_2.of(callback));
    }

    @Override
    default void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        f(q_2.of(callback));
    }
}
