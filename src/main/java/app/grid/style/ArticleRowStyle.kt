package app.grid.style

import android.view.View
import com.renmetix.androidcore.R
import app.article.media.MediaItem
import app.article.view.ArticleRow
import app.channel2.ArticleItem
import app.channel2.ServiceContext
import app.request.Z_2
import app.style.CellStyle

/**
 * Header and footer are built only on first access, so a row that never shows them never creates
 * them.
 */
open class ArticleRowStyle(context: ArticleItem, initialInstance: Map<String, Any?>?, initialData: ((View, ServiceContext) -> Unit)?) :
        ArticleCell(context, initialInstance, initialData) {

    /**
     * Rows start collapsed.
     */
    @JvmField
    val expandedState: Z_2<Boolean> = Z_2(false)

    override val layoutId: Int
        get() = R.layout.cell_article_list_row

    override fun createStyle(): CellStyle = ArticleRow(styleMap, context)

    val headerLazy = lazy { ArticleHeader(style = style, context = context) }

    // Fails at construction when the style is not an article row.
    private val articleRow = style as ArticleRow
    val footerLazy = lazy { ArticleFooter(style = style, context = context) }

    /** The row's selected state (the same object as expandedState), as the row binding observes it. */
    @JvmField
    val selected: Z_2<Boolean> = expandedState

    /** The look of the title (headerLazy), as the row binding reads it. */
    @JvmField
    val titleStyleData: Lazy<ArticleHeader> = headerLazy

    /** The look of the subtitle (footerLazy), as the row binding reads it. */
    @JvmField
    val subtitleStyleData: Lazy<ArticleFooter> = footerLazy

    /** The row's second line: the article's summary. */
    override fun getSubtitle(): String? = getSummary()

    /** Whether the row shows its title: the style shows titles and the article has one. */
    fun hasTitle(): Boolean = style.shouldShowTitle() && !getTitle().isNullOrEmpty()

    /** Whether the row shows its subtitle: the article has a summary. */
    fun hasSubtitle(): Boolean = !getSubtitle().isNullOrEmpty()

    /** The media the row's thumbnail shows: the article's media for a cell, null when it has none. */
    fun getThumbnail(): MediaItem? = getMediaItem()
}
