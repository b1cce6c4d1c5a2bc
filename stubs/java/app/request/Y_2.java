package app.request;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for androidx.lifecycle.MediatorLiveData under its obfuscated name {@code app.request.Y_2} (j2.Y_2): a
 * mutable live data ({@link Z_2}, as MediatorLiveData is a MutableLiveData) that follows the live data added with
 * {@code n} (addSource). The sources are kept by a real MediatorLiveData, which is observed while this one is
 * active, so each source is observed only then and hands on each new value once.
 */
public class Y_2<T> extends Z_2<T> {
    /** Keeps the sources and observes them while it is observed. */
    private final MediatorLiveData<Object> mediator = new MediatorLiveData<>();
    /** Keeps the mediator active while this live data is active. */
    private final Observer<Object> keepActive = value -> {
    };

    public Y_2() {
        super();
    }

    /** The constructor R8 gave an extra int argument, which the body never reads: an empty mediator. */
    public Y_2(int unused) {
        super();
    }

    /** setValue (set/postValue of Z_2), as the channel list's observer hands on a changed list. */
    public void k(T value) {
        setValue(value);
    }

    /** addSource: onChanged gets each value of source while this live data is active. */
    public <S> void n(LiveData<S> source, Observer<? super S> onChanged) {
        mediator.addSource(source, onChanged);
    }

    /** addSource under its real name (n). */
    public <S> void addSource(LiveData<S> source, Observer<? super S> onChanged) {
        n(source, onChanged);
    }

    /** removeSource. */
    public <S> void o(LiveData<S> source) {
        mediator.removeSource(source);
    }

    @Override
    protected void onActive() {
        super.onActive();
        mediator.observeForever(keepActive);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        mediator.removeObserver(keepActive);
    }
}
