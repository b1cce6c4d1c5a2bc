/*
 * Supplies a profile avatar image through two shared instances. Kind 0 returns the profile-picture
 * action icon. Any other kind builds a new avatar_fallback BackgroundImage on every call.
 */
package app.profile.rows;

import app.style.ActionType;
import app.style.BackgroundImage;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AvatarFactory extends Lambda implements Function0 {

    public static final AvatarFactory profilePictureFactory = new AvatarFactory(0, 0);

    public static final AvatarFactory fallbackAvatarFactory = new AvatarFactory(0, 1);

    public final int kind;

    /**
     * arity goes to Lambda; both shared instances pass 0, which matches the no-argument invoke.
     */
    public AvatarFactory(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ActionType.PROFILE_PICTURE.getIcon();
            }

            // Because a new object is built here on each call, two fallback results are never the
            // same instance.
            default: {
                return new BackgroundImage("avatar_fallback", null);
            }
        }
    }
}
