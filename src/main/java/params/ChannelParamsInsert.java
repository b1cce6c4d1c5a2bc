package params;

import app.channel2.ChannelContent;
import app.editpost.ui.BaseSectionItem;

import java.util.Map;

/**
 * The cell of a channel-params insert (InsertContentSource kind 3): the channel the insert is shown in, as a section
 * row whose style is the insert's nested "params" map (none when it has no such map). The row layout, the channel
 * list row, is chosen here.
 */
public final class ChannelParamsInsert extends BaseSectionItem {
    public final int layoutId;

    public ChannelParamsInsert(ChannelContent context, Map params) {
        super(context, params);
        this.layoutId = 2131427589;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
