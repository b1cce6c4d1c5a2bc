package state;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Writes to the live state that the screens observe.
 */
public final class StateUtils {
    private StateUtils() {
    }

    /** Sets state to value; observers see it at once. */
    public static <T> void set(MutableLiveData<T> state, T value) {
        state.setValue(value);
    }

    /** Publishes items as the table's sections. */
    public static void setItems(MutableLiveData<List> state, List items) {
        state.setValue(items);
    }
}
