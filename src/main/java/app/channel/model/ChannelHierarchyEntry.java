/*
 * Immutable value object for one parent–child link between two channels, each side identified by
 * an id and a category, with an optional sort position for the child. equals and hashCode cover
 * all five fields, so two entries match only when every field matches, and a null childSort equals
 * only another null childSort.
 */
package app.channel.model;

import app.generated.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelHierarchyEntry {
    public final long parentId;
    public final String parentChannelCategory;
    public final long childId;
    public final String childChannelCategory;
    public final Integer childSort;


    /**
     * Both category arguments are null-checked before any field is set, so a null category fails
     * at construction; childSort is the only field allowed to be null.
     */
    public ChannelHierarchyEntry(
            long parentId,
            String parentChannelCategory,
            long childId,
            String childChannelCategory,
            Integer childSort
    ) {
        Intrinsics.checkNotNullParameter(parentChannelCategory, "parentChannelCategory");
        Intrinsics.checkNotNullParameter(childChannelCategory, "childChannelCategory");
        this.parentId = parentId;
        this.parentChannelCategory = parentChannelCategory;
        this.childId = childId;
        this.childChannelCategory = childChannelCategory;
        this.childSort = childSort;
    }

    @Override
    public final String toString() {
        return "ChannelChannel(parentId=" + this.parentId + ", parentChannelCategory=" + this.parentChannelCategory + ", childId=" + this.childId + ", childChannelCategory=" + this.childChannelCategory + ", child_sort=" + this.childSort + ")";
    }

    @Override
    public final int hashCode() {
        // Starts from the parentId hash times 31, then passes the running value and 31 to
        // HashHelper.combine for the parent category, childId and child category in turn, and
        // finally adds the childSort hash, or 0 when childSort is null. A field added to equals
        // must also be folded in here so equal entries keep hashing alike.
        int hashCode = Long.hashCode(this.parentId) * 31;
        int combine = HashHelper.combine(this.parentChannelCategory, hashCode, 31);
        int combineChild = HashHelper.combine(this.childId, combine, 31);
        int combine2 = HashHelper.combine(this.childChannelCategory, combineChild, 31);
        Integer num = this.childSort;
        return combine2 + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelHierarchyEntry)) {
            return false;
        }
        ChannelHierarchyEntry channelHierarchyEntry = (ChannelHierarchyEntry) obj;
        // Fields are compared in declaration order and the first mismatch returns false;
        // Intrinsics.areEqual treats two nulls as equal, which matters for childSort.
        if (this.parentId != channelHierarchyEntry.parentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentChannelCategory, channelHierarchyEntry.parentChannelCategory)) {
            return false;
        }
        if (this.childId != channelHierarchyEntry.childId || !Intrinsics.areEqual(this.childChannelCategory, channelHierarchyEntry.childChannelCategory)) {
            return false;
        }
        if (Intrinsics.areEqual(this.childSort, channelHierarchyEntry.childSort)) {
            return true;
        }
        return false;
    }


}
