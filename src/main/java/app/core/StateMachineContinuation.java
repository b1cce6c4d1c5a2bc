/*
 * Holds mapper, collector, first, second, holder and the last result for DragGestures.awaitDrag. r
 * records the result and calls awaitDrag again with this object, passing null, null, 0L and null
 * for the other arguments.
 */
package app.core;

public final class StateMachineContinuation extends fb.c_2 {
    public mb.k mapper;
    public mb.k collector;
    public v0.y_2 first;
    public v0.y_2 second;
    public nb.u_2 holder;
    public Object input;
    public int stateBits;

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit marks this call as resuming a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        return DragGestures.awaitDrag(null, null, 0L, null, this);
    }

    public StateMachineContinuation(db.d_2 completion) {
        super(completion);
    }
}
