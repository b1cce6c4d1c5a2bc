/*
 * Immutable value object tying a channel, identified by id and category, to a profile collection
 * id; equality and hashing cover all three fields.
 */
package app.channel.model;

import app.generated.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelProfileLink {
    public final long channelId;
    public final String channelCategory;
    public final long profileCollectionId;


    /**
     * Arguments come as channelId, profileCollectionId, channelCategory, unlike the field order;
     * both ids are plain longs, so a swapped call still compiles. A null category is rejected
     * here.
     */
    public ChannelProfileLink(long channelId, long profileCollectionId, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        this.channelId = channelId;
        this.channelCategory = channelCategory;
        this.profileCollectionId = profileCollectionId;
    }

    @Override
    public final String toString() {
        return "ChannelProfileCollection(channelId=" + this.channelId + ", channelCategory=" + this.channelCategory + ", profileCollectionId=" + this.profileCollectionId + ")";
    }

    @Override
    public final int hashCode() {
        // The channelId hash times 31 is combined with the category through HashHelper.combine,
        // then the profileCollectionId hash is added; these are the same three fields that equals
        // compares.
        int hashCode = Long.hashCode(this.channelId) * 31;
        int combine = HashHelper.combine(this.channelCategory, hashCode, 31);
        return Long.hashCode(this.profileCollectionId) + combine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChannelProfileLink) {
            ChannelProfileLink channelProfileLink = (ChannelProfileLink) obj;
            if (this.channelId == channelProfileLink.channelId && Intrinsics.areEqual(this.channelCategory, channelProfileLink.channelCategory) && this.profileCollectionId == channelProfileLink.profileCollectionId) {
                return true;
            }
        }
        return false;
    }


}
