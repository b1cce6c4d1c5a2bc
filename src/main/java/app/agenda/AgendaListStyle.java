/*
 * Configures the agenda list as a one-column grid section with type AGENDA under parent LIST. The
 * empty-state title and message come from texts that are built lazily on first request. Spacing
 * and padding are read from the style map on each call, with fixed fallbacks. Only the
 * scroll-indicator flag is read once, in the constructor.
 */
package app.agenda;

import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.ui.sections.ArticleCountProvider;
import app.ui.sections.BaseGridSection;
import app.ui.sections.EmptyStateSupplier;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AgendaListStyle extends BaseGridSection {
    public final Lazy subtitle;
    public final Lazy scrollState;
    public final Lazy title;
    public final boolean showScrollIndicator;

    public AgendaListStyle(ServiceContext serviceContext, Map map) {
        super(serviceContext, map);
        // title backs getDefaultEmptyTitle and subtitle backs getDefaultEmptyMessage; neither text
        // is built until its getter first runs.
        this.title = LazyKt.lazy(new EmptyStateText(22, serviceContext));
        this.subtitle = LazyKt.lazy(new EmptyStateText(21, serviceContext));
        this.scrollState = LazyKt.lazy(EmptyStateSupplier.emptyChannelC);
        ProfileSettingsType defaultType = ProfileSettingsType.NONE;
        Boolean bool = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        // A missing SHOW_SCROLL_INDICATOR means the indicator shows. The value is fixed here, so
        // shouldShowScrollIndicator never rereads the map.
        this.showScrollIndicator = bool != null ? bool.booleanValue() : true;
        LazyKt.lazy(new ArticleCountProvider(this, 0));
        LazyKt.lazy(new ArticleCountProvider(this, 1));
    }

    @Override
    public final int getMaximumNumberOfColumns() {
        return 1;
    }

    @Override
    public final ProfileSettingsType getType() {
        return ProfileSettingsType.AGENDA;
    }

    @Override
    public final ProfileSettingsType getParentType() {
        return ProfileSettingsType.LIST;
    }

    @Override
    public final String getDefaultEmptyTitle() {
        return (String) this.title.getValue();
    }

    @Override
    public final String getDefaultEmptyMessage() {
        return (String) this.subtitle.getValue();
    }

    @Override
    public final float getRightEdgePadding() {
        Float f = getFloat(ColorKey.RIGHT_EDGE_PADDING);
        if (f != null) {
            return f.floatValue();
        }
        // Falls back to 8 when RIGHT_EDGE_PADDING is absent; VERTICAL_GAP below likewise falls
        // back to 1.
        return 8.0f;
    }

    @Override
    public final boolean shouldShowScrollIndicator() {
        return this.showScrollIndicator;
    }

    @Override
    public final float getVerticalGap() {
        Float f = getFloat(ColorKey.VERTICAL_GAP);
        if (f != null) {
            return f.floatValue();
        }
        return 1.0f;
    }
}
