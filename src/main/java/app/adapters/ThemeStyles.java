/*
 * Gives per-variant overrides of CellStyle's default colours and font sizes, with the variant
 * fixed at construction.
 */
package app.adapters;

import app.channel2.RootNode;
import app.channel2.ServiceContext;
import app.style.FontSizes;
import app.style.ActionType;
import app.style.CellStyle;
import app.style.ColorKey;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ThemeStyles extends CellStyle {

    public final int variant;

    public ThemeStyles(ServiceContext serviceContext, Map map, CellStyle imageSource, int i) {
        super(serviceContext, map, imageSource);
        this.variant = i;
    }

    /**
     * Only variant 0 changes the defaults, mapping the body text colour to the light text colour;
     * every other variant keeps CellStyle's.
     */
    @Override
    public Map getDefaultValues() {
        switch (this.variant) {
            case 0:
                return MapsKt.mapOf(new Pair(ColorKey.BODY_TEXT_COLOR, ColorKey.LIGHT_TEXT_COLOR));
            default:
                return super.getDefaultValues();
        }
    }

    /**
     * Only variant 2 replaces the font sizes, setting the title font to 26sp; other variants use
     * CellStyle's.
     */
    @Override
    public Map getFontSizes() {
        switch (this.variant) {
            case 2:
                return MapsKt.mapOf(new Pair(ColorKey.TITLE_FONT, FontSizes.sp(26.0f)));
            default:
                return super.getFontSizes();
        }
    }

    /**
     * This constructor always gives variant 2, so these styles get the 26sp title font and the
     * inherited default colours.
     */
    public ThemeStyles(RootNode rootNode) {
        super(rootNode, null, null);
        this.variant = 2;
        ActionType.PLUS.getIcon();
    }
}
