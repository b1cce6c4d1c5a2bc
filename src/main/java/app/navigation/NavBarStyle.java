package app.navigation;

import app.channel2.ServiceContext;
import app.request.T_2;
import ab.C_2;
import kotlin.Pair;
import java.util.Map;
import localization.StringKey;
import nb.Intrinsics;
import app.style.BackgroundImage;
import app.style.ColorKey;
import app.style.CellStyle;
import app.style.ProfileSettingsType;
/**
 * Base style for the top navigation bar, always reporting NAVIGATION_BAR as its bar type.
 */
public class NavBarStyle extends CellStyle {
    public final ProfileSettingsType barType;
    public final String okLabel;
    public final boolean showSeparator;

    public NavBarStyle(ServiceContext context) {
        super(context, null, null);
        Intrinsics.g(context, "context");
        this.okLabel = context.getUserPolicy().getText(StringKey.OK);
        this.showSeparator = true;
        this.barType = ProfileSettingsType.NAVIGATION_BAR;
    }

    @Override
    public ProfileSettingsType getType() {
        return this.barType;
    }

    public final int getSeparatorColor() {
        return getColor(ColorKey.SEPARATOR_COLOR);
    }

    @Override
    public final boolean isSeparatorShown() {
        Boolean bool = getBoolean(ColorKey.SHOW_SEPARATOR);
        // A missing SHOW_SEPARATOR value reads as false.
        return bool != null ? bool.booleanValue() : false;
    }

    @Override
    public Map getDefaultValues() {
        // Pairs each generic key with a top-bar key. Transparent-bar icon, transparent-bar text
        // and separator colors all pair with THEME_COLOR.
        return C_2.L(new Pair[]{new Pair(ColorKey.BAR_COLOR, ColorKey.TOP_BAR_COLOR), new Pair(ColorKey.ICON_COLOR, ColorKey.TOP_BAR_ICON_COLOR), new Pair(ColorKey.TEXT_COLOR, ColorKey.TOP_BAR_TEXT_COLOR), new Pair(ColorKey.FONT, ColorKey.TITLE_FONT), new Pair(ColorKey.TRANSPARENT_BAR_ICON_COLOR, ColorKey.THEME_COLOR), new Pair(ColorKey.TRANSPARENT_BAR_TEXT_COLOR, ColorKey.THEME_COLOR), new Pair(ColorKey.SEPARATOR_COLOR, ColorKey.THEME_COLOR)});
    }

    public final BackgroundImage getBackgroundImage() {
        BackgroundImage backgroundImage;
        backgroundImage = null;
        // Returns null without a BACKGROUND_IMAGE string. Otherwise the string is resolved for the
        // current account, and if that yields null, the raw string is wrapped as a
        // BackgroundImage.
        String string = (String) getSetting(ColorKey.BACKGROUND_IMAGE).get(String.class, false);
        if (string != null) {
            ServiceContext context = this.context;
            BackgroundImage image = context.getTimeWindow().resolveImage(string, context.getAccounts().current);
            backgroundImage = image != null ? image : new BackgroundImage(string, null);
        }
        return backgroundImage;
    }

    public boolean isTransparentBar() {
        return false;
    }

    public androidx.lifecycle.LiveData getCustomImage() {
        return null;
    }

    public int getBarHeightValue() {
        return android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public Integer getTitleSize() {
        return null;
    }

    /**
     * Height depends only on isTransparentBar, so a subclass overriding that also changes the
     * height.
     */
    public int getBarHeight() {
        return isTransparentBar() ? 126 : 56;
    }

    /** The bar's theme colour (THEME_COLOR). */
    public int getThemeColor() {
        return getColor(ColorKey.THEME_COLOR);
    }

    /** The look of the bar's title: its font (FONT, the title font) in its text colour (TEXT_COLOR, the top bar's). */
    public app.style.TextStyle getFont() {
        return getTextStyle(ColorKey.FONT, ColorKey.TEXT_COLOR);
    }

    /** The colour of the bar's icons (ICON_COLOR, the top bar's icon colour). */
    public int getIconColor() {
        return getColor(ColorKey.ICON_COLOR);
    }

    /** The typeface and size of a font key (getFont), as the welcome bar reads its title font. */
    public final Pair getTextPair(ColorKey key) {
        return getFont(key);
    }

    /** The style of a header above the bar's content: none, as no bar of the app has one. */
    public app.style.HeaderStyle getHeaderStyle() {
        return null;
    }
}
