/*
 * A one-argument function with two modes that turns a Boolean into a text style from the owner's
 * style. Kind 0 uses BODY_FONT and any other kind uses TITLE_FONT. True picks LIGHT_TEXT_COLOR;
 * false picks BODY_TEXT_COLOR or TITLE_TEXT_COLOR. ArticleStyleProvider maps the owner's
 * expandedState through it.
 */
package app.grid.style;

import app.style.ColorKey;

public final class ArticleColorSelector extends nb.l_2
        implements mb.k {
    public final int kind;
    public final ArticleRowStyle owner;

    public ArticleColorSelector(ArticleRowStyle articleRowStyle, int i) {
        super(1);
        this.kind = i;
        this.owner = articleRowStyle;
    }

    @Override
    public final Object n(Object obj) {
        int i = this.kind;
        ArticleRowStyle articleRowStyle = this.owner;
        // For example, kind 0 with true gives BODY_FONT in LIGHT_TEXT_COLOR, and kind 1 with false
        // gives TITLE_FONT in TITLE_TEXT_COLOR.
        switch (i) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                return articleRowStyle
                                .getStyle()
                                .getTextStyle(
                                        ColorKey.BODY_FONT,
                                        zBooleanValue
                                                ? ColorKey.LIGHT_TEXT_COLOR
                                                : ColorKey.BODY_TEXT_COLOR);
            default:
                boolean zBooleanValue2 = ((Boolean) obj).booleanValue();
                return articleRowStyle
                                .getStyle()
                                .getTextStyle(
                                        ColorKey.TITLE_FONT,
                                        zBooleanValue2
                                                ? ColorKey.LIGHT_TEXT_COLOR
                                                : ColorKey.TITLE_TEXT_COLOR);
        }
    }
}
