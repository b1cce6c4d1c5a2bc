/*
 * Pairs the latest comment with the profiles loaded for it, both assigned through setters after
 * construction. getLatestComment and getProfiles throw UninitializedPropertyAccessException until
 * then. getProfile takes the first profile from the list.
 */
package app.content;

import collections.CollectionUtils;

import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Comment query result.
 *
 */
public final class LatestCommentWithProfile {

    public static final int $stable = 8;

    public LatestComment latestComment;

    public List<Profile> profiles;

    public final LatestComment getLatestComment() {
        LatestComment latestComment = this.latestComment;

        if (latestComment != null) {
            return latestComment;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("latestComment");
            throw null;
        }
    }

    public final void setLatestComment(LatestComment latestComment) {
        Intrinsics.checkNotNullParameter(latestComment, "<set-?>");
        this.latestComment = latestComment;
    }

    public final Profile getProfile() {
        List<Profile> profiles = this.getProfiles();
        // Unlike the other wrappers in this package, the first element is taken through
        // CollectionUtils rather than the Kotlin collections library, then cast to Profile.
        Object firstProfileOrNull = CollectionUtils.firstOrNull(profiles);
        return (Profile) firstProfileOrNull;
    }

    public final List<Profile> getProfiles() {
        List<Profile> profiles = this.profiles;

        if (profiles != null) {
            return profiles;
        } else {
            // Throws when setProfiles was never called; getProfile goes through this getter, so it
            // needs setProfiles as well.
            Intrinsics.throwUninitializedPropertyAccessException("profiles");
            throw null;
        }
    }

    public final void setProfiles(List<Profile> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "<set-?>");
        this.profiles = profiles;
    }
}
