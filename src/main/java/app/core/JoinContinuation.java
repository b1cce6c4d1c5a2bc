/*
 * Holds owner, scope, handler, request and the last result for DragHost.processJoin. r records the
 * result and calls processJoin again with this object, passing null for the other two arguments,
 * so processJoin must take them from these fields.
 */
package app.core;

public final class JoinContinuation extends fb.c_2 {
    public DragHost owner;
    public Ec.D_2 scope;
    public StartEvent handler;
    public B.b_2 request;
    public Object input;
    public int stateBits;
    public final DragHost host;

    public JoinContinuation(DragHost host, db.d_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit marks this call as resuming a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        return DragHost.processJoin(this.host, null, null, this);
    }
}
