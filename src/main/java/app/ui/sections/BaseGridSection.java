package app.ui.sections;

import kotlin.collections.EmptyList;
import app.channel2.ServiceContext;
import app.chat.view.TopBarBuilder;
import app.profiles.EmptyStateText;
import app.swipe.LayoutType;
import parsers.InsertParser;
import app.json.MapValueReader;
import app.style.ColorKey;
import app.style.SpacingEdge;
import kotlin.Lazy;
import ud.l_2;

import java.util.List;
import java.util.Map;

/**
 * Base for grid-like sections. Every layout value reads an explicit setting first, then a default
 * from the spacing table or a constant.
 */
public abstract class BaseGridSection extends TopBarBuilder {
    public final Lazy emptyMessageValue;
    public final Lazy emptyTitleValue;
    public final Lazy factory;
    public final Lazy view;
    public final Lazy titleValue;
    public final Lazy messageValue;
    /** The section's block content (factory) and the description of its loading indicator (view), under the
     *  names the conversation screen's binding reads them by. */
    public final Lazy blockContentSection;
    public final Lazy loadingDescription;

    /**
     * EmptyTextProvider receives this before subclass fields exist. Subclass getDefaultEmpty*
     * overrides read those fields, so the empty texts must not be resolved during construction.
     */
    public BaseGridSection(ServiceContext context, Map source) {
        super(context, source, 4);
        this.titleValue = l_2.C(new EmptyStateText(19, context));
        this.messageValue = l_2.C(new EmptyStateText(18, context));
        l_2.C(EmptyStateSupplier.emptyChannelB);
        this.emptyTitleValue = l_2.C(new EmptyTextProvider(this, context, 1));
        this.emptyMessageValue = l_2.C(new EmptyTextProvider(this, context, 0));
        this.factory = l_2.C(new LazySectionFactory(context, source));
        this.view = l_2.C(new EmptyStateText(20, context));
        this.blockContentSection = this.factory;
        this.loadingDescription = this.view;
    }

    public String getDefaultEmptyTitle() {
        return (String) this.titleValue.getValue();
    }

    /** How the grid lays out its article cells (the style's "cellLayout"); NORMAL when the style names none. */
    public sections.GridCellLayout cellLayout() {
        return sections.GridCellLayout.fromValue(getString(ColorKey.CELL_LAYOUT));
    }

    public String getDefaultEmptyMessage() {
        return (String) this.messageValue.getValue();
    }

    public float getVerticalGap() {
        Float gap = getFloat(ColorKey.VERTICAL_GAP);
        return gap != null ? gap.floatValue() : getSpacing().get(SpacingEdge.GRID_MAGAZINE_VERTICAL_GAP);
    }

    public float getHorizontalGap() {
        Float gap = getFloat(ColorKey.HORIZONTAL_GAP);
        return gap != null ? gap.floatValue() : getSpacing().get(SpacingEdge.GRID_MAGAZINE_HORIZONTAL_GAP);
    }

    /**
     * Top, left and right padding each fall back to getEdgePadding, so a subclass override of it
     * moves all three.
     */
    public float getTopEdgePadding() {
        Float padding = getFloat(ColorKey.TOP_EDGE_PADDING);
        return padding != null ? padding.floatValue() : getEdgePadding();
    }

    public float getEdgePadding() {
        Float padding = getFloat(ColorKey.EDGE_PADDING);
        return padding != null ? padding.floatValue() : getSpacing().get(SpacingEdge.GRID_MAGAZINE_EDGE_PADDING);
    }

    public final float getLeftEdgePadding() {
        Float padding = getFloat(ColorKey.LEFT_EDGE_PADDING);
        return padding != null ? padding.floatValue() : getEdgePadding();
    }

    public float getRightEdgePadding() {
        Float padding = getFloat(ColorKey.RIGHT_EDGE_PADDING);
        return padding != null ? padding.floatValue() : getEdgePadding();
    }

    /** How many columns of the grid the section's cells take: the style's "preferredColumnSpan", else 1. */
    public int getColumnSpan() {
        Integer span = getInteger(ColorKey.PREFERRED_COLUMN_SPAN);
        return span != null ? span.intValue() : 1;
    }

    /**
     * Without a setting, at most 4 columns are used.
     */
    public int getMaximumNumberOfColumns() {
        Integer columns = getInteger(ColorKey.MAXIMUM_NUMBER_OF_COLUMNS);
        return columns != null ? columns.intValue() : 4;
    }

    public float getMinimumWidthForColumn() {
        Float minimumWidth = getFloat(ColorKey.MINIMUM_WIDTH_FOR_COLUMN);
        return minimumWidth != null ? minimumWidth.floatValue() : 300.0f;
    }

    public LayoutType getLayoutType() {
        return LayoutType.COLUMNS;
    }

    /** The elevation of the section's cells: a plain section lies flat. */
    public float getElevation() {
        return 0.0f;
    }

    /** Whether the section's rows can be swiped away: only sections that offer a swipe action allow it. */
    public boolean isSwipeEnabled() {
        return false;
    }

    /** Whether the section's cells always span the whole width: a plain section's cells take one column each. */
    public boolean isFullSpan() {
        return false;
    }

