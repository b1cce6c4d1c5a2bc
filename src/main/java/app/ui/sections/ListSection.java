/*
 * A single-column ROWS list with a header, built directly on BaseGridSection, that defaults the
 * scroll indicator to on. It uses its own empty texts and the empty_conversations.png picture, and
 * holds a Lazy for the NEW_CONVERSATION action icon in factory3.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.swipe.LayoutType;
import app.style.ColorKey;
import kotlin.Lazy;
import ud.l_2;

import java.util.Map;

public final class ListSection extends BaseGridSection {
    public final Lazy emptyView6;
    public final Lazy messageValue6;
    public final Lazy titleValue6;
    public final Lazy factory3;
    public final int columnCount = -1;
    public final int rowCount = 1;
    public final LayoutType layoutType = LayoutType.ROWS;
    public final boolean hasHeader = true;
    public final boolean showScrollIndicator;

    public ListSection(ServiceContext context, Map source) {
        super(context, source);
        this.titleValue6 = l_2.C(new EmptyStateText(28, context));
        this.messageValue6 = l_2.C(new EmptyStateText(27, context));
        this.emptyView6 = l_2.C(EmptyStateSupplier.emptyConversations);
        this.factory3 = l_2.C(EmptyStateSupplier.newConversation);
        // An unset SHOW_SCROLL_INDICATOR gives true here, where BaseGridSection's getter would
        // give false. The value is fixed at construction.
        Boolean scrollIndicator = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator = scrollIndicator != null ? scrollIndicator.booleanValue() : true;
    }

    @Override // app.ui.sections.BaseGridSection
    public final int getMaximumNumberOfColumns() {
        // Returns the rowCount field, 1, so this method gives one column whatever
        // MAXIMUM_NUMBER_OF_COLUMNS says.
        return this.rowCount;
    }

    @Override // app.ui.sections.BaseGridSection
    public final LayoutType getLayoutType() {
        return this.layoutType;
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
     * Used by getEmptyTitle through EmptyTextProvider when the style sets no EMPTY_TITLE.
     */
    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyTitle() {
        return (String) this.titleValue6.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyMessage() {
        return (String) this.messageValue6.getValue();
    }
}
