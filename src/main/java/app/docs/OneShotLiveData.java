/*
 * Live data that records in wasSet that a value was ever set through m. It registers each observer
 * through an ObserverWrapper built with this instance, kind 1 and that observer.
 */
package app.docs;

import app.core2.ObserverWrapper;

import app.request.K_2;
import app.request.Z_2;
import app.request.a0_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotLiveData extends Z_2 {
    public final AtomicBoolean wasSet = new AtomicBoolean(false);

    @Override
    public final void g(K_2 owner, a0_2 observer) {
        super.g(owner, new ObserverWrapper(this, 1, observer));
    }

    @Override
    public final void m(Object obj) {
        this.wasSet.set(true);
        super.m(obj);
    }

    /** call: fires the event with no value. */
    public final void f() {
        m(null);
    }
}
