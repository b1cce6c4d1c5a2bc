package sectionstyle;

import app.channel2.ServiceContext;

import java.util.Map;

/** The style of a channel drawn as a title thumb (TitleSectionItem): a section style of the channels grid. */
public class TitleStyle extends SectionStyle {
    public TitleStyle(ServiceContext context, Map map) {
        super(context, map);
    }
}
