package app.articles;

import app.channel2.ChannelContent;
import app.insert.Insert;
import app.insert.InsertItem;
import app.request.LifecycleScopes;
import app.request.Request;
import kotlin.jvm.internal.Intrinsics;
import app.style.CellStyle;

import java.util.Map;

/**
 * Carousel insert whose style object is created once and returned by every createStyle call.
 */
public final class CarouselInsert extends InsertItem {
    public final CarouselContent carousel;
    public final Request loadJob;
    public final int layoutResId;
    /** The channel whose articles the carousel shows; its article cells are made in it. */
    public final ChannelContent itemContext;

    public CarouselInsert(Insert insert, ChannelContent channelContent, Map map) {
        super(insert, channelContent, map);
        Intrinsics.checkNotNullParameter(insert, "insert");
        this.itemContext = channelContent;
        this.carousel = new CarouselContent(channelContent, getStyleMap());
        // The load job receives the raw map, while the style is built from getParams().
        this.loadJob = LifecycleScopes.launchIn(null, new BirthdaysViewModel(insert, this, channelContent, map, null), 3);
        this.layoutResId = 2131427574;
    }

    /** The carousel's style (carousel), as its article loader reads the filter and the number of articles. */
    public final CarouselContent getCarousel() {
        return this.carousel;
    }

    @Override
    public final CellStyle createStyle() {
        return this.carousel;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }
}
