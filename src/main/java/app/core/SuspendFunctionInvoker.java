/*
 * k and r both switch on kind (0, 1 or any other), and every branch does the same work apart from
 * the receiver's type. k casts its arguments and builds a new invoker with arity 3 and the same
 * kind around the given completion. It then runs r on that invoker once with Za.w_2.a and returns
 * Za.w_2.a. r passes its result to s2.C_2.D and returns Za.w_2.a.
 */
package app.core;

public final class SuspendFunctionInvoker extends fb.i_2 implements mb.o_2 {
    public final int kind;

    /**
     * arity goes only to the base constructor, and invokers built by k always use 3.
     */
    public SuspendFunctionInvoker(int arity, int kind, db.d_2 completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object k(Object receiver, Object arg, Object completion) {
        switch (this.kind) {
            case 0: {
                Ec.D_2 scope = (Ec.D_2) receiver;
                long offset = ((l0.c_2) arg).a;
                db.d_2 continuation = (db.d_2) completion;
                // k creates a new invoker on every call and runs that one, so the invoker k is
                // called on never runs its own r there.
                SuspendFunctionInvoker invoker = new SuspendFunctionInvoker(3, 0, continuation);
                Za.w_2 unit = Za.w_2.a;
                invoker.r(unit);
                return unit;
            }
            case 1: {
                Ec.D_2 scope = (Ec.D_2) receiver;
                long offset = ((l0.c_2) arg).a;
                db.d_2 continuation = (db.d_2) completion;
                SuspendFunctionInvoker invoker = new SuspendFunctionInvoker(3, 1, continuation);
                Za.w_2 unit = Za.w_2.a;
                invoker.r(unit);
                return unit;
            }
            default: {
                // Kinds other than 0 and 1 expect a WorkController receiver, while kinds 0 and 1
                // expect Ec.D_2. A receiver of the wrong type fails with ClassCastException at
                // this cast.
                WorkController controller = (WorkController) receiver;
                long offset = ((l0.c_2) arg).a;
                db.d_2 continuation = (db.d_2) completion;
                SuspendFunctionInvoker invoker = new SuspendFunctionInvoker(3, 2, continuation);
                Za.w_2 unit = Za.w_2.a;
                invoker.r(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object r(Object result) {
        Za.w_2 unit = Za.w_2.a;
        switch (this.kind) {
            case 0: {
                eb.a_2 suspended = eb.a_2.COROUTINE_SUSPENDED;
                s2.C_2.D(result);
                return unit;
            }
            case 1: {
                eb.a_2 suspended = eb.a_2.COROUTINE_SUSPENDED;
                s2.C_2.D(result);
                return unit;
            }
            default: {
                eb.a_2 suspended = eb.a_2.COROUTINE_SUSPENDED;
                s2.C_2.D(result);
                return unit;
            }
        }
    }
}
