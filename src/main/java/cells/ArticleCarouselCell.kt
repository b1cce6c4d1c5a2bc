package cells

import app.channel2.ArticleItem
import app.article.view.BylineArticle
import app.grid.style.FlexArticleCellStyle
import app.ui.carousel.ArticleCardItem
import com.renmetix.androidcore.R

/**
 * The leading article of a grid laid out as a carousel master (GridCellLayout.CAROUSEL_MASTER_STYLE): an article
 * card across the grid's full width, styled as the carousel's cards are.
 */
class ArticleCarouselCell(
    getAST: Map<String, Any?>?,
    contextDelegate: ArticleItem,
) : FlexArticleCellStyle(contextDelegate, getAST, null) {

    override val layoutId: Int
        get() = R.layout.cell_cards_article_item

    @Suppress("UNCHECKED_CAST")
    override fun createFlexStyle(): BylineArticle = ArticleCardItem(styleMap as Map<String, Any?>?, context)

    override val isFullWidth: Boolean
        get() = true
}
