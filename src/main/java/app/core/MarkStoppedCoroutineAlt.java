/*
 * Works like a two-argument suspend block over the shared WorkController: l() casts the scope to
 * Ec.D_2, gets a new instance from o(), which drops that scope, and runs r() on it with unit.
 */
package app.core;

// Marks the controller as stopped and signals anyone waiting on it.
public final class MarkStoppedCoroutineAlt extends fb.i_2 implements mb.n_2 {
    public final WorkController workController;

    public MarkStoppedCoroutineAlt(WorkController workController, db.d_2 continuation) {
        super(2, continuation);
        this.workController = workController;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        Ec.D_2 coroutineScope = (Ec.D_2) scope;
        MarkStoppedCoroutineAlt coroutine = (MarkStoppedCoroutineAlt) o((db.d_2) continuation, coroutineScope);
        Za.w_2 unit = Za.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 continuation, Object value) {
        return new MarkStoppedCoroutineAlt(this.workController, continuation);
    }

    @Override
    public final Object r(Object result) {
        eb.a_2 suspended = eb.a_2.COROUTINE_SUSPENDED;
        s2.C_2.D(result);
        WorkController workController = this.workController;
        // Writing stopped before calling f(null) lets anything reacting to the signal already see
        // the flag as true.
        workController.stopped = true;
        workController.stopSignal.f(null);
        return Za.w_2.a;
    }
}
