package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The setter of {@link ContextProviders} under the class name the search screen and the media helpers call it by:
 * a value handed to a MutableLiveData is set at once on the main thread and posted to it from any other.
 */
public final class LiveDataUtils {
    private LiveDataUtils() {
    }

    /** ContextProviders.setValue. */
    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        ContextProviders.setValue(liveData, value);
    }

    /** ContextProviders.setValue, as an event (an action or a handler) is handed to its live data. */
    public static <T> void postEvent(MutableLiveData<T> liveData, T value) {
        ContextProviders.setValue(liveData, value);
    }
}
