package app.request;

import androidx.lifecycle.MediatorLiveData;

/**
 * Stand-in for androidx.lifecycle.CoroutineLiveData (what the liveData { } builder makes) under the name
 * {@code app.request.RequestController}: a real live data that takes the values of the builder's live data while it
 * is observed, so its block runs while someone observes it.
 */
public class RequestController<T> extends MediatorLiveData<T> {
    public RequestController() {
        super();
    }
}
