package app.provider;

import app.channel2.ServiceContext;

import java.util.Map;

import sectionstyle.SectionStyle;

/**
 * The style of a channel's intro row (IntroSectionItem, built on first use from the row's style map): a section style
 * of the channels grid, as the other section rows have theirs (TitleStyle, EventInfoStyle, ChannelOrderStyle).
 */
public class ChannelSettingsProvider extends SectionStyle {
    public ChannelSettingsProvider(ServiceContext context, Map map) {
        super(context, map);
    }
}
