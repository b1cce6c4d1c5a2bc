package sectionstyle;

import app.channel2.ServiceContext;
import app.channelstyle.ChannelThumbStyle;

import java.util.Map;

/**
 * The style of an event channel's info section (EventInfoSectionItem): a channel thumb style, whose image may be the
 * cover image of the channel's newest article.
 */
public class EventInfoStyle extends ChannelThumbStyle {
    public EventInfoStyle(ServiceContext context, Map map) {
        super(context, map);
    }

    /** Whether the section shows the image of the channel's newest article: the thumb's cover image setting. */
    public boolean showArticleImage() {
        return isUseCoverImage();
    }
}
