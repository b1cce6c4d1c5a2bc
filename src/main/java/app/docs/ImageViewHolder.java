/*
 * View holder that keeps the binding and an app.request.M made for itself, which g returns; the
 * adapters set it to STARTED on attach and DESTROYED on detach.
 */
package app.docs;

import v2.l0_2;

public final class ImageViewHolder extends l0_2 implements app.request.K_2 {
    public final F1.r_2 binding;
    public final app.request.M lifecycleRegistry;

    public ImageViewHolder(F1.r_2 androidBindingUtil) {
        super(androidBindingUtil.t);
        this.binding = androidBindingUtil;
        this.lifecycleRegistry = new app.request.M(this);
    }

    @Override
    public final app.request.M g() {
        return this.lifecycleRegistry;
    }
}
