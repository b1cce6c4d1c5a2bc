package sectionstyle;

import app.channel2.ServiceContext;

import java.util.Map;

/**
 * The style of a channel drawn as a framed title thumb (ArticleSectionItem): a section style whose intro line the
 * title of the channel's newest article may fill.
 */
public class ArticleStyle extends SectionStyle {
    public ArticleStyle(ServiceContext context, Map map) {
        super(context, map);
    }
}
