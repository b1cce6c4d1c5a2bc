package app.swipe

/**
 * How a list of cells is laid out, as the style's "gridLayoutType" (or an insert's "type") names it. The first
 * constant, FLEXBOX, is the layout whose articles are reporter-post cells (ArticleNode switches on its ordinal).
 */
enum class LayoutType(val id: String) {
    FLEXBOX("flexbox"),
    BAR("bar"),
    BRICKS("bricks"),
    CARDS("cards"),
    CAROUSEL("carousel"),
    COLUMNS("columns"),
    GRID("grid"),
    PAGER("pager"),
    REVERSED_LINEAR("reversedLinear"),
    ROWS("rows"),
    STAGGERED_GRID("staggeredGrid"),
    STAGGERED_GRID_HORIZONTAL("staggeredGridHorizontal"),
    VIEW_MODEL("viewModel");

    companion object {
        /** The layout of that id, or null when there is none. */
        fun fromName(id: String): LayoutType? = entries.firstOrNull { it.id == id }
    }
}
