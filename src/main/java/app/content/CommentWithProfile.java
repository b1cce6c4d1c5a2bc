/*
 * Pairs a comment with the profiles loaded for it, both assigned through setters after
 * construction. getComment and getProfiles throw UninitializedPropertyAccessException until their
 * setters have run. getProfile takes the first profile and gives null when the list is empty.
 */
package app.content;

import kotlin.collections.CollectionsKt;

import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Comment query result.
 *
 */
public final class CommentWithProfile {

    public static final int $stable = 8;

    public Comment comment;

    public List<Profile> profiles;

    public final Comment getComment() {
        Comment comment = this.comment;

        if (comment != null) {
            return comment;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("comment");
            throw null;
        }
    }

    public final void setComment(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "<set-?>");
        this.comment = comment;
    }

    public final Profile getProfile() {

        List<Profile> profiles = this.getProfiles();

        // An empty profiles list yields null, so callers must handle a comment with no profile.
        Object firstProfileOrNull = CollectionsKt.firstOrNull(profiles);

        return (Profile) firstProfileOrNull;
    }

    public final List<Profile> getProfiles() {
        List<Profile> profiles = this.profiles;

        if (profiles != null) {
            return profiles;
        } else {

            // Unset is not the same as empty: an unset list throws here, while an empty one only
            // makes getProfile return null.
            Intrinsics.throwUninitializedPropertyAccessException("profiles");
            throw null;
        }
    }

    public final void setProfiles(List<Profile> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "<set-?>");
        this.profiles = profiles;
    }
}
