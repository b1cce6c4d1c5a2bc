package sectionstyle;

import app.channel2.ServiceContext;

import java.util.Map;

/**
 * The style of a channel drawn as an icon banner (ChannelSectionItem): a section style whose banner shows the
 * channel's thumb icon in place of an article's text, so no article title fills its intro line.
 */
public class ChannelStyle extends SectionStyle {
    public ChannelStyle(ServiceContext context, Map map) {
        super(context, map);
    }

    @Override
    public boolean showsArticleTitle() {
        return false;
    }
}
