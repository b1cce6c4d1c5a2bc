/*
 * A profile-editing row. When it is built it reads the signed-in user's full name and job title,
 * and sets up a fallback avatar, a placeholder image, and an avatar editor (MediaAttachmentModel).
 * The editor is given the user's profile image URL when there is one. getPicture exposes the
 * editor so the picked picture can be read back. The row reports changes only through the editor,
 * and it matches other rows only by identity or equals.
 */
package app.profile.rows;

import kotlin.Lazy;

import Hd.d_2;

import app.adapters.ThemeStyles;
import app.article.image.MediaAttachmentModel;
import app.channel2.RootNode;
import app.settings.ChannelPrefsSyncer;
import app.settings2.TableItem;
import app.settings2.TextProvider;
import app.style.BackgroundImage;
import app.user.UserProfile;

import ud.l_2;

import nb.Intrinsics;

public class ProfileQuestion extends TableItem {
    public final Lazy avatarLoader;
    public final MediaAttachmentModel avatarState;
    public final boolean enabled2;
    public final ThemeStyles fallbackAvatar;
    public final BackgroundImage fallbackPlaceholder;
    public final String fullName;
    public final String jobTitle;
    public final int layoutId;
    public final int noValue;

    /** The avatar editor (avatarState), as the profile syncer reads the picked picture from it. */
    public final MediaAttachmentModel getPicture() {
        return this.avatarState;
    }

    public ProfileQuestion(TextProvider textProvider0, ChannelPrefsSyncer channelPrefsSyncer0) {
        super(textProvider0, channelPrefsSyncer0, null);
        this.avatarState = new MediaAttachmentModel(channelPrefsSyncer0.services, channelPrefsSyncer0.channelSettings, 63);
        this.enabled2 = true;
        RootNode rootNode0 = channelPrefsSyncer0.services;
        UserProfile userProfile0 = rootNode0.getCurrentUser();
        // Each read of getCurrentUser is checked for null, so with no signed-in user the name and
        // job title stay null.
        this.fullName = userProfile0 == null ? null : userProfile0.getFullName();
        UserProfile userProfile1 = rootNode0.getCurrentUser();
        this.jobTitle = userProfile1 == null ? null : userProfile1.getJobTitle();
        this.fallbackAvatar = new ThemeStyles(rootNode0);
        this.fallbackPlaceholder = new BackgroundImage("avatar_fallback", null);
        UserProfile userProfile2 = rootNode0.getCurrentUser();
        if(userProfile2 != null) {
            String s = userProfile2.getProfileImageUrl();
            // The editor's imageUri is set only when both a user and a URL exist; otherwise it
            // stays as the editor was built.
            if(s != null) {
                d_2.f(this.avatarState.imageUri, s);
            }
        }
        this.avatarLoader = l_2.C(AvatarFactory.profilePictureFactory);
        this.noValue = -1;
        this.layoutId = 2131428762;
    }

    @Override  // app.settings2.TableItem
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override  // app.settings2.TableItem
    public final boolean hasChanges() {
        // Only the avatar editor's change flag counts, so this row reports changes just when a new
        // picture is picked.
        return this.avatarState.hasChanges;
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameContent(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        // Rows are the same content only when they are the very same instance.
        return this == tableItem0;
    }

    @Override  // app.settings2.TableItem
    public final boolean isSameItem(TableItem tableItem0) {
        nb.Intrinsics.g(tableItem0, "other");
        return nb.Intrinsics.b(this, tableItem0);
    }
}
