/*
 * Keeps BaseBlankSection's single-column rows, header and fixed gap, but swaps in its own default
 * empty title and message and the empty_sessions.png picture.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.style.BackgroundImage;
import kotlin.Lazy;
import ud.l_2;

import java.util.Map;

public final class BlankSlateSection extends BaseBlankSection {
    public final Lazy emptyView5;
    public final Lazy messageValue5;
    public final Lazy titleValue5;

    public BlankSlateSection(ServiceContext context, Map source) {
        super(context, source);
        this.titleValue5 = l_2.C(new EmptyStateText(7, context));
        this.messageValue5 = l_2.C(new EmptyStateText(6, context));
        this.emptyView5 = l_2.C(EmptyStateSupplier.emptySessions);
    }

    /**
     * These overrides are virtual, so BaseBlankSection's emptySubtitle and iconStyle pick up this
     * class's values, as do the fallbacks used when the style sets no EMPTY_TITLE or
     * EMPTY_MESSAGE.
     */
    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyTitle() {
        return (String) this.titleValue5.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyMessage() {
        return (String) this.messageValue5.getValue();
    }

    @Override // app.ui.sections.MagazineSection
    public final BackgroundImage getEmptyImage() {
        return (BackgroundImage) this.emptyView5.getValue();
    }
}
