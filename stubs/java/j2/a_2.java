package j2;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for androidx.lifecycle.AbstractSavedStateViewModelFactory under its obfuscated name {@code j2.a_2}: a real
 * one, whose create hands on to {@code d} (create under its obfuscated name) with the view model's saved state.
 */
public abstract class a_2 extends AbstractSavedStateViewModelFactory {
    public a_2(SavedStateRegistryOwner owner) {
        super(owner, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) d(key, modelClass, handle);
    }

    /** create(key, modelClass, handle). */
    public abstract ViewModel d(String key, Class modelClass, SavedStateHandle handle);
}
