/*
 * Builds a flex article cell whose style is a BylineArticle, and turns the style's toolbar item
 * kinds into bar items: toggles, icon buttons or text labels. Each list getter reads a list of
 * kinds from the style, drops the kinds the context says are unavailable, and maps the rest
 * through toBarItem in their original order. getBottomBarItems and hasBottomBarItems read the
 * keyed bottom-bar lists and fall back to built-in defaults. hasItems and hasBottomBarItems answer
 * whether anything would show without building any items.
 */
package app.grid.style

import android.view.View
import com.renmetix.androidcore.R
import app.article.view.BylineArticle
import app.torrinor.BottomBarItem
import app.torrinor.BottomBarItemType
import app.torrinor.IconButtonItem
import app.torrinor.LabelItem
import app.torrinor.ToggleItem
import app.channel2.ArticleItem
import app.channel2.ServiceContext
import app.channel2.MiscStyleNode
import app.style.ActionType
import app.style.BackgroundImage
import app.style.CellStyle
import app.style.ColorKey
import app.config.ThemeMode

open class FlexArticleCellStyle(contextDelegate: ArticleItem, getAST: Map<String, Any?>?, onClick: ((View, ServiceContext) -> Unit)?) :
    ArticleCell(contextDelegate, getAST, onClick) {

    override val layoutId: Int
        get() = R.layout.cell_flex_article

    override fun createStyle(): CellStyle = createFlexStyle()

    /**
     * createStyle delegates here, so subclasses override this to supply a BylineArticle subtype,
     * and the cast in flexStyle holds for every subclass.
     */
    open fun createFlexStyle(): BylineArticle = BylineArticle(styleMap, context)

    fun toBarItem(bottomBarItemType: BottomBarItemType): BottomBarItem = when (bottomBarItemType) {
        // In classic mode the requested kind is kept; in every other mode both LIKE and
        // LIKE_MODERN become LIKE_MODERN. For example, LIKE in a non-classic mode yields
        // ToggleItem(LIKE, LIKE_MODERN).
        BottomBarItemType.LIKE_MODERN, BottomBarItemType.LIKE -> {
            if (context.modeConfig.mode == ThemeMode.CLASSIC) {
                ToggleItem(ActionType.LIKE, bottomBarItemType)
            } else {
                ToggleItem(ActionType.LIKE, BottomBarItemType.LIKE_MODERN)
            }
        }

        BottomBarItemType.COMMENTS -> IconButtonItem(ActionType.COMMENTS.icon, null, bottomBarItemType)
        BottomBarItemType.SHARE -> IconButtonItem(ActionType.SHARE.icon, null, bottomBarItemType)
        BottomBarItemType.BOOKMARK -> ToggleItem(ActionType.ADD_TO_BOOKMARKS, bottomBarItemType)
        BottomBarItemType.MORE -> IconButtonItem(ActionType.MORE_VERTICAL.icon, null, bottomBarItemType)
        BottomBarItemType.EDIT -> IconButtonItem(ActionType.EDIT.icon, null, bottomBarItemType)
        BottomBarItemType.TIME -> LabelItem(getDateText(), bottomBarItemType)
        // A missing author still produces a label, holding EMPTY_STRING.
        BottomBarItemType.AUTHOR -> LabelItem(getAuthorText() ?: EMPTY_STRING, bottomBarItemType)

        // The toolbar's own kinds, when a style names them for a cell: the classic like, the
        // comment count, delete and the read-after link; the byline's date and source are labels.
        BottomBarItemType.LIKE_CLASSIC -> ToggleItem(ActionType.LIKE, bottomBarItemType)
        // The count is read once from the channel's current value, and 0 is used before any value
        // arrives, so the label does not follow later changes.
        BottomBarItemType.NUMBER_OF_COMMENTS ->
            LabelItem((context.commentCountChannel.value ?: 0).toString(), bottomBarItemType)
        BottomBarItemType.DELETE -> IconButtonItem(ActionType.TRASH.icon, null, bottomBarItemType)
        BottomBarItemType.READAFTERLINK -> IconButtonItem(ActionType.DROP_RIGHT_ARROW.icon, null, bottomBarItemType)
        BottomBarItemType.DATE -> LabelItem(getDateText(), bottomBarItemType)
        BottomBarItemType.SOURCE -> LabelItem(getSourceText() ?: EMPTY_STRING, bottomBarItemType)

        // Looks for a source icon string in the misc style, which must be a MiscStyleNode or the
        // cast throws. If that string is absent, or it neither loads as an image nor names an
        // ActionType, the cell falls back to a plain source-text label.
        BottomBarItemType.SOURCE_ICON -> {
            val miscStyle = (context.miscStyle as MiscStyleNode)
            miscStyle.getString(ColorKey.SOURCE_ICON)?.let {sourceUrl ->
                val iconUrl = BackgroundImage(sourceUrl, null).takeIf { it.loadDrawable(context.manager.core.component.context) != null }
                    ?: ActionType.fromValue(sourceUrl)?.icon
                iconUrl?.let {
                    IconButtonItem(it, getSourceText() ?: EMPTY_STRING, bottomBarItemType)
                }
            } ?: LabelItem(getSourceText() ?: EMPTY_STRING, bottomBarItemType)
        }
    }

    open fun getLeftItems(): List<BottomBarItem> {
        return flexStyle.leftItems.toList().filter { context.isBarItemAvailable(it) }.map { toBarItem(it) }
    }

    open fun getRightItems(): List<BottomBarItem> {
        return flexStyle.rightItems.toList().filter { context.isBarItemAvailable(it) }.map { toBarItem(it) }
    }

    /**
     * Read on every access, with no cached value.
     */
    val flexStyle get() = style as BylineArticle

    /**
     * When the style has no list under a key, that side defaults: COMMENTS and LIKE on the left,
     * SHARE and BOOKMARK on the right.
     */
    fun getBottomBarItems(): Pair<List<BottomBarItem>, List<BottomBarItem>> {
        val bottomBarLeftItems = flexStyle.readToolBarItems(ColorKey.BOTTOM_BAR_LEFT_ITEMS)
            ?: listOf(BottomBarItemType.COMMENTS, BottomBarItemType.LIKE)
        val leftItems = bottomBarLeftItems.toList().filter { context.isBarItemAvailable(it) }.map { toBarItem(it) }
        val bottomBarRightItems = flexStyle.readToolBarItems(ColorKey.BOTTOM_BAR_RIGHT_ITEMS)
            ?: listOf( BottomBarItemType.SHARE, BottomBarItemType.BOOKMARK)
        val rightItems = bottomBarRightItems.toList().filter { context.isBarItemAvailable(it) }.map { toBarItem(it) }

        return leftItems to rightItems
    }

    /**
     * Checks only the style's leftItems and rightItems, not the keyed bottom-bar lists.
     */
    fun hasItems(): Boolean {
        return (flexStyle.leftItems + flexStyle.rightItems).any { context.isBarItemAvailable(it) }
    }

    /**
     * Repeats the defaults from getBottomBarItems, so the two methods must be changed together.
     * This returns true when at least one kind on either side is available.
     */
    fun hasBottomBarItems(): Boolean {
        val bottomBarLeftItems = flexStyle.readToolBarItems(ColorKey.BOTTOM_BAR_LEFT_ITEMS)
            ?: listOf(BottomBarItemType.COMMENTS, BottomBarItemType.LIKE)
        val bottomBarRightItems = flexStyle.readToolBarItems(ColorKey.BOTTOM_BAR_RIGHT_ITEMS)
            ?: listOf(BottomBarItemType.SHARE, BottomBarItemType.BOOKMARK)

        return (bottomBarLeftItems + bottomBarRightItems).any { context.isBarItemAvailable(it) }
    }
}
