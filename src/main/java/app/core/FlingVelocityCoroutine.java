/*
 * Wraps one scroll step as a two-argument suspend block: l() creates a fresh copy through o(),
 * which stores the ScrollPosition receiver in scope, then runs r() on that copy. r() passes scope
 * and the fixed delta to the scroller's dispatchScroll and returns unit, so each run dispatches
 * exactly once.
 */
package app.core;

// Dispatches the stored delta to the scroller within the given scroll scope.
public final class FlingVelocityCoroutine extends fb.i_2 implements mb.n_2 {
    public final PageScroller scroller;
    public final long delta;
    /**
     * Null until o() sets it on the copy; r() casts it to ScrollPosition.
     */
    public Object scope;

    public FlingVelocityCoroutine(PageScroller pageScroller, long delta, db.d_2 continuation) {
        super(2, continuation);
        this.scroller = pageScroller;
        this.delta = delta;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        ScrollPosition position = (ScrollPosition) obj;
        FlingVelocityCoroutine coroutine = (FlingVelocityCoroutine) o((db.d_2) obj2, position);
        Za.w_2 unit = Za.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object obj) {
        FlingVelocityCoroutine flingVelocityCoroutine = new FlingVelocityCoroutine(this.scroller, this.delta, continuation);
        flingVelocityCoroutine.scope = obj;
        return flingVelocityCoroutine;
    }

    @Override
    public final Object r(Object obj) {
        eb.a_2 suspended = eb.a_2.COROUTINE_SUSPENDED;
        s2.C_2.D(obj);
        this.scroller.dispatchScroll((ScrollPosition) this.scope, this.delta, 4);
        return Za.w_2.a;
    }
}
