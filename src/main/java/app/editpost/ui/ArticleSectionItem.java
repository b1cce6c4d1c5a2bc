/*
 * Presents an article section as a list cell: it fixes its layout id and builds an ArticleStyle
 * from the channel context and style map.
 */
package app.editpost.ui;

import app.channel2.ChannelContent;
import app.style.CellStyle;
import sectionstyle.ArticleStyle;
import sectionstyle.SectionStyle;

import java.util.Map;

public final class ArticleSectionItem extends ChannelThumbConfig {
    public final int layoutId;

    public ArticleSectionItem(ChannelContent context, Map<String, ? extends Object> map) {
        super(context, map);
        this.layoutId = 2131427586;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }


    /**
     * Delegates to createStyle, so each call yields a new ArticleStyle rather than a cached one.
     */
    public final CellStyle createItem() {
        return createStyle();
    }

    @Override
    public final SectionStyle createStyle() {
        return new ArticleStyle(this.context, getStyleMap());
    }
}
