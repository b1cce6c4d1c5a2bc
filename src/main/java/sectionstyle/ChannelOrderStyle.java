package sectionstyle;

import app.channel2.ServiceContext;
import app.channelstyle.ChannelThumbStyle;

import java.util.Map;

/**
 * The style of a channel's row in the channel order list (ChannelOrderSectionItem): the channel thumb style of the
 * channels grid, which the row's title and icons are drawn with.
 */
public class ChannelOrderStyle extends ChannelThumbStyle {
    public ChannelOrderStyle(ServiceContext context, Map map) {
        super(context, map);
    }
}
