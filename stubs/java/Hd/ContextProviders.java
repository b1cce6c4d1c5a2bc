package Hd;

import androidx.lifecycle.MutableLiveData;

/**
 * Stand-in for the part of the obfuscated merged holder {@code Hd.d_2} that the code names
 * {@code Hd.ContextProviders}: {@code f(liveData, value)} is the lifecycle helper that sets a
 * MutableLiveData's value, and hands on to MutableLiveData.setValue.
 */
public final class ContextProviders {
    private ContextProviders() {
    }

    /** MutableLiveData.setValue. */
    public static <T> void f(MutableLiveData<T> liveData, T value) {
        liveData.setValue(value);
    }
}
