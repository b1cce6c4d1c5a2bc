/*
 * Holds what a navigation bar is built from: two titles, a logo, buttons, a style, three
 * visibility flags and image settings, all in final fields. equals, hashCode and toString are
 * value-based over these ten fields, plus a customNavBar slot that is always null. One constructor
 * lets callers reset chosen fields to defaults by a bitmask. copy rebuilds a config with selected
 * fields replaced and keeps the rest from the given instance.
 */
package app.navigation;

import app.adapters.ThemeStyles;
import fd.z_2;
import app.request.T_2;
import java.util.List;
import nb.Intrinsics;
import app.style.BackgroundImage;
import v6.d_2;

public final class NavigationBarConfig {
    /**
     * The configured title and the default title are compared as separate fields, so two configs
     * with the same visible title can still differ.
     */
    public final String configuredTitle;
    public final String defaultTitle;
    /**
     * Passed to Intrinsics.g by copy along with style, before the new config is built.
     */
    public final List buttons;
    public final T_2 expandedImage;
    public final boolean hideBackButton;
    public final boolean hideBar;
    public final boolean hideTitle;
    public final ThemeStyles imageStyle;
    public final BackgroundImage logo;
    public final NavBarStyle style;

    /**
     * Configs are equal only when all ten fields match. Titles, logo, buttons, style, imageStyle
     * and expandedImage are compared with Intrinsics.b and the three flags with ==, and the first
     * difference returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        String defaultTitle;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationBarConfig)) {
            return false;
        }
        NavigationBarConfig navigationBarConfig = (NavigationBarConfig) obj;
        defaultTitle = navigationBarConfig.defaultTitle;
        if (!(Intrinsics.b(this.defaultTitle, defaultTitle))) {
            return false;
        }
        String str = this.configuredTitle;
        String str2 = navigationBarConfig.configuredTitle;
        if (!Intrinsics.b(str, str2)) {
            return false;
        }

        if (!(Intrinsics.b(this.logo, navigationBarConfig.logo))) {
            return false;
        }
        if (this.hideTitle != navigationBarConfig.hideTitle) {
            return false;
        }
        if (!(Intrinsics.b(this.buttons, navigationBarConfig.buttons))) {
            return false;
        }
        if (!(Intrinsics.b(this.style, navigationBarConfig.style))) {
            return false;
        }
        if (this.hideBar != navigationBarConfig.hideBar) {
            return false;
        }
        if (!(Intrinsics.b(this.imageStyle, navigationBarConfig.imageStyle))) {
            return false;
        }
        if (!(Intrinsics.b(this.expandedImage, navigationBarConfig.expandedImage))) {
            return false;
        }

        // Both sides of the customNavBar slot are null constants, so this step is the same for any
        // two configs.
        if (!(Intrinsics.b(null, null))) {
            return false;
        }
        return this.hideBackButton == navigationBarConfig.hideBackButton;
    }

    @Override
    public final int hashCode() {
        String defaultTitle = this.defaultTitle;
        // Standard 31-multiplier combination where a null field counts as 0. style follows the
        // same rule, so a default config with a null style can be hashed.
        int hashCode = (defaultTitle == null ? 0 : defaultTitle.hashCode()) * 31;
        String configuredTitle = this.configuredTitle;
        int hashCode2 = (hashCode + (configuredTitle == null ? 0 : configuredTitle.hashCode())) * 31;
        BackgroundImage backgroundImage = this.logo;
        int hashCode3 = d_2.c((hashCode2 + (backgroundImage == null ? 0 : backgroundImage.hashCode())) * 31, 31, this.hideTitle);

        int hashCode4 = z_2.p(this.buttons, hashCode3, 31);
        int hashCode5 = d_2.c(((this.style == null ? 0 : this.style.hashCode()) + hashCode4) * 31, 31, this.hideBar);
        ThemeStyles imageStyle = this.imageStyle;
        int hashCode6 = (hashCode5 + (imageStyle == null ? 0 : imageStyle.hashCode())) * 31;
        T_2 expandedImage = this.expandedImage;
        // 961 = 31 * 31, covering the always-null customNavBar slot
        int hashCode7 = (hashCode6 + (expandedImage != null ? expandedImage.hashCode() : 0)) * 961;
        // hideBackButton is added last without a further multiplier, matching its place as the
        // last field compared in equals.
        return Boolean.hashCode(this.hideBackButton) + hashCode7;
    }

    /**
     * Prints fields in constructor order, with customNavBar=null between expandedImage and
     * hideBackButton. A default config, for example, starts with
     * NavigationBarConfig(defaultTitle=null, configuredTitle=null.
     */
    @Override
    public final String toString() {
        String defaultTitle = this.defaultTitle;
        String configuredTitle = this.configuredTitle;
        BackgroundImage logo = this.logo;
        boolean z = this.hideTitle;
        List list = this.buttons;
        NavBarStyle navBarStyle = this.style;
        boolean z2 = this.hideBar;
        ThemeStyles intProvider = this.imageStyle;
        T_2 expandedImage = this.expandedImage;
        boolean z3 = this.hideBackButton;
        StringBuilder sb = new StringBuilder();
        sb.append("NavigationBarConfig(defaultTitle=");
        sb.append(defaultTitle);
        sb.append(", configuredTitle=");
        sb.append(configuredTitle);
        sb.append(", logo=");
        sb.append(logo);
        sb.append(", hideTitle=");
        sb.append(z);
        sb.append(", buttons=");
        sb.append(list);
        sb.append(", style=");
        sb.append(navBarStyle);
        sb.append(", hideBar=");
        sb.append(z2);
        sb.append(", imageStyle=");
        sb.append(intProvider);
        sb.append(", expandedImage=");
        sb.append(expandedImage);
        sb.append(", customNavBar=");
        sb.append((String) null);
        sb.append(", hideBackButton=");
        // The last flag and the closing parenthesis are handed to d_2.i together with the builder.
        return d_2.i(sb, z3, ')');
    }