    /** Whether the section asks for full-width cells where it can (the style's "preferFullSpan"). */
    public boolean isPreferFullSpan() {
        Boolean preferFullSpan = getBoolean(ColorKey.PREFER_FULL_SPAN);
        return preferFullSpan != null && preferFullSpan.booleanValue();
    }

    /**
     * Defaults to hidden here; several subclasses default it to shown.
     */
    public boolean shouldShowScrollIndicator() {
        Boolean show = getBoolean(ColorKey.SHOW_SCROLL_INDICATOR);
        return show != null ? show.booleanValue() : false;
    }

    public boolean hasHeader() {
        return false;
    }

    /** {@link #getEmptyMessage}, as the search results' empty state reads it. */
    public final String emptyMessage() {
        return getEmptyMessage();
    }

    /** {@link #getEmptyTitle}, as the search results' empty state reads it. */
    public final String emptyTitle() {
        return getEmptyTitle();
    }

    public final String getEmptyMessage() {
        return (String) this.emptyMessageValue.getValue();
    }

    public final String getEmptyTitle() {
        return (String) this.emptyTitleValue.getValue();
    }

    /** {@link #getInserts}, as the index screen places the style's inserts among its channels. */
    public final List insets() {
        return getInserts();
    }

    /**
     * Each raw insert map is parsed, null results are dropped, and only inserts whose "condition"
     * entry matches their context's conditions are kept. A missing list gives an empty list.
     */
    public final List getInserts() {
        List<Map> inserts = (List<Map>) getSetting(ColorKey.INSERTS).asType(List.class, true);
        if (inserts == null) {
            return EmptyList.INSTANCE;
        }
        return inserts.stream()
                .map(obj -> InsertParser.parse(obj, this.context))
                .filter(java.util.Objects::nonNull)
                .filter(insert -> insert.context.getConditions().matches(
                        MapValueReader.read("condition", insert.data, true))
                )
                .collect(java.util.stream.Collectors.toList());
    }

    /**
     * Lookup order: compact.portrait.numberOfRows, compact.numberOfRows, top-level
     * portrait.numberOfRows, then the NUMBER_OF_ROWS setting. The first present value wins even if
     * it is not an integer, in which case 1 is returned. Example: compact {numberOfRows: 3} with
     * top-level portrait 5 gives 3.
     */
    public final int getNumberOfRows() {
        Map settings = (Map) this.settingsMap.getValue();
        Map compactMap = settings != null
                ? (Map) MapValueReader.read("compact", settings, true).asType(Map.class, true)
                : null;
        if (compactMap != null) {
            MapValueReader portrait = MapValueReader.read("portrait.numberOfRows", compactMap, true);
            if (!portrait.isEmpty()) {
                Integer rows = portrait.asInteger();
                return rows != null ? rows.intValue() : 1;
            }
            MapValueReader def = MapValueReader.read("numberOfRows", compactMap, true);
            if (!def.isEmpty()) {
                Integer rows = def.asInteger();
                return rows != null ? rows.intValue() : 1;
            }
        }

        // Without a compact block, a present portrait value takes precedence over the general row
        // setting.
        Map current = (Map) this.settingsMap.getValue();
        MapValueReader portrait = null;
        if (current != null) {
            MapValueReader candidate = MapValueReader.read("portrait.numberOfRows", current, true);
            if (!candidate.isEmpty()) {
                portrait = candidate;
            }
        }
        MapValueReader value = portrait != null ? portrait : getSetting(ColorKey.NUMBER_OF_ROWS);
        Integer rows = value.asInteger();
        return rows != null ? rows.intValue() : 1;
    }

    /**
     * Defaults to true when unset.
     */
    public final boolean shouldOmitEdgePaddingForSingleColumn() {
        Boolean omit = getBoolean(ColorKey.OMIT_EDGE_PADDING_FOR_SINGLE_COLUMN);
        return omit != null ? omit.booleanValue() : true;
    }

    /*
     * The names StyledRecyclerView reads this style's layout values by.
     */

    public final boolean getVerticalScrollBarEnabled() {
        return shouldShowScrollIndicator();
    }

    public final int getMaxColumns() {
        return getMaximumNumberOfColumns();
    }

    public final float getColumnWidth() {
        return getMinimumWidthForColumn();
    }

    public final float getHorizontalSpacing() {
        return getHorizontalGap();
    }

    public final float getVerticalSpacing() {
        return getVerticalGap();
    }

    public final int getRowCount() {
        return getNumberOfRows();
    }

    // The names the article bricks list reads its view paddings by.

    public final boolean isPaddingOmitted() {
        return isOmitEdgePadding();
    }

    public final float getLeftPadding() {
        return getLeftEdgePadding();
    }

    public final float getTopPadding() {
        return getTopEdgePadding();
    }

    public final float getRightPadding() {
        return getRightEdgePadding();
    }

    /** The BOTTOM_EDGE_PADDING setting; like the other edges, getEdgePadding when unset. */
    public final float getBottomPadding() {
        Float padding = getFloat(ColorKey.BOTTOM_EDGE_PADDING);
        return padding != null ? padding.floatValue() : getEdgePadding();
    }

    /**
     * Whether the list leaves out the spacing decoration (the bar layout spaces its cells
     * regardless). Grid sections space their cells; a section that spaces them itself overrides
     * this.
     */
    public boolean isDecorationDisabled() {
        return false;
    }
}
