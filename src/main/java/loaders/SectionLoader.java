package loaders;

import app.channel2.ArticleQuery;
import app.channel2.ChannelContent;
import format.Formatter;
import repository.SectionRepository;

import java.util.List;

/**
 * The entry source of one channel section's row (BaseSectionItem's formatter, made by DeferredTaskRunner kind 24):
 * the section's data sources, resolved through the repository for the section's channel.
 */
public final class SectionLoader implements Formatter {
    public final ChannelContent section;
    public final SectionRepository repository;

    public SectionLoader(ChannelContent section, SectionRepository repository) {
        this.section = section;
        this.repository = repository;
    }

    @Override
    public List<ArticleQuery> entrySources() {
        return this.repository.resolve(this.section);
    }
}
