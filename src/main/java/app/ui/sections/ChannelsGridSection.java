/*
 * Configures a CHANNELS_GRID section whose layout type, edge padding and both gaps are resolved
 * once at construction, and whose getters then return the cached values. Each value comes from the
 * style, falling back to the channels-grid spacing or, for the layout, to COLUMNS. Base methods
 * that fall back to getEdgePadding, namely the left, right, top and bottom paddings, therefore
 * also land on the channels-grid edge padding. The minimum column width defaults to 150 instead of
 * the base 300.
 */
package app.ui.sections;

import app.channel2.ServiceContext;
import app.profiles.EmptyStateText;
import app.swipe.LayoutType;
import converters.LayoutTypeParser;
import app.style.ColorKey;
import app.style.ProfileSettingsType;
import app.style.SpacingEdge;
import kotlin.Lazy;
import ud.l_2;

import java.util.Map;

public class ChannelsGridSection extends BaseGridSection {
    public final ProfileSettingsType blockContent;
    public final Lazy emptyView2;
    public final float edgePadding;
    public final Lazy messageValue2;
    public final LayoutType layoutType;
    public final Lazy titleValue2;
    public final float verticalGap;
    public final float horizontalGap;

    public ChannelsGridSection(ServiceContext context, Map source) {
        super(context, source);
        this.blockContent = ProfileSettingsType.CHANNELS_GRID;
        this.titleValue2 = l_2.C(new EmptyStateText(17, context));
        this.messageValue2 = l_2.C(new EmptyStateText(16, context));
        this.emptyView2 = l_2.C(EmptyStateSupplier.emptyChannelA);
        String layoutName = getString(ColorKey.GRID_LAYOUT_TYPE);
        // A missing GRID_LAYOUT_TYPE, or a name for which the parser returns null, gives COLUMNS.
        LayoutType parsedType = layoutName != null ? LayoutTypeParser.parse(layoutName) : null;
        this.layoutType = parsedType != null ? parsedType : LayoutType.COLUMNS;
        // Style values win over spacing. For example, an unset EDGE_PADDING takes
        // SpacingEdge.CHANNELS_GRID_EDGE_PADDING, not the GRID_MAGAZINE spacing the base uses.
        Float edge = getSetting(ColorKey.EDGE_PADDING).asFloat();
        this.edgePadding = edge != null ? edge.floatValue() : getSpacing().get(SpacingEdge.CHANNELS_GRID_EDGE_PADDING);
        Float vertical = getSetting(ColorKey.VERTICAL_GAP).asFloat();
        this.verticalGap = vertical != null ? vertical.floatValue() : getSpacing().get(SpacingEdge.CHANNELS_GRID_VERTICAL_GAP);
        Float horizontal = getSetting(ColorKey.HORIZONTAL_GAP).asFloat();
        this.horizontalGap = horizontal != null ? horizontal.floatValue() : getSpacing().get(SpacingEdge.CHANNELS_GRID_HORIZONTAL_GAP);
    }

    @Override // app.ui.sections.BaseGridSection
    public final float getVerticalGap() {
        return this.verticalGap;
    }

    @Override // app.ui.sections.BaseGridSection
    public final float getHorizontalGap() {
        return this.horizontalGap;
    }

    @Override // app.ui.sections.BaseGridSection
    public final float getEdgePadding() {
        return this.edgePadding;
    }

    /**
     * Unlike the gaps, this is read on every call. A style with no MINIMUM_WIDTH_FOR_COLUMN gets
     * 150.
     */
    @Override // app.ui.sections.BaseGridSection
    public final float getMinimumWidthForColumn() {
        Float minimumWidth = getFloat(ColorKey.MINIMUM_WIDTH_FOR_COLUMN);
        return minimumWidth != null ? minimumWidth.floatValue() : 150.0f;
    }

    @Override
    public final ProfileSettingsType getType() {
        return this.blockContent;
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyTitle() {
        return (String) this.titleValue2.getValue();
    }

    @Override // app.ui.sections.BaseGridSection
    public final String getDefaultEmptyMessage() {
        return (String) this.messageValue2.getValue();
    }

    /**
     * Not final, unlike the other overrides here, so a subclass can replace the parsed layout
     * type.
     */
    @Override // app.ui.sections.BaseGridSection
    public LayoutType getLayoutType() {
        return this.layoutType;
    }
}
