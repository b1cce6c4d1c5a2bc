/*
 * Carousel style showing articles as cards with dot indicators; it caps the article count at 10
 * and reads its separator color from the style.
 */
package app.ui.carousel;

import app.carousel.CarouselStyle;
import app.carousel.IndicatorStyle;
import app.channel2.ChannelContent;
import app.swipe.LayoutType;
import app.style.ColorKey;
import java.util.Map;

public final class DotsCarouselItem extends CarouselStyle {

    public final IndicatorStyle indicatorStyle;

    public DotsCarouselItem(ChannelContent context, Map map) {
        super(context, map);
        this.indicatorStyle = IndicatorStyle.DOTS;
    }


    @Override
    public final IndicatorStyle getIndicatorStyle() {
        return this.indicatorStyle;
    }

    @Override
    public final LayoutType getDisplayType() {
        return LayoutType.CARDS;
    }

    @Override
    public final int getMaxItems() {
        // A missing NUMBER_OF_ARTICLES counts as 10, and larger values clamp, so 4 gives 4 and 25
        // gives 10.
        Integer maxItems = getInteger(ColorKey.NUMBER_OF_ARTICLES);
        return Math.min(maxItems != null ? maxItems.intValue() : 10, 10);
    }

    @Override
    public final Integer getSeparatorColor() {
        return getColor(ColorKey.SEPARATOR_COLOR);
    }


}
