package app.ui.carousel;

import app.channel2.ChannelContent;
import app.channel2.ServiceContext;
import app.insert.Insert;
import app.insert.InsertItem;
import app.request.RequestController;
import app.request.Requests;
import app.style.CellStyle;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Map;

public final class CarouselInsertItem extends InsertItem {
    public final ChannelContent channel;
    public final Lazy adapter;
    public final Lazy decoration;
    public final Lazy placeholder;
    public final int layoutId;
    public final RequestController request;
    /** The fields under the names the carousel's binding reads them by: the article cells (request), the item
     *  decoration (decoration) and the pager's page transformer (placeholder). */
    public final RequestController articles;
    public final Lazy itemDecoration;
    public final Lazy transformer;

    public CarouselInsertItem(Insert insert, ChannelContent channel, Map<String, ? extends Object> map) {
        super(insert, channel, map);
        this.channel = channel;
        // The request receives this item before the lazy fields below are assigned.
        this.request = Requests.create(null, new BirthdaysViewModel(this, insert, null), 3);
        // Adapter, decoration and placeholder are each built on first access and reused for this
        // insert item.
        this.adapter = LazyKt.lazy(CarouselFactory.ADAPTER_FACTORY);
        this.decoration = LazyKt.lazy(CarouselFactory.DECORATION_FACTORY);
        this.placeholder = LazyKt.lazy(CarouselFactory.PLACEHOLDER_FACTORY);
        this.layoutId = 2131427582;
        this.articles = this.request;
        this.itemDecoration = this.decoration;
        this.transformer = this.placeholder;
    }

    @Override
    public final ServiceContext getContext() {
        return this.channel;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public final CellStyle createStyle() {
        // The style uses the same channel and style map as this item.
        return new DotsCarouselItem(this.channel, getStyleMap());
    }

    /** The channel whose articles the insert loads, as its article loader names it. */
    public final ChannelContent getQuery() {
        return this.channel;
    }

    /** The insert's style (a DotsCarouselItem), as its article loader names it. */
    public final CellStyle getCellStyle() {
        return getStyle();
    }
}
