package app.request;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name {@code app.request.Z_2}: a real
 * MutableLiveData whose obfuscated members hand on to the real ones. setValue goes through {@code m}, so a subclass
 * that overrides {@code m} sees every value set; set off the main thread, the value is posted (set/postValue).
 */
public class Z_2<T> extends T_2<T> {
    public Z_2() {
        super();
    }

    public Z_2(T value) {
        super(value);
    }

    /** observe. */
    public void g(K_2 owner, a0_2 observer) {
        super.observe(owner, observer);
    }

    /** setValue. */
    public void m(T value) {
        super.setValue(value);
    }

    /**
     * set/postValue: on the main thread the value is set at once; from another thread (a coroutine on the IO
     * dispatcher that ends its work by clearing a busy flag) it is posted to the main thread.
     */
    @Override
    public void setValue(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            m(value);
        } else {
            postValue(value);
        }
    }
}
