/*
 * Plain service context for a component, open to subclasses. toParcelable gives a COMPONENT
 * ContextParcelable with no payload, the parent's parcelable (null without a parent) and the ready
 * state.
 */
package app.channel2;

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

import kotlin.jvm.internal.Intrinsics;

public class ComponentContent extends ServiceContext {
    public ComponentContent(ServiceContext parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        super(parent);
    }

    @Override
    public ContextParcelable toParcelable() {
        ContextType contextType = ContextType.COMPONENT;
        ServiceContext serviceContext = this.parent;
        return new ContextParcelable(contextType, null, serviceContext != null ? serviceContext.toParcelable() : null, this.ready);
    }

    public ComponentContent(ServiceContext parent, int i) {
        super(parent);
    }
}
