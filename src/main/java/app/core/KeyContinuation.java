/*
 * Holds owner, scope, handler and the last result for DragHost.processKey. r records the result
 * and calls processKey again with this object, passing null for the other two arguments, so
 * processKey must take them from these fields.
 */
package app.core;

public final class KeyContinuation extends fb.c_2 {
    public DragHost owner;
    public Ec.D_2 scope;
    public StopEvent handler;
    public Object input;
    public int stateBits;
    public final DragHost host;

    public KeyContinuation(DragHost host, db.d_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit marks this call as resuming a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        return DragHost.processKey(this.host, null, null, this);
    }
}
