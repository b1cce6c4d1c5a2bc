package app.carousel;

import androidx.lifecycle.LiveData;

import app.channel2.ChannelContent;
import app.insert.Insert;
import app.insert.InsertItem;
import app.style.CellStyle;

import com.renmetix.androidcore.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The articles insert shown as a carousel of article cards (its "viewModel" type): the articles its insert selects
 * for the channel, which cell_articles_carousel_insert's carousel shows, in the ratio of its style while they load
 * and after.
 */
public final class ArticlesCarouselViewModel extends InsertItem {
    public final ChannelContent context;
    /** The article cells of the carousel, loaded when the carousel is shown and again when the articles change. */
    public final LiveData articles;
    /** Whether the articles are still loading (a LiveData, made on first use). */
    public final Lazy isLoading;
    public final int layoutId;

    public ArticlesCarouselViewModel(Insert insert, ChannelContent channelContent, Map map) {
        super(insert, channelContent, map);
        this.context = channelContent;
        this.articles = ArticlesCarouselLoaderKt.carouselArticles(insert, channelContent, (CarouselStyle) getStyle(), this);
        this.isLoading = LazyKt.lazy(() -> ArticlesCarouselLoaderKt.loadingOf(this.articles));
        this.layoutId = R.layout.cell_articles_carousel_insert;
    }

    /** A plain carousel style of the insert's style map. */
    @Override
    public final CellStyle createStyle() {
        return new CarouselStyle(this.context, getStyleMap()) {
        };
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }
}
