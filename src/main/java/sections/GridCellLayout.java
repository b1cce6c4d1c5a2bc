package sections;

/**
 * How a grid section lays out its article cells, as the style's "cellLayout" names it: a master cell (the brick
 * group), a mini (title only) or micro (small card) cell, the master card of a carousel, or the grid's normal cell.
 */
public enum GridCellLayout {
    NORMAL("normal"),
    MASTER_CELL_STYLE("masterCellStyle"),
    MINI_STYLE("miniStyle"),
    MICRO_STYLE("microStyle"),
    CAROUSEL_MASTER_STYLE("carouselMasterStyle");

    /** The name of this layout in the style map. */
    public final String value;

    GridCellLayout(String value) {
        this.value = value;
    }

    /** The layout of that name; NORMAL for a missing or unknown name. */
    public static GridCellLayout fromValue(String value) {
        for (GridCellLayout layout : values()) {
            if (layout.value.equals(value)) {
                return layout;
            }
        }
        return NORMAL;
    }
}