    public NavigationBarConfig(String defaultTitle, String configuredTitle, BackgroundImage logo, boolean hideTitle, List buttons, NavBarStyle style, boolean hideBar, ThemeStyles imageStyle, T_2 expandedImage, boolean hideBackButton) {
        this.defaultTitle = defaultTitle;
        this.configuredTitle = configuredTitle;
        this.logo = logo;
        this.hideTitle = hideTitle;
        this.buttons = buttons;
        this.style = style;
        this.hideBar = hideBar;
        this.imageStyle = imageStyle;
        this.expandedImage = expandedImage;
        this.hideBackButton = hideBackButton;
    }

    /** A bar with every field at its default: no titles, logo, buttons, style or image, nothing hidden. */
    public NavigationBarConfig() {
        this(null, null, null, false, java.util.Collections.emptyList(), null, false, null, null, false);
    }

    /**
     * Bitmask constructor: bit 1 resets defaultTitle, 2 configuredTitle, 4 logo, 128 imageStyle,
     * 256 expandedImage and 1024 hideBackButton to null or false. hideTitle, buttons and style are
     * always taken as given, and hideBar is always false. For example, i = 5 drops defaultTitle
     * and logo.
     */
    public NavigationBarConfig(String defaultTitle, String configuredTitle, BackgroundImage backgroundImage, boolean hideTitle, List list, NavBarStyle navBarStyle, ThemeStyles imageStyle, T_2 expandedImage, boolean hideBackButton, int i) {
        this((i & 1) != 0 ? null : defaultTitle, (i & 2) != 0 ? null : configuredTitle, (i & 4) != 0 ? null : backgroundImage, (boolean) hideTitle, list, navBarStyle, false, (i & 128) != 0 ? null : imageStyle, (i & 256) != 0 ? null : expandedImage, (i & 1024) != 0 ? false : hideBackButton);
    }

    /**
     * A set bit keeps the old value: 1 for defaultTitle, 2 for configuredTitle, 16 for buttons and
     * 64 for hideBar; a clear bit takes the argument. For example, n = 81 (1+16+64) replaces only
     * configuredTitle with s2. Logo, hideTitle, style, imageStyle, expandedImage and
     * hideBackButton always come from config.
     */
    public static NavigationBarConfig copy(NavigationBarConfig config, String s, String s2, List list, boolean bl, int n) {
        String defaultTitle = (n & 1) != 0 ? config.defaultTitle : s;
        String configuredTitle = (n & 2) != 0 ? config.configuredTitle : s2;
        BackgroundImage backgroundImage = config.logo;
        boolean bool = config.hideTitle;
        List list2 = (n & 16) != 0 ? config.buttons : list;
        NavBarStyle navBarStyle = config.style;
        bl = (n & 64) != 0 ? config.hideBar : bl;
        ThemeStyles intProvider = config.imageStyle;
        T_2 expandedImage = config.expandedImage;
        boolean bl2 = config.hideBackButton;
        Intrinsics.g(list2, "buttons");
        Intrinsics.g(navBarStyle, "style");
        return new NavigationBarConfig(defaultTitle, configuredTitle, backgroundImage, bool, list2, navBarStyle, bl, intProvider, expandedImage, bl2);
    }

    /** [copy] under the name the decompiled Java callers use (Kotlin's synthetic default-argument form). */
    public static NavigationBarConfig copy$default(NavigationBarConfig config, String s, String s2, List list, boolean bl, int n) {
        return copy(config, s, s2, list, bl, n);
    }
}
