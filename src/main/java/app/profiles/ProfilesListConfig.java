/*
 * Configures the profiles list as a single-column, row-layout grid section whose header text
 * defaults to the theme colour. Its empty-state title, message and icon, the filtered title and
 * message, and the search hint are Lazy wrappers around EmptyStateText indexes 0 to 5. No text or
 * image is looked up during construction. The default empty message and title getters unwrap two
 * of these values, and the scroll indicator flag is read from the style map once, in the
 * constructor.
 */
package app.profiles;

import app.channel2.ServiceContext;

import app.swipe.LayoutType;

import app.ui.sections.BaseGridSection;

import collections.PairMaps;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;

import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.FontSizes;

import app.util.LazyFactory;

public class ProfilesListConfig extends BaseGridSection {
    public final int columnCount;
    public final Lazy emptyMessage;
    public final Lazy emptyTitle;
    public final Lazy emptyIcon;
    public final Lazy filteredMessage;
    public final Lazy filteredTitle;
    public final boolean footerShown;
    public final LayoutType layoutMode;
    public final ProfileSettingsType listType;
    public final float scale;
    public final boolean showScrollIndicator;
    public final Lazy searchHint;

    public ProfilesListConfig(ServiceContext serviceContext, Map styleMap) {
        Intrinsics.checkNotNullParameter(serviceContext, "context");
        super(serviceContext, styleMap);
        this.layoutMode = LayoutType.ROWS;
        // Index pairs must match EmptyStateText: 1 is the title, 0 the message and 5 the icon (a
        // BackgroundImage, not text). 4 and 3 are the filtered title and message, and 2 is the
        // search hint.
        this.emptyTitle = LazyFactory.lazy(new EmptyStateText(1, serviceContext));
        this.emptyMessage = LazyFactory.lazy(new EmptyStateText(0, serviceContext));
        this.emptyIcon = LazyFactory.lazy(new EmptyStateText(5, serviceContext));
        this.filteredTitle = LazyFactory.lazy(new EmptyStateText(4, serviceContext));
        this.filteredMessage = LazyFactory.lazy(new EmptyStateText(3, serviceContext));
        this.searchHint = LazyFactory.lazy(new EmptyStateText(2, serviceContext));
        this.footerShown = true;
        this.scale = 1.0f;
        this.columnCount = 1;
        this.listType = ProfileSettingsType.PROFILES_LIST;
        Boolean flag = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        // A style map without SHOW_SCROLL_INDICATOR leaves the indicator shown.
        this.showScrollIndicator = flag != null ? flag.booleanValue() : true;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.listType;
    }

    @Override
    public final Map getFontSizes() {
        return PairMaps.single(new Pair(ColorKey.HEADER_FONT, new FontSizes(13.0f, 19.0f, 22.0f)));
    }

    @Override
    public final Map getDefaultValues() {
        return PairMaps.single(new Pair(ColorKey.HEADER_TEXT_COLOR, ColorKey.THEME_COLOR));
    }

    @Override
    public final String getDefaultEmptyMessage() {
        // The first read runs EmptyStateText case 0, whose text depends on whether the context is
        // a search-type ProfileCollectionNode.
        return (String) this.emptyMessage.getValue();
    }

    @Override
    public final String getDefaultEmptyTitle() {
        return (String) this.emptyTitle.getValue();
    }

    @Override
    public LayoutType getLayoutType() {
        return this.layoutMode;
    }

    @Override
    public final int getMaximumNumberOfColumns() {
        return this.columnCount;
    }

    @Override
    public boolean shouldShowScrollIndicator() {
        return this.showScrollIndicator;
    }

    /**
     * Reports the scale field, fixed at 1.0, as the vertical gap.
     */
    @Override
    public final float getVerticalGap() {
        return this.scale;
    }

    public boolean isSettingEnabled() {
        // Read from the image loader's config on every call rather than cached.
        return this.context.getImageLoader().getConfig().isEnabled();
    }

    public boolean getFooterShown() {
        return this.footerShown;
    }
}
