package app.card;

import app.channel2.ServiceContext;
import app.profile.PreferenceKey;
import profile.config.ProfileDetailSectionConfiguration;
import profile.config.ProfileDetailStyle;
import profile.config.ProfileFieldItemConfiguration;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.FontSizes;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileCardStyle extends ProfileDetailStyle {
    /**
     * The close action is resolved on first access of this Lazy, not at construction.
     */
    public final Lazy closeAction = ud.l_2.C(CloseAction.INSTANCE);

    /**
     * Creates a new ProfileCardStyle for the root context of the given service context.
     *
     * @param context The service context whose root context is passed to the base style.
     * @param map The style settings, may be null.
     */
    public ProfileCardStyle(ServiceContext context, Map map) {
        // The base style is built against the root context, not the passed context itself.
        super(context.getRootContext(), map, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ProfileSettingsType getProfileType() {
        return ProfileSettingsType.PROFILE_CARD;
    }

    @Override
    public final Map getFontSizes() {
        // Title text at 15sp and body text at 20sp, fixed here rather than read from settings.
        return ab.C_2.L(new Pair(ColorKey.TITLE_FONT, FontSizes.sp(15.0f)), new Pair(ColorKey.BODY_FONT, FontSizes.sp(20.0f)));
    }

    @Override
    public final int getBackgroundColor() {
        // Always 0, whatever the settings say, unlike styles that read a color key.
        return 0;
    }

    /**
     * Provides the default key mappings for the profile card style.
     *
     * @return A map with a single entry mapping ColorKey.BODY_FONT to ColorKey.TITLE_FONT.
     */
    @Override
    public final Map getDefaultValues() {
        return ab.D_2.G(new Pair(ColorKey.BODY_FONT, ColorKey.TITLE_FONT));
    }

    @Override
    public final List getSections() {
        // A configured, non-empty sections list always wins over the built-in default below.
        List cast = getSetting(ColorKey.SECTIONS).asList(Map.class);
        if (!cast.isEmpty()) {
            return parseSections(cast);
        }
        // An empty list falls back to one section listing full name, date of birth, job title and
        // department, in that order.
        return a.a_2.J(new ProfileDetailSectionConfiguration(3, null, ab.p_2.d0(new ProfileFieldItemConfiguration[]{new ProfileFieldItemConfiguration(PreferenceKey.FULL_NAME, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.DATE_OF_BIRTH, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.JOB_TITLE, null, null, null, null, 62), new ProfileFieldItemConfiguration(PreferenceKey.DEPARTMENT, null, null, null, null, 62)})));
    }
}
