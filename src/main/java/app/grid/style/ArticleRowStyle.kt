package app.grid.style

import android.view.View
import androidx.lifecycle.LiveData
import com.renmetix.androidcore.R
import app.article.media.MediaItem
import app.article.view.ArticleRow
import app.channel2.ArticleItem
import app.channel2.ServiceContext
import app.request.Z_2
import app.style.CellStyle
import app.style.TextStyle

/**
 * Header and footer are built only on first access, so a row that never shows them never creates
 * them: the title's and the body's text style, in the light text colour while the row is expanded
 * (ArticleStyleProvider).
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

    @Suppress("UNCHECKED_CAST")
    val headerLazy = lazy { ArticleStyleProvider(this, 1).invoke() as LiveData<TextStyle> }

    // Fails at construction when the style is not an article row.
    private val articleRow = style as ArticleRow
    @Suppress("UNCHECKED_CAST")
    val footerLazy = lazy { ArticleStyleProvider(this, 0).invoke() as LiveData<TextStyle> }

    /** The row's selected state (the same object as expandedState), as the row binding observes it. */
    @JvmField
    val selected: Z_2<Boolean> = expandedState

    /** The look of the title (headerLazy), as the row binding reads it. */
    @JvmField
    val titleStyleData: Lazy<LiveData<TextStyle>> = headerLazy

    /** The look of the subtitle (footerLazy), as the row binding reads it. */
    @JvmField
    val subtitleStyleData: Lazy<LiveData<TextStyle>> = footerLazy

    /** The row's second line: the article's summary. */
    override fun getSubtitle(): String? = getSummary()

    /** Whether the row shows its title: the style shows titles and the article has one. */
    fun hasTitle(): Boolean = style.shouldShowTitle() && !getTitle().isNullOrEmpty()

    /** Whether the row shows its subtitle: the article has a summary. */
    fun hasSubtitle(): Boolean = !getSubtitle().isNullOrEmpty()

    /** The media the row's thumbnail shows: the article's media for a cell, null when it has none. */
    fun getThumbnail(): MediaItem? = getMediaItem()
}
