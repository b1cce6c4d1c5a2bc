/*
 * Navigation bar style for the quiz header, typed QUIZ. It uses a 17sp header body font and takes
 * its background from the HEADER_BACKGROUND_COLOR setting. Its text style combines the header font
 * and header text colour keys.
 */
package app.forms;

import app.channel2.ServiceContext;
import app.navigation.NavBarStyle;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.TextStyle;
import app.style.FontSizes;

import java.util.Map;

import kotlin.Pair;

public final class QuizHeaderStyle extends NavBarStyle {
    public final ProfileSettingsType type = ProfileSettingsType.QUIZ;

    public QuizHeaderStyle(ServiceContext context) {
        super(context);
    }

    @Override
    public final ProfileSettingsType getProfileType() {
        return this.type;
    }

    @Override
    public final Map getFontSizes() {
        return ab.D_2.G(new Pair(ColorKey.HEADER_BACKGROUND_BODY_FONT, FontSizes.sp(17.0f)));
    }

    @Override
    public final int getBackgroundColor() {
        // Unlike a fixed value, this follows the setting, which getDefaultValues pairs with
        // ALTERNATIVE_THEME_COLOR.
        return getColor(ColorKey.HEADER_BACKGROUND_COLOR);
    }

    @Override
    public final Map getDefaultValues() {
        // Pairs each header key with a general theme key: background with ALTERNATIVE_THEME_COLOR,
        // font with TITLE_FONT, and text and icon colour with LIGHT_TEXT_COLOR.
        return ab.C_2.L(new Pair(ColorKey.HEADER_BACKGROUND_COLOR, ColorKey.ALTERNATIVE_THEME_COLOR), new Pair(ColorKey.HEADER_BACKGROUND_BODY_FONT, ColorKey.TITLE_FONT), new Pair(ColorKey.HEADER_BACKGROUND_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR), new Pair(ColorKey.ICON_COLOR, ColorKey.LIGHT_TEXT_COLOR));
    }

    @Override
    public final TextStyle getTextStyle() {
        return getTextStyle(ColorKey.HEADER_BACKGROUND_BODY_FONT, ColorKey.HEADER_BACKGROUND_TEXT_COLOR);
    }
}
