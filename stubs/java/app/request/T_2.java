package app.request;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for androidx.lifecycle.LiveData under its obfuscated name {@code app.request.T_2} (j2.T_2): a real
 * live data whose obfuscated members hand on to the real ones, and whose onActive and onInactive hand on to the
 * hooks {@code i} and {@code j} that subclasses override. It extends MutableLiveData so that its mutable subclass
 * {@code Z_2} stays a real MutableLiveData too.
 */
public class T_2<T> extends MutableLiveData<T> {
    public T_2() {
        super();
    }

    public T_2(T value) {
        super(value);
    }

    /** getValue. */
    public T d() {
        return getValue();
    }

    /** observe. */
    public void g(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** onActive, called when the first observer becomes active. */
    public void i() {
    }

    /** onInactive, called when the last active observer goes. */
    public void j() {
    }

    /** setValue. */
    public void m(T value) {
        super.setValue(value);
    }

    @Override
    protected void onActive() {
        i();
    }

    @Override
    protected void onInactive() {
        j();
    }
}
