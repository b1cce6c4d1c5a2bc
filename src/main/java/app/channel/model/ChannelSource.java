/*
 * Immutable value object placing a source id in a channel at a sort position, tagged with a
 * channel category. The two shorter constructors set sort to 0 and can default the category to
 * "platform_channel". equals and hashCode cover all four fields, so the same source at two sort
 * positions gives two distinct values.
 */
package app.channel.model;

import app.generated.HashHelper;
import app.text.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSource {
    public final long channelId;
    public final long sourceId;
    public final int sort;
    public final String channelCategory;


    /**
     * This is the only constructor that takes a sort value, and it rejects a null category before
     * assigning anything.
     */
    public ChannelSource(long channelId, long sourceId, int sort, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        this.channelId = channelId;
        this.sourceId = sourceId;
        this.sort = sort;
        this.channelCategory = channelCategory;
    }

    // Defaults the sort to 0 and, when bit 8 of the mask is set, the category to "platform_channel".
    public ChannelSource(long channelId, long sourceId, String channelCategory, int mask) {
        // A mask of 9 gives 9 & 8 = 8, so the category becomes "platform_channel" and the passed
        // one is ignored, even if null; a mask of 7 gives 0 and keeps the passed category, which
        // must then be non-null.
        this(channelId, sourceId, 0, (mask & 8) != 0 ? "platform_channel" : channelCategory);
    }

    /** With the defaults: sort 0 and the category "platform_channel". */
    public ChannelSource(long channelId, long sourceId) {
        this(channelId, sourceId, 0, "platform_channel");
    }

    @Override
    public final String toString() {
        return UrlUtils.appendWithSuffix(new StringBuilder("ChannelSource(channelId=").append(this.channelId).append(", sourceId=").append(this.sourceId)
                .append(", sort=").append(this.sort).append(", channelCategory="), this.channelCategory, ')');
    }

    @Override
    public final int hashCode() {
        // channelId, sourceId and sort are chained through HashHelper.combine with multiplier 31,
        // then the category hash is added; calling hashCode on channelCategory directly relies on
        // the constructor's null check.
        int hashCode = Long.hashCode(this.channelId) * 31;
        int combineSource = HashHelper.combine(this.sourceId, hashCode, 31);
        int combineSort = HashHelper.combine(this.sort, combineSource, 31);
        return this.channelCategory.hashCode() + combineSort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChannelSource) {
            ChannelSource channelSource = (ChannelSource) obj;
            if (this.channelId == channelSource.channelId && this.sourceId == channelSource.sourceId && this.sort == channelSource.sort && Intrinsics.areEqual(this.channelCategory, channelSource.channelCategory)) {
                return true;
            }
        }
        return false;
    }


}
