/*
 * Shared base for the edit-post section cells: it keeps the channel context, builds a formatter
 * lazily, and derives the title and the list-diff identity from the context's channel. Subclasses
 * supply the layout and the style.
 */
package app.editpost.ui;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.core.DeferredTaskRunner;
import app.swipe.CellItem;
import format.Formatter;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public abstract class BaseSectionItem extends CellItem {

    public final ChannelContent context;
    /**
     * Filled on the first getFormatter call and reused after that.
     */
    public final Lazy lazyFormatter;

    public BaseSectionItem(ChannelContent context, Map map) {
        super(context, map, 4);
        this.context = context;
        this.lazyFormatter = LazyKt.lazy(new DeferredTaskRunner(this, 24));
    }


    @Override
    public final ServiceContext getContext() {
        return this.context;
    }

    public final Formatter getFormatter() {
        return (Formatter) this.lazyFormatter.getValue();
    }

    /** The repository the section's data sources are resolved through (its formatter's, DeferredTaskRunner kind 24). */
    public final repository.SectionRepository repository() {
        // Each call builds a new SectionRepository from the context.
        return new repository.SectionRepository(this.context);
    }

    @Override
    public final String getTitle() {
        ChannelContent channelContent = this.context;
        return channelContent.channel.localizedTitle(channelContent.getStrings());
    }

    @Override
    public final boolean areContentsTheSame(CellItem other) {
        // Another section counts as the same content when its channel isEqual this one; a
        // non-section or null other gives false.
        return (other instanceof BaseSectionItem) && this.context.channel.isEqual(((BaseSectionItem) other).context.channel);
    }

    @Override
    public final boolean areItemsTheSame(CellItem other) {
        // Identity is the channel id alone, so two sections of the same channel match as items
        // even when their contents differ.
        return (other instanceof BaseSectionItem) && this.context.channel.getId() == ((BaseSectionItem) other).context.channel.getId();
    }
}
