/*
 * Title section cell with a fixed layout id, whose style is a new TitleStyle built from the
 * channel context and style map on each createStyle call.
 */
package app.editpost.ui;

import app.channel2.ChannelContent;
import app.style.CellStyle;
import sectionstyle.TitleStyle;

import java.util.Map;

public final class TitleSectionItem extends BaseSectionItem {
    public final int layoutId;

    public TitleSectionItem(ChannelContent context, Map<String, ? extends Object> map) {
        super(context, map);
        this.layoutId = 2131427591;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final CellStyle createStyle() {
        return new TitleStyle(this.context, getStyleMap());
    }
}
