package sectionstyle;

import app.channel2.ServiceContext;
import app.channelstyle.ChannelThumbStyle;

import java.util.Map;

/**
 * The style of a channel cell of the channels grid that a section item draws (the banner, framed title thumb and
 * title thumb kinds of ChannelContent.createRenderer): the channel thumb style of the grid.
 */
public class SectionStyle extends ChannelThumbStyle {
    public SectionStyle(ServiceContext context, Map map) {
        super(context, map);
    }
}
