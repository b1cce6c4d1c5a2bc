/*
 * Narrows MagazineSection to a single-column ROWS list with a header, a vertical gap of 1, no
 * right items, its own default empty-state texts and the empty_bookmarks.png picture. The fixed
 * values sit in fields set at construction and the getters return them, so the style's
 * VERTICAL_GAP and MAXIMUM_NUMBER_OF_COLUMNS settings are not consulted. The default title,
 * message and picture methods stay overridable. That lets BlankSlateSection swap them while
 * emptySubtitle and iconStyle keep working, since those wrappers call the overridable getters.
 */
package app.ui.sections;

import kotlin.collections.EmptyList;
import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.swipe.LayoutType;
import app.style.BackgroundImage;
import app.style.ColorKey;
import kotlin.Lazy;
import ud.l_2;

import java.util.List;
import java.util.Map;

public class BaseBlankSection extends MagazineSection {
    public final EmptyList emptyList;
    public final Lazy emptyMessage;
    public final Lazy emptyView4;
    public final Lazy messageFallback;
    public final Lazy messageValue4;
    public final Lazy titleFallback;
    public final Lazy titleValue4;
    /**
     * Returned as the vertical gap, in place of the style's VERTICAL_GAP or the magazine spacing
     * fallback.
     */
    public final float scale = 1.0f;
    public final boolean hasHeader = true;
    public final int columnCount2 = 1;
    public final boolean showScrollIndicator2;

    public BaseBlankSection(ServiceContext context, Map source) {
        super(context, source);
        this.titleValue4 = l_2.C(new EmptyStateText(12, context));
        this.messageValue4 = l_2.C(new EmptyStateText(11, context));
        this.emptyView4 = l_2.C(EmptyStateSupplier.emptyBookmarks);
        this.titleFallback = l_2.C(new EmptyStateText(13, context));
        this.messageFallback = l_2.C(new EmptyStateText(15, context));
        this.emptyMessage = l_2.C(new EmptyStateText(14, context));
        this.emptyList = EmptyList.INSTANCE;
        // An unset SHOW_SCROLL_INDICATOR gives true, and the value is fixed for the life of the
        // object.
        Boolean scrollIndicator = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator2 = scrollIndicator != null ? scrollIndicator.booleanValue() : true;
    }

    @Override // app.ui.sections.BaseGridSection
    public final float getVerticalGap() {
        return this.scale;
    }

    @Override // app.ui.sections.BaseGridSection
    public final boolean hasHeader() {
        return this.hasHeader;
    }

    @Override // app.ui.sections.BaseGridSection
    public final int getMaximumNumberOfColumns() {
        return this.columnCount2;
    }

    @Override // app.ui.sections.BaseGridSection
    public final boolean shouldShowScrollIndicator() {
        return this.showScrollIndicator2;
    }

    @Override
    public final List getRightItems() {
        return this.emptyList;
    }

    /**
     * Not final. When the style has no EMPTY_TITLE, getEmptyTitle falls back to this through
     * EmptyTextProvider, and subclasses replace it.
     */
    @Override // app.ui.sections.BaseGridSection
    public String getDefaultEmptyTitle() {
        return (String) this.titleValue4.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public String getDefaultEmptyMessage() {
        return (String) this.messageValue4.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public final LayoutType getLayoutType() {
        return LayoutType.ROWS;
    }

    /**
     * Not final, so BlankSlateSection can supply a different picture; iconStyle returns whatever
     * this gives.
     */
    @Override // app.ui.sections.MagazineSection
    public BackgroundImage getEmptyImage() {
        return (BackgroundImage) this.emptyView4.getValue();
    }

    /** The text under the empty state's title (getDefaultEmptyMessage), as the empty view binding reads it. */
    public final String emptySubtitle() {
        return getDefaultEmptyMessage();
    }

    /** The look of the empty state's title (getTitleStyle). */
    public final app.style.TextStyle titleStyle() {
        return getTitleStyle();
    }

    /** The look of the empty state's text (getBodyStyle). */
    public final app.style.TextStyle subtitleStyle() {
        return getBodyStyle();
    }

    /** The picture of the empty state (getEmptyImage), as the empty view binding reads it. */
    public final BackgroundImage iconStyle() {
        return getEmptyImage();
    }
}
