package app.request;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for androidx.lifecycle.ViewModel under its obfuscated name {@code app.request.p0_2} (j2.p0_2): a real
 * ViewModel, so viewModelScope and the ViewModelProvider take its subclasses.
 */
public abstract class p0_2 extends ViewModel {
    public p0_2() {
        super();
    }

    /** onCleared, under its obfuscated name: subclasses override it, and the real onCleared hands on to it. */
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
