/*
 * Builds a social-post cell whose style is always a SocialArticle, reached through
 * createSocialStyle from both style factories. Author text depends on the source type, and the bar
 * items come from the social style rather than the flex style.
 */
package app.grid.style

import com.renmetix.androidcore.R
import app.article.view.SocialArticle
import app.article.view.BylineArticle
import app.torrinor.BottomBarItem
import app.channel2.ArticleDetailNode
import app.channel2.ArticleItem
import app.source.SourceType
import app.style.CellStyle

open class FlexSocialPostCellStyle(initialInstance: Map<String, Any?>?, context: ArticleItem) :
    FlexArticleCellStyle(context, initialInstance, null) {

    override val layoutId: Int
        get() = R.layout.cell_flex_socialpost

    override fun createStyle(): CellStyle = createSocialStyle()

    override fun createFlexStyle(): BylineArticle = createSocialStyle()
    open fun createSocialStyle(): SocialArticle = SocialArticle(styleMap, context)

    override fun getAuthorText(): String? = if (SourceType.fromRawType(context.articleDetail.source.rawType) == SourceType.X) {
        if(article.authorName!=null)"@${article.authorName}" else EMPTY_STRING
    } else {
        super.getAuthorText() ?: getSourceText()
    }

    val socialStyle get() = style as SocialArticle

    /**
     * These are final, so subclasses change the items only through the SocialArticle their style
     * returns.
     */
    final override fun getLeftItems(): List<BottomBarItem> = socialStyle.leftItems.toList().filter { context.isBarItemAvailable(it) }.map { toBarItem(it) }

    final override fun getRightItems(): List<BottomBarItem> = socialStyle.rightItems.toList().filter { context.isBarItemAvailable(it) }.map { toBarItem(it) }

    open fun getShareUrl(): String? = (context as? ArticleDetailNode)?.extra

}
