/*
 * A MagazineSection with empty left and right item lists and the empty_search.png picture. Its
 * default empty title and message come from EmptyMessageSupplier ids 2 and 1, which resolve to the
 * EMPTY_SEARCH_TITLE and EMPTY_SEARCH_MESSAGE strings. Further Lazy texts are prepared from the
 * same supplier class.
 */
package app.ui.sections;

import kotlin.collections.EmptyList;
import app.channel2.ServiceContext;
import app.style.ActionType;
import app.style.BackgroundImage;
import kotlin.Lazy;
import ud.l_2;

import java.util.List;
import java.util.Map;

public final class CommentsSection extends MagazineSection {
    public final ActionType preferences;
    public final Lazy emptyCommentsMessage;
    public final Lazy emptyCommentsTitle;
    public final Lazy emptyMessageFiltered;
    public final Lazy emptySearchTitle;
    public final Lazy emptyTitleFiltered;
    public final Lazy emptyView8;
    public final Lazy resetFilters;

    public CommentsSection(ServiceContext serviceContext, Map map) {
        super(serviceContext, map);
        // Id 5 resolves to EMPTY_SEARCH_TITLE_FILTERED, id 4 to EMPTY_SEARCH_MESSAGE_FILTERED, and
        // id 3 (next line) to the search bar's default hint.
        this.emptyTitleFiltered = l_2.C(new EmptyMessageSupplier(5, serviceContext));
        this.emptyMessageFiltered = l_2.C(new EmptyMessageSupplier(4, serviceContext));
        this.emptySearchTitle = l_2.C(new EmptyMessageSupplier(3, serviceContext));
        this.preferences = ActionType.PREFERENCES;
        // Id 6 resolves to the SEARCH_RESET_FILTERS string.
        this.resetFilters = l_2.C(new EmptyMessageSupplier(6, serviceContext));
        this.emptyCommentsTitle = l_2.C(new EmptyMessageSupplier(2, serviceContext));
        this.emptyCommentsMessage = l_2.C(new EmptyMessageSupplier(1, serviceContext));
        this.emptyView8 = l_2.C(EmptyStateSupplier.emptySearch);
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyTitle() {
        return (String) this.emptyCommentsTitle.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyMessage() {
        return (String) this.emptyCommentsMessage.getValue();
    }

    @Override // app.ui.sections.MagazineSection
    public final BackgroundImage getEmptyImage() {
        return (BackgroundImage) this.emptyView8.getValue();
    }

    /**
     * Both side lists are always empty, replacing whatever the magazine base would supply.
     */
    @Override
    public final List getLeftItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getRightItems() {
        return EmptyList.INSTANCE;
    }
}
