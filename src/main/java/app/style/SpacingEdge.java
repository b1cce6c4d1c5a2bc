package app.style;

/**
 * The spacings of the app's layouts: each names one entry of the theme's "spacings" table (cell paddings, grid gaps,
 * edge paddings, the line height of article HTML) and the size, in dp (a factor for the line height), that the
 * layouts use when the table has none.
 */
public enum SpacingEdge {
    CELL_PADDING_TOP("cellPaddingTop", 8.0f),
    CELL_PADDING_BOTTOM("cellPaddingBottom", 8.0f),
    CELL_PADDING_LEFT("cellPaddingLeft", 16.0f),
    CELL_PADDING_RIGHT("cellPaddingRight", 16.0f),
    CHANNELS_GRID_EDGE_PADDING("channelsGridEdgePadding", 16.0f),
    CHANNELS_GRID_HORIZONTAL_GAP("channelsGridHorizontalGap", 8.0f),
    CHANNELS_GRID_VERTICAL_GAP("channelsGridVerticalGap", 8.0f),
    GRID_MAGAZINE_EDGE_PADDING("gridMagazineEdgePadding", 16.0f),
    GRID_MAGAZINE_HORIZONTAL_GAP("gridMagazineHorizontalGap", 16.0f),
    GRID_MAGAZINE_VERTICAL_GAP("gridMagazineVerticalGap", 16.0f),
    HTML_LINE_HEIGHT("htmlLineHeight", 1.5f);

    /** The name of this entry in the "spacings" table, e.g. "cellPaddingTop". */
    public final String value;
    /** The size used when the table has no entry for this spacing. */
    public final float defaultSize;

    SpacingEdge(String value, float defaultSize) {
        this.value = value;
        this.defaultSize = defaultSize;
    }
}
