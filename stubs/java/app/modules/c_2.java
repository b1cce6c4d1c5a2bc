package app.modules;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for androidx.lifecycle.ViewModelProvider under the obfuscated name {@code app.modules.c_2}: a real
 * ViewModelProvider whose {@code f} is get(modelClass).
 */
public class c_2 extends ViewModelProvider {
    public c_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public c_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    /** get(modelClass): the owner's view model of that class, created by the factory when there is none yet. */
    public <T extends ViewModel> T f(Class<T> modelClass) {
        return get(modelClass);
    }
}
