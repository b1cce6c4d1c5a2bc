package lambdas;

import app.profiles.ProfileRowSection;
import app.style.ColorKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Deferred value of a profile row style (kind 21 of the profile rows' lazy values): the profile field its rows show
 * as their secondary line, the style's SUBTITLE_FIELD entry, or null when the style names none (the row then shows
 * the job title).
 */
public final class ProfileRowInit extends Lambda implements Function0 {
    public final ProfileRowSection owner;
    public final int kind;

    public ProfileRowInit(ProfileRowSection owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.owner.getString(ColorKey.SUBTITLE_FIELD);
    }
}
