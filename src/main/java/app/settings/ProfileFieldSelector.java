/*
 * Turns a possibly null UserProfile into one string field, giving null for a null profile.
 * ProfileLazyProvider hands the two shared instances to k0_2.m together with the current-user
 * flow.
 */
package app.settings;

import app.user.UserProfile;

// Reads one field of a user profile: kind 0 is the profile image URL, any other kind the job title.
public final class ProfileFieldSelector extends nb.l_2 implements mb.k {
    public static final ProfileFieldSelector IMAGE_URL;
    public static final ProfileFieldSelector JOB_TITLE;
    public final int kind;

    static {
        // The second argument is the kind: 0 selects the image URL, and 1 selects the job title
        // through the default branch.
        IMAGE_URL = new ProfileFieldSelector(1, 0);
        JOB_TITLE = new ProfileFieldSelector(1, 1);
    }

    public ProfileFieldSelector(int i, int i1) {
        super(i);
        this.kind = i1;
    }

    @Override
    public final Object n(Object obj) {
        String profileImageUrl;
        switch (this.kind) {
            case 0:
                UserProfile userProfile = (UserProfile) obj;
                profileImageUrl = userProfile != null ? userProfile.getProfileImageUrl() : null;
                break;
            default:
                UserProfile userProfile2 = (UserProfile) obj;
                profileImageUrl = userProfile2 != null ? userProfile2.getJobTitle() : null;
                break;
        }
        return profileImageUrl;
    }
}
