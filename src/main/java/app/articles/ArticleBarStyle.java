/*
 * Styles an article bar as a carousel. It reports the fixed BAR layout, a 14 sp title font and no
 * top padding. Its column count comes from the style settings and also sets how many articles the
 * bar holds.
 */
package app.articles;

import collections.MapFactory;

import java.util.Map;

import app.channel2.ChannelContent;
import app.carousel.CarouselStyle;
import app.swipe.LayoutType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.style.ColorKey;
import app.style.FontSizes;

public final class ArticleBarStyle extends CarouselStyle {
    public final LayoutType style;

    public ArticleBarStyle(ChannelContent channelContent, Map map) {
        super(channelContent, map);
        LayoutType layoutTypeVar = LayoutType.BAR;
        Intrinsics.checkNotNullParameter(channelContent, "context");
        this.style = layoutTypeVar;
    }

    @Override
    public final LayoutType getDisplayType() {
        return this.style;
    }

    @Override
    public final Map getFontSizes() {
        return MapFactory.of(new Pair(ColorKey.TITLE_FONT, FontSizes.sp(14.0f)));
    }

    @Override
    public final float topEdgePadding() {
        return 0.0f;
    }

    @Override
    public final int getColumnCount() {
        // Reads NUMBER_OF_ARTICLES, uses 10 when it is unset, then caps the value at 10: unset
        // gives 10, 25 gives 10 and 4 gives 4. There is no lower bound, so 0 or a negative setting
        // is returned as it stands.
        Integer num;
        Integer num2 = getInteger(ColorKey.NUMBER_OF_ARTICLES);
        if (num2 != null) {
            num = num2;
        } else {
            num = 10;
        }
        if (num.intValue() > 10) {
            return 10;
        }
        return num.intValue();
    }

    /** How many articles the bar loads: its column count, one article a column. */
    public final int getNumberOfArticles() {
        return getColumnCount();
    }
}
