/*
 * A MAGAZINE_VIEW grid section that adds an empty-state picture (empty_channel.png, through
 * emptyChannelD) and a Lazy for the NEW_POST action icon, and defaults the scroll indicator to on.
 * Its default texts, picture and scroll-indicator getters stay overridable. BaseBlankSection,
 * CommentsSection and RowsSection build on it.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.style.BackgroundImage;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import kotlin.Lazy;
import ud.l_2;

import java.util.Map;

public class MagazineSection extends BaseGridSection {
    public final Lazy emptyView3;
    public final Lazy messageValue3;
    public final Lazy titleValue3;
    public final Lazy factory2;
    public final int columnCount = -1;
    public final ProfileSettingsType layoutType = ProfileSettingsType.MAGAZINE_VIEW;
    public final boolean showScrollIndicator;

    public MagazineSection(ServiceContext context, Map source) {
        super(context, source);
        this.titleValue3 = l_2.C(new EmptyStateText(24, context));
        this.messageValue3 = l_2.C(new EmptyStateText(23, context));
        this.emptyView3 = l_2.C(EmptyStateSupplier.emptyChannelD);
        this.factory2 = l_2.C(EmptyStateSupplier.newPost);
        // Read once, after the base constructor has run. An unset SHOW_SCROLL_INDICATOR gives true
        // rather than the base false.
        Boolean scrollIndicator = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        this.showScrollIndicator = scrollIndicator != null ? scrollIndicator.booleanValue() : true;
    }

    @Override // app.ui.sections.BaseGridSection
    public boolean shouldShowScrollIndicator() {
        return this.showScrollIndicator;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.layoutType;
    }

    @Override // app.ui.sections.BaseGridSection
    public String getDefaultEmptyTitle() {
        return (String) this.titleValue3.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public String getDefaultEmptyMessage() {
        return (String) this.messageValue3.getValue();
    }

    /**
     * Declared here rather than in BaseGridSection, so only magazine-derived sections have this
     * empty-picture getter.
     */
    public BackgroundImage getEmptyImage() {
        return (BackgroundImage) this.emptyView3.getValue();
    }
}
