package format;

import app.channel2.ArticleQuery;

import java.util.List;

/**
 * What a channel section's row (a BaseSectionItem) shows its entries from: the article queries of the section's
 * channel, one for each data source its style names, in their order.
 */
public interface Formatter {
    /** The article query of each data source, null where the source's selector gives none. */
    List<ArticleQuery> entrySources();
}
