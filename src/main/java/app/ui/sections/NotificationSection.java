/*
 * A single-column ROWS list with a header, and a scroll indicator that defaults to on. Its default
 * empty title is the localized NOTIFICATION_EMPTY_TITLE string (EmptyMessageSupplier id 0), and
 * its default message comes from EmptyStateText. The layout type, column count and header flag are
 * fixed fields, so the style's MAXIMUM_NUMBER_OF_COLUMNS is not consulted.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.swipe.LayoutType;
import app.style.ColorKey;
import kotlin.Lazy;
import ud.l_2;

import java.util.Map;

public final class NotificationSection extends BaseGridSection {
    public final Lazy emptyView7;
    public final LayoutType layoutType;
    public final Lazy messageValue7;
    public final Lazy titleValue7;
    public final boolean hasHeader = true;
    public final int columnCount = 1;
    public final boolean showScrollIndicator;

    public NotificationSection(ServiceContext context, Map source) {
        super(context, source);
        this.titleValue7 = l_2.C(new EmptyMessageSupplier(0, context));
        this.messageValue7 = l_2.C(new EmptyStateText(29, context));
        this.emptyView7 = l_2.C(EmptyStateSupplier.emptyNotifications);
        this.layoutType = LayoutType.ROWS;
        // An unset SHOW_SCROLL_INDICATOR gives true, overriding BaseGridSection's default of
        // false.
        Boolean scrollIndicator = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator = scrollIndicator != null ? scrollIndicator.booleanValue() : true;
    }

    @Override // app.ui.sections.BaseGridSection
    public final LayoutType getLayoutType() {
        return this.layoutType;
    }

    @Override // app.ui.sections.BaseGridSection
    public final int getMaximumNumberOfColumns() {
        return this.columnCount;
    }

    @Override // app.ui.sections.BaseGridSection
    public final boolean hasHeader() {
        return this.hasHeader;
    }

    @Override // app.ui.sections.BaseGridSection
    public final boolean shouldShowScrollIndicator() {
        return this.showScrollIndicator;
    }

    /**
     * Reached through EmptyTextProvider only when the style sets no EMPTY_TITLE, so the
     * notification string is just the fallback.
     */
    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyTitle() {
        return (String) this.titleValue7.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyMessage() {
        return (String) this.messageValue7.getValue();
    }
}
