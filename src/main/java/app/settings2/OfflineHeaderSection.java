/*
 * Describes the text style of a table section header as a SETTINGS_HEADER cell style. Every
 * TableSection builds one from its table's context and theme. It fixes the header text to the body
 * font in the theme color and sets sizes for the title and body fonts.
 */
package app.settings2;

import kotlin.Pair;
import app.channel2.RootNode;
import app.style.FontSizes;
import app.style.CellStyle;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.TextStyle;
import app.style.Theme;
import nb.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class OfflineHeaderSection extends CellStyle {
    @NotNull
    public final ProfileSettingsType headerType;
    @NotNull
    public final TextStyle headerStyle;

    public OfflineHeaderSection(@NotNull RootNode sessionContext, @NotNull Theme theme) {
        super(sessionContext, null, theme);
        Intrinsics.g(sessionContext, "context");
        Intrinsics.g(theme, "theme");
        this.headerType = ProfileSettingsType.SETTINGS_HEADER;
        // Header text uses the body font key coloured with the theme colour.
        this.headerStyle = getTextStyle(ColorKey.BODY_FONT, ColorKey.THEME_COLOR);
    }

    @NotNull
    @Override
    public final ProfileSettingsType getType() {
        return this.headerType;
    }

    @NotNull
    @Override
    public final Map getFontSizes() {
        // Title text is 18sp and body text 16sp; only these two font keys get sizes here.
        return ab.C_2.L(new Pair[]{new Pair(ColorKey.TITLE_FONT, FontSizes.sp(18.0f)), new Pair(ColorKey.BODY_FONT, FontSizes.sp(16.0f))});
    }
}
