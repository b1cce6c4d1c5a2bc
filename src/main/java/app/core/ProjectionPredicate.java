/*
 * A boolean test on a v0.p_2 against a DragHost, whose fields are read on every call. Kind 0
 * defers to the host's canDrag function. Any other kind is true only when host.axis.a of
 * v0.n_2.h(p2, true) differs from 0.0F.
 */
package app.core;

public final class ProjectionPredicate extends nb.l_2 implements mb.k {
    public final int kind;
    public final DragHost host;

    public ProjectionPredicate(DragHost host, int index) {
        super(1);
        this.kind = index;
        this.host = host;
    }

    @Override
    public final Object n(Object o0) {
        switch (this.kind) {
            case 0: {
                v0.p_2 p2 = (v0.p_2) o0;
                return (Boolean) this.host.canDrag.n(p2);
            }
            default: {
                v0.p_2 p2 = (v0.p_2) o0;
                return !(this.host.axis.a(v0.n_2.h(p2, true)) == 0.0F);
            }
        }
    }
}
