package app.core2;

import app.docs.OneShotLiveData;
import app.request.a0_2;

/**
 * Observer that OneShotLiveData puts around each observer it is given (kind 1): a value is passed
 * on only if it was set since the last one passed on, so each value set reaches one observer once.
 */
public final class ObserverWrapper implements a0_2 {
    public final OneShotLiveData owner;
    public final int kind;
    public final a0_2 observer;

    public ObserverWrapper(OneShotLiveData owner, int kind, a0_2 observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void d(Object value) {
        // compareAndSet clears wasSet, so a redelivery of the same value (a new observer, a
        // restart) passes nothing on.
        if (this.owner.wasSet.compareAndSet(true, false)) {
            this.observer.d(value);
        }
    }
}
