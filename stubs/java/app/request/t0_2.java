package app.request;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name {@code app.request.t0_2}
 * (j2.t0_2): {@code a} is create(modelClass), and create hands on to it, so the type is a real Factory.
 */
public interface t0_2 extends ViewModelProvider.Factory {
    /** create(modelClass). */
    ViewModel a(Class modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }
}
