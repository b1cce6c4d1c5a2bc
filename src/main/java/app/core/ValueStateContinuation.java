package app.core;

/**
 * Every resumption re-enters awaitState; the state field keeps its value between suspensions.
 */
public final class ValueStateContinuation extends fb.c_2 {
    public v0.y_2 state;
    public Object input;
    public int stateBits;

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit marks this call as resuming a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        return GestureWaits.awaitState(null, this);
    }

    public ValueStateContinuation(db.d_2 completion) {
        super(completion);
    }
}
