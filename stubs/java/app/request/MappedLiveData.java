package app.request;

import androidx.lifecycle.MediatorLiveData;

/**
 * Stand-in for androidx.lifecycle.MediatorLiveData under the renamed name {@code app.request.MappedLiveData}, whose
 * members kept their real names: a real MediatorLiveData, as the map, switchMap and distinctUntilChanged helpers
 * of {@link ViewModelKt} and {@link LifecycleExtensions} return it.
 */
public class MappedLiveData<T> extends MediatorLiveData<T> {
    public MappedLiveData() {
        super();
    }

    /** A mediator that takes each value of source. */
    static <T> MappedLiveData<T> of(androidx.lifecycle.LiveData<T> source) {
        MappedLiveData<T> result = new MappedLiveData<>();
        result.addSource(source, result::setValue);
        return result;
    }
}
