/*
 * Article cell style for carousel content: the map's isCarouselItem entry decides whether the cell
 * is a carousel item and picks the layout, and both its style and its flex style are
 * ArticleCardItem instances built from the style map and context.
 */
package app.ui.carousel;

import android.view.View;

import app.article.view.BylineArticle;
import app.channel2.ArticleItem;
import app.grid.style.FlexArticleCellStyle;
import app.style.CellStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.json.MapValueReader;

import java.util.Map;

public final class CarouselItem extends FlexArticleCellStyle {
    public final boolean carouselItem;

    public CarouselItem(ArticleItem context, Map<String, ? extends Object> map, Function2 callback) {
        super(context, map, callback);
        Boolean data;
        boolean booleanValue;
        // A null map or a missing isCarouselItem entry leaves the flag false.
        if (map != null && (data = MapValueReader.read("isCarouselItem", map, true).asBoolean()) != null) {
            booleanValue = data;
        } else {
            booleanValue = false;
        }
        this.carouselItem = booleanValue;
    }

    @Override
    public final int getLayoutId() {
        // True selects the first layout id and false the second, so the default, non-carousel case
        // uses the second.
        return this.carouselItem ? 2131427581 : 2131427580;
    }

    @Override
    public final BylineArticle createFlexStyle() {
        return new ArticleCardItem(getStyleMap(), this.context);
    }

    @Override
    public final CellStyle createStyle() {
        // Same construction as createFlexStyle; each call builds a new card style.
        return new ArticleCardItem(getStyleMap(), this.context);
    }
}
