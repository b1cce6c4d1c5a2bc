/*
 * Cell style for the welcome view page. It reports WELCOME_VIEW as its type and supplies fixed
 * font sizes for body and title text.
 */
package app.navigation;

import java.util.Map;

import app.channel2.ServiceContext;

import app.style.CellStyle;
import app.style.ColorKey;
import app.style.FontSizes;
import app.style.ProfileSettingsType;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeLayout extends CellStyle {
    public final ProfileSettingsType pageType = ProfileSettingsType.WELCOME_VIEW;

    public WelcomeLayout(ServiceContext context) {
        // Passes the context up with two nulls, so the null check runs only after the superclass
        // constructor has already received the context.
        super(context, null, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.pageType;
    }

    @Override
    public final Map getFontSizes() {
        Pair[] pairs = new Pair[2];
        ColorKey bodyFont = ColorKey.BODY_FONT;
        // Each FontSizes takes three rising values: body text uses 10, 12 and 14, and titles use
        // 12, 16 and 20. mapOf keeps the body entry first.
        FontSizes bodyFontSizes = new FontSizes(10.0F, 12.0F, 14.0F);
        pairs[0] = new Pair(bodyFont, bodyFontSizes);
        ColorKey titleFont = ColorKey.TITLE_FONT;
        FontSizes titleFontSizes = new FontSizes(12.0F, 16.0F, 20.0F);
        pairs[1] = new Pair(titleFont, titleFontSizes);
        return MapsKt.mapOf(pairs);
    }
}
