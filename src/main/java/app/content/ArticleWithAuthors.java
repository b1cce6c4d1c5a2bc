/*
 * Extends the article bundle with a list of author profiles that is assigned after construction.
 * getAuthorsProfile returns the first profile, or null for an empty list. Through getProfiles it
 * also throws UninitializedPropertyAccessException when the list was never set.
 */
package app.content;

import kotlin.collections.CollectionsKt;

import com.renmetix.androidcore.engine.database.entity.Profile;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Article bundle together with the author profiles.
 *
 */
public final class ArticleWithAuthors extends ArticleBundle {

    public static final int $stable = 8;

    public List<Profile> profiles;

    public final List<Profile> getProfiles() {
        List<Profile> profiles = this.profiles;

        if (profiles != null) {
            return profiles;
        }

        Intrinsics.throwUninitializedPropertyAccessException("profiles");
        throw null;
    }

    public final void setProfiles(List<Profile> profiles) {
        Intrinsics.checkNotNullParameter(profiles, "<set-?>");
        this.profiles = profiles;
    }

    public final Profile getAuthorsProfile() {

        List<Profile> profiles = this.getProfiles();

        // An empty list gives null here, while an unset list has already thrown in getProfiles.
        Object firstProfileOrNull = CollectionsKt.firstOrNull(profiles);

        return (Profile) firstProfileOrNull;
    }
}
