/*
 * A node for a profile collection. Its header is the parent channel's localized title when the
 * parent is a people-finder channel, and otherwise the root's localized title text. It parcels as
 * a profile-collection context that carries the collection itself and the parent's parcel. The
 * class and getPageHeader are open for subclasses.
 */
package app.channel2;

import app.analytics.ContentType;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import localization.StringKey;
import nb.Intrinsics;

public class ProfileCollectionNode extends ServiceContext {
    public final ProfileCollection collection;

    public ProfileCollectionNode(ProfileCollection profileCollection, ServiceContext serviceContext) {
        super(serviceContext);
        Intrinsics.g(profileCollection, "collection");
        Intrinsics.g(serviceContext, "parent");
        this.collection = profileCollection;
    }

    @Override
    public String getPageHeader() {
        Channel channel;
        ServiceContext serviceContext = this.parent;
        // Any other parent, or a channel of a different content type, gives no channel and leads
        // to the fallback title.
        if (!(serviceContext instanceof ChannelContent) || ((ChannelContent) serviceContext).channel.getContentType() != ContentType.PEOPLE_FINDER) {
            channel = null;
        } else {
            channel = ((ChannelContent) serviceContext).channel;
        }
        String title;
        // The fallback covers both a missing channel and a channel with no localized title. Note
        // that the channel's title is read through this node's policy, but the fallback uses the
        // root context's policy.
        return (channel == null || (title = channel.localizedTitle(getUserPolicy())) == null) ? getRootContext().getUserPolicy().getText(StringKey.OBVAVEX_TITLE) : title;
    }

    @Override
    public final ContextParcelable toParcelable() {
        ContextType contextType = ContextType.PROFILE_COLLECTION;
        ServiceContext serviceContext = this.parent;
        return new ContextParcelable(contextType, this.collection, serviceContext != null ? serviceContext.toParcelable() : null, this.ready);
    }
}
