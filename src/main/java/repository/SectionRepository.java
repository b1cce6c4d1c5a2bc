package repository;

import app.channel2.ArticleQuery;
import app.channel2.ChannelContent;

import java.util.List;

/**
 * The data sources of channel sections: the article selectors the config gives, read for a section through its
 * channel's data sources (ChannelContent.dataSources).
 */
public final class SectionRepository {
    public final ChannelContent context;

    public SectionRepository(ChannelContent context) {
        this.context = context;
    }

    /** The article query of each data source the section's style names (null where a selector has none), in order. */
    public List<ArticleQuery> resolve(ChannelContent section) {
        return this.context.dataSources().resolve(section);
    }
}
