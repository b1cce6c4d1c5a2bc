/*
 * A TopBarBuilder whose variant overrides one of two settings. Variant 1 reports the WEB_VIEW_TAB
 * type, and variant 0 supplies its own font size map. Any setting the variant does not override is
 * taken from the superclass.
 */
package app.posttags;

import Za.h_2;

import ab.C_2;

import app.channel2.ServiceContext;
import app.style.ColorKey;
import app.style.FontSizes;
import app.style.ProfileSettingsType;
import app.chat.view.TopBarBuilder;

import java.util.Map;

public final class TypographyStyle extends TopBarBuilder {
    public final int variant;

    public TypographyStyle(ServiceContext context, Map map, int variant) {
        super(context, map, 4);
        this.variant = variant;
    }

    @Override
    public ProfileSettingsType getType() {
        switch (this.variant) {
            case 1:
                return ProfileSettingsType.WEB_VIEW_TAB;
            default:
                return super.getType();
        }
    }

    @Override
    public Map getFontSizes() {
        // Variant 0 gives body and title fonts sizes of 10, 14 and 16, and meta fonts 8, 10 and
        // 12. Every other variant, including 1, keeps the superclass sizes.
        switch (this.variant) {
            case 0:
                return C_2.L(new h_2[]{new h_2(ColorKey.BODY_FONT, new FontSizes(10.0f, 14.0f, 16.0f)), new h_2(ColorKey.META_FONT, new FontSizes(8.0f, 10.0f, 12.0f)), new h_2(ColorKey.TITLE_FONT, new FontSizes(10.0f, 14.0f, 16.0f))});
            default:
                return super.getFontSizes();
        }
    }
}
