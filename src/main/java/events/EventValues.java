package events;

import androidx.lifecycle.MutableLiveData;

import app.livedata.ContextProviders;

/**
 * The live-data setter under the name the group screens' dispatch lambda imports: the same setter as
 * {@link ContextProviders#setValue}, set at once on the main thread and posted from any other.
 */
public final class EventValues {
    private EventValues() {
    }

    /** {@link ContextProviders#setValue}. */
    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        ContextProviders.setValue(liveData, value);
    }
}
