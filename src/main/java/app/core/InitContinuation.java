package app.core;

/**
 * Fields keep processInit's locals between suspensions; resuming always uses the host captured at
 * construction.
 */
public final class InitContinuation extends fb.c_2 {
    public DragHost owner;
    public Ec.D_2 scope;
    public Object input;
    public int stateBits;
    public final DragHost host;

    public InitContinuation(DragHost host, db.d_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.input = result;
        // The sign bit marks this call as resuming a suspended invocation.
        this.stateBits |= Integer.MIN_VALUE;
        return DragHost.processInit(this.host, null, this);
    }
}
