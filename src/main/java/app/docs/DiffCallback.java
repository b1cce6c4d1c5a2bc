/*
 * Adapts the two comparison functions held by an ItemCallbacks into the v2.b_2 callback: b answers
 * with areContentsTheSame and d with areItemsTheSame. Both read the owner's field at each call, so
 * reassigning a function on the owner changes later comparisons. Each function must return a
 * non-null Boolean, which is then unboxed.
 */
package app.docs;

public final class DiffCallback extends v2.b_2 {
    public final int kind;
    public final ItemCallbacks owner;

    /** A diff callback of kind 0 (every kind takes the same path). */
    public DiffCallback(ItemCallbacks itemCallbacks) {
        this(itemCallbacks, 0);
    }

    public DiffCallback(ItemCallbacks itemCallbacks, int kind) {
        this.kind = kind;
        this.owner = itemCallbacks;
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Boolean) this.owner.areContentsTheSame.l(obj, obj2)).booleanValue();
            default:
                return ((Boolean) this.owner.areContentsTheSame.l(obj, obj2)).booleanValue();
        }
    }

    @Override
    public final boolean d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Boolean) this.owner.areItemsTheSame.l(obj, obj2)).booleanValue();
            default:
                return ((Boolean) this.owner.areItemsTheSame.l(obj, obj2)).booleanValue();
        }
    }
}
