package app.common;

import app.channel2.ArticleItem;
import app.content.ArticleWithAuthors;
import app.ui.carousel.CarouselInsertItem;
import app.ui.carousel.CarouselItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import util.Mappers;

/**
 * One one-argument function whose body is picked by kind; first and second are the captured objects each case casts
 * to its own types. Kind 19 turns the article rows a cards carousel insert loaded (first: the CarouselInsertItem,
 * second: its style) into the carousel's pages: a carousel card (CarouselItem marked "isCarouselItem") per article of
 * the insert's channel.
 */
public final class OverlayView extends Lambda implements Function1 {
    public final Object first;
    public final int kind;
    public final Object second;

    public OverlayView(Object first, int kind, Object second) {
        super(1);
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 19: {
                // No rows yet: the carousel keeps the pages it shows.
                if (value == null) {
                    return null;
                }
                CarouselInsertItem insert = (CarouselInsertItem) this.first;
                List cells = new ArrayList();
                for (Object row : (Iterable) value) {
                    ArticleItem article = Mappers.toArticleItem((ArticleWithAuthors) row, insert.channel);
                    Map map = new LinkedHashMap();
                    map.put("isCarouselItem", Boolean.TRUE);
                    cells.add(new CarouselItem(article, map, null));
                }
                return cells;
            }
            default:
                throw new IllegalStateException("No function of kind " + this.kind);
        }
    }
}
