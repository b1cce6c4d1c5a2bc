package app.core;

/**
 * Resumption always re-enters awaitPointer; first keeps its pointer state between suspensions.
 */
public final class ProviderContinuation extends fb.c_2 {
    public v0.y_2 first;
    public Object input;
    public int stateBits;

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit marks this call as resuming a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        return DragGestures.awaitPointer(null, this);
    }

    public ProviderContinuation(db.d_2 completion) {
        super(completion);
    }
}
