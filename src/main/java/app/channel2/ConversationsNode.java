/*
 * A messenger page node under a parent context. It always shows a backdrop and takes its header
 * from the localized conversations text, read once from the root context's string policy. Its live
 * data is built by a lazy producer on first request rather than in the constructor. toParcelable
 * records it as a messenger context that carries the parent's parcel and the ready flag.
 */
package app.channel2;

import app.detail.ResultProducer;
import kotlin.Lazy;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import localization.StringKey;
import nb.Intrinsics;

public final class ConversationsNode extends ComponentContent {
    public final boolean hasBackdrop;
    public final String title;
    public final Lazy titleFlow;

    public ConversationsNode(ServiceContext serviceContext) {
        super(serviceContext, 0);
        Intrinsics.g(serviceContext, "parent");
        this.hasBackdrop = true;
        this.title = getRootContext().getUserPolicy().getText(StringKey.CONVERSATIONS);
        // Built lazily, so constructing the node does not set up the live data; the first
        // getLiveData call does.
        this.titleFlow = ud.l_2.C(new ResultProducer(this, 23));
    }

    @Override
    public final app.request.T_2 getLiveData() {
        return (app.request.T_2) this.titleFlow.getValue();
    }

    @Override
    public final boolean getHasBackdrop() {
        return this.hasBackdrop;
    }

    @Override
    public final String getPageHeader() {
        return this.title;
    }

    @Override
    public final ContextParcelable toParcelable() {
        ServiceContext serviceContext = this.parent;
        // A node without a parent parcels with no parent entry.
        return new ContextParcelable(ContextType.MESSENGER, null, serviceContext != null ? serviceContext.toParcelable() : null, this.ready);
    }
}
