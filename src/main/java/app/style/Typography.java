package app.style;

/**
 * The Compose text styles of a cell style, as the Compose screens draw their texts with it (the edit-post toolbar's
 * title, the badges beside the toolbar icons).
 */
public final class Typography {
    public final CellStyle style;

    public Typography(CellStyle style) {
        this.style = style;
    }

    /** Titles: the style's title font in its title text color. */
    public androidx.compose.ui.text.TextStyle getTitleStyle() {
        return style.getTitleStyle().toTextStyle();
    }

    /** Badges (a short count or label on an icon): the style's meta font in its text color. */
    public androidx.compose.ui.text.TextStyle getBadgeStyle() {
        return style.getTextStyle(ColorKey.META_FONT, ColorKey.TEXT_COLOR).toTextStyle();
    }
}
