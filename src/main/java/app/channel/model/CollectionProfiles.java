/*
 * Immutable value pairing a collection id with a profile id string, with equality and hashing over
 * both fields.
 */
package app.channel.model;

import app.text.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionProfiles {
    public final long collectionId;
    public final String profileId;


    /**
     * The profile id comes first and the collection id second, the reverse of the field order; a
     * null profileId is rejected.
     */
    public CollectionProfiles(String profileId, long collectionId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.collectionId = collectionId;
        this.profileId = profileId;
    }

    @Override
    public final String toString() {
        return UrlUtils.appendWithSuffix(new StringBuilder("CollectionProfiles(collectionId=").append(this.collectionId).append(", profileId="), this.profileId, ')');
    }

    @Override
    public final int hashCode() {
        // For collectionId 1 the result is 31 plus the profileId hash, since Long.hashCode(1) is
        // 1.
        int hashCode = Long.hashCode(this.collectionId) * 31;
        return this.profileId.hashCode() + hashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CollectionProfiles) {
            CollectionProfiles collectionProfiles = (CollectionProfiles) obj;
            if (this.collectionId == collectionProfiles.collectionId && Intrinsics.areEqual(this.profileId, collectionProfiles.profileId)) {
                return true;
            }
        }
        return false;
    }


}
