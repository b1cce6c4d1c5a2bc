package app.editpost.ui;

import app.channel2.ChannelContent;

import java.util.Map;

/**
 * The row of a channel drawn as a list item (the "list" channel thumb type) for channels other than agendas, which
 * get a read-more item instead: the channel's title (BaseSectionItem) in the channel list row layout.
 */
public final class DefaultSectionItem extends BaseSectionItem {
    public final int layoutId;

    public DefaultSectionItem(ChannelContent context, Map<String, ? extends Object> map) {
        super(context, map);
        this.layoutId = 2131427589;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
