package cells

/** The look of an article cell in a grid, as the style's "articleCellType" names it (value). */
enum class ArticleCellType(val value: String) {
    NORMAL("normal"),
    CARD("card"),
    COMPACT("compact"),
    /** The cell of a social wall post (ArticleDetailNode), whatever cell its style builds. */
    SOCIAL("social"),
}
