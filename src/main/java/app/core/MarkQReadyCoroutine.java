/*
 * Sets the controller's qReady flag, then calls f(null) on its readySignal, and returns Za.w_2.a.
 * l makes a fresh instance through o with the given completion and runs r on it immediately. Every
 * instance shares the same WorkController.
 */
package app.core;

public final class MarkQReadyCoroutine extends fb.i_2 implements mb.n_2 {
    public final WorkController controller;

    public MarkQReadyCoroutine(WorkController controller, db.d_2 completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        Ec.D_2 scope = (Ec.D_2) p1;
        MarkQReadyCoroutine coroutine = (MarkQReadyCoroutine) o((db.d_2) p2, scope);
        Za.w_2 unit = Za.w_2.a;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final db.d_2 o(db.d_2 completion, Object value) {
        return new MarkQReadyCoroutine(controller, completion);
    }

    @Override
    public final Object r(Object obj) {
        eb.a_2 suspended = eb.a_2.COROUTINE_SUSPENDED;
        s2.C_2.D(obj);
        WorkController controller = this.controller;
        // qReady is set ahead of the readySignal call, so code reacting to f already sees the flag
        // true.
        controller.qReady = true;
        controller.readySignal.f(null);
        return Za.w_2.a;
    }
}
