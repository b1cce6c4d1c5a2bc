package app.carousel;

import app.channel2.ServiceContext;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.SpacingEdge;
import app.swipe.LayoutType;
import app.ui.sections.BaseGridSection;

import java.util.Map;

/**
 * The style of a carousel of articles (the "carousel" kind): how it lays its articles out, how many it shows, how it
 * marks the page shown and how it pads them. Each kind of carousel (dots, bar...) changes some of these. It is the
 * section style of the grid a bar of articles is laid out in (StandardGridView.setStyle).
 */
public abstract class CarouselStyle extends BaseGridSection {

    public CarouselStyle(ServiceContext context, Map map) {
        super(context, map);
    }

    /** The grid lays the articles out as the carousel does (getDisplayType). */
    @Override
    public LayoutType getLayoutType() {
        return getDisplayType();
    }

    /** The ratio (height / width) of a carousel whose style sets no "preferredRatio": the app's media ratio, 9:16. */
    public float getDefaultRatio() {
        return 0.5625f;
    }

    @Override
    public ProfileSettingsType getType() {
        return ProfileSettingsType.CAROUSEL;
    }

    /** The layout of the carousel: the style's "gridLayoutType", else a carousel. */
    public LayoutType getDisplayType() {
        String id = getString(ColorKey.GRID_LAYOUT_TYPE);
        LayoutType type = id != null ? LayoutType.Companion.fromName(id) : null;
        return type != null ? type : LayoutType.CAROUSEL;
    }

    /** How the page shown is marked: not at all unless a kind of carousel says so. */
    public IndicatorStyle getIndicatorStyle() {
        return IndicatorStyle.NONE;
    }

    /** How many articles the carousel shows: the style's "numberOfArticles", else 10. */
    public int getMaxItems() {
        Integer count = getInteger(ColorKey.NUMBER_OF_ARTICLES);
        return count != null ? count.intValue() : 10;
    }

    /** The color of the lines between articles; null for a carousel that draws none. */
    public Integer getSeparatorColor() {
        return null;
    }

    /** The padding above the articles: "topEdgePadding", else "edgePadding", else the grid's edge spacing. */
    public float topEdgePadding() {
        Float padding = getFloat(ColorKey.TOP_EDGE_PADDING);
        if (padding == null) {
            padding = getFloat(ColorKey.EDGE_PADDING);
        }
        return padding != null ? padding.floatValue() : getSpacing().get(SpacingEdge.GRID_MAGAZINE_EDGE_PADDING);
    }

    /** How many articles stand side by side: all of them in a bar, one page at a time otherwise. */
    public int getColumnCount() {
        return getDisplayType() == LayoutType.BAR ? getMaxItems() : 1;
    }
}
