/*
 * Defines the style section for a profile row. It covers the row's settings type, three font-size
 * triples and a default that ties the header text colour to the theme colour. It also provides a
 * localized checkmark description and an avatar fallback image. The size and default maps are
 * rebuilt on each call, while the avatar override is read from the style map through the inherited
 * getString.
 */
package app.profiles;

import app.channel2.ServiceContext;

import collections.MapBuilders;
import collections.PairMaps;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ProfileRowInit;

import kotlin.Lazy;
import kotlin.Pair;

import localization.LocalizedStrings;
import localization.StringKey;

import app.core2.ScreenDependencies;
import com.renmetix.androidcore.R;

import app.style.BackgroundImage;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.FontSizes;

import app.util.LazyFactory;

public final class ProfileRowSection extends CellStyle {
    public final Lazy cachedValue;

    public ProfileRowSection(ServiceContext serviceContext, Map styleMap) {
        Intrinsics.checkNotNullParameter(serviceContext, "context");
        super(serviceContext, styleMap, null);
        // Stores a Lazy built from ProfileRowInit with this section and the number 21; nothing in
        // this class reads it.
        this.cachedValue = LazyFactory.lazy(new ProfileRowInit(this, 21));
    }

    @Override
    public final ProfileSettingsType getType() {
        return ProfileSettingsType.PROFILE_ROW;
    }

    @Override
    public final Map getFontSizes() {
        // Each font key maps to a FontSizes of three values; the body font, for example, gets 8,
        // 12 and 16.
        return MapBuilders.fromPairs(new Pair(ColorKey.HEADER_FONT, new FontSizes(13.0f, 19.0f, 22.0f)), new Pair(ColorKey.TITLE_FONT, new FontSizes(10.0f, 16.0f, 20.0f)), new Pair(ColorKey.BODY_FONT, new FontSizes(8.0f, 12.0f, 16.0f)));
    }

    public final String getCheckmarkDescription() {
        ServiceContext serviceContext = this.context;
        LocalizedStrings strings = serviceContext.getStrings();
        StringKey defaultKey = StringKey.OK;
        // Checks the localized bundle first under the raw dotted key. Only a missing entry, not an
        // empty one, triggers the Android resource fallback.
        String description = strings.findString("contentDescriptions.checkmark");
        if (description == null) {
            // Falls back to the bundled Android string resource
            description = ((ScreenDependencies) serviceContext.getDependencies().resources.provider).context.getString(R.string.contentDescription_checkmark);
            Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        }
        return description;
    }

    /** The text style of the row's name (the title font and colour). */
    public final app.style.TextStyle titleStyle() {
        return getTitleStyle();
    }

    /** The text style of the row's secondary line (the body font and colour). */
    public final app.style.TextStyle subtitleStyle() {
        return getBodyStyle();
    }

    @Override
    public final Map getDefaultValues() {
        // Maps the key HEADER_TEXT_COLOR to the key THEME_COLOR rather than to a concrete colour.
        return PairMaps.single(new Pair(ColorKey.HEADER_TEXT_COLOR, ColorKey.THEME_COLOR));
    }

    /**
     * Starts from the bundled avatar_fallback image and replaces it only when the style names an
     * image that the image loader resolves for the current account. In that case the resolved
     * image is merged with the default through BackgroundImage.merge. Example: no AVATAR_FALL_BACK
     * value, or one the loader cannot find, returns the plain default.
     */
    public final BackgroundImage getAvatarFallback() {
        BackgroundImage avatarFallback = null;
        BackgroundImage backgroundImage = new BackgroundImage("avatar_fallback", null);
        String stringValue = getString(ColorKey.AVATAR_FALL_BACK);
        if (stringValue != null) {
            ServiceContext serviceContext = this.context;
            BackgroundImage resolved = serviceContext.getImageLoader().findImage(stringValue, serviceContext.getAccounts().current);
            if (resolved != null) {
                avatarFallback = BackgroundImage.merge(resolved, backgroundImage);
            }
            if (avatarFallback != null) {
                backgroundImage = avatarFallback;
            }
        }
        return backgroundImage;
    }
}
