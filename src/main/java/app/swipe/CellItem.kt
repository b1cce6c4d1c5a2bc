package app.swipe

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.channel2.ServiceContext
import app.style.CellStyle

/**
 * One cell of a styled list: the context it shows, the style map the config gives it and what a click on it does.
 * Each kind of cell names its layout (layoutId) and builds its style (createStyle, built once, on first use of style);
 * the list's diffing asks areItemsTheSame and areContentsTheSame. Cells drawn with Compose override Content.
 */
abstract class CellItem(
    open val context: ServiceContext,
    /** The cell's style map from the config; null when it has none. */
    val styleMap: Map<*, *>?,
    /** What a click does instead of the cell's own action; null for the cell's own. */
    @JvmField val clickHandler: ((View, ServiceContext) -> Unit)?
) {
    /**
     * The constructor with Kotlin's default-argument mask: bit 2 leaves out the style map, bit 4 the click handler
     * (so `(context, map, 4)` keeps the map, `(context, null, 6)` keeps neither).
     */
    constructor(context: ServiceContext, styleMap: Map<*, *>?, defaults: Int) :
        this(context, if (defaults and 2 != 0) null else styleMap, null)

    /** The layout the list inflates for this cell. */
    abstract val layoutId: Int

    /** The style of this cell, built by createStyle on first use. */
    val style: CellStyle by lazy { createStyle() }

    /** The style, as the article lists bind it to their layouts' style variable. */
    fun getBinding(): CellStyle = style

    /** The style, as the index list binds it to its layout's style variable. */
    fun getBindingValue(): CellStyle = style

    /** The layout the list inflates for this cell ([layoutId]), as the index list's layout provider asks for it. */
    fun getItemFlag(): Int = layoutId

    /** The style the list reads the cell's layout values from (params.isOmitEdgePadding). */
    val params: CellStyle
        get() = style

    /** The cell's style map ([styleMap]), as the insert cells hand it to their styles. */
    fun getMap(): Map<*, *>? = styleMap

    /** The cell's style map ([styleMap]), as the ad and profile cells hand it to the styles they build. */
    fun getData(): Map<*, *>? = styleMap

    /** The cell's style map ([styleMap]), as the article cells hand it to the styles they build. */
    fun getOptions(): Map<*, *>? = styleMap

    /** The cell's context, as the insert cells compare two cells' contexts. */
    @JvmName("cellContext")
    fun getContext(): ServiceContext = context

    /** The cell's context, as the agenda list reads the context of its last cell. */
    fun source(): ServiceContext = context

    /** The remote config of the cell's context, as the insert cells look up the selectors they name. */
    fun getConfig(): app.channel.Config = context.getConfig()

    /** The texts in the user's language, of the cell's context, as the comment cells show their placeholders. */
    fun getLocalizedStrings(): localization.LocalizedStrings = context.getUserPolicy()

    /** The date format of the cells (the device's medium date and short time), as a comment cell shows its date. */
    fun getDateFormatter(): java.text.DateFormat =
        java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT)

    /** Builds the style of this cell: by default a plain style of its style map. */
    open fun createStyle(): CellStyle = CellStyle(context, styleMap, null)

    /**
     * This cell made again for [style]: the cell its article makes for that style (ArticleItem.createCell), with
     * the same click handler.
     */
    fun copy(style: CellStyle): CellItem =
        (context as app.channel2.ArticleItem).createCell(style, null, clickHandler)

    /** Whether this cell stands for the same thing as other (the list then animates a change, not a swap). */
    open fun areItemsTheSame(other: CellItem): Boolean = this == other

    /** Whether this cell shows the same as other, so its view need not be bound again. */
    open fun areContentsTheSame(other: CellItem): Boolean = this == other

    /** A click on the cell's view: the click handler when one is given, with the view and this cell's context. */
    open fun onClick(view: View) {
        clickHandler?.invoke(view, context)
    }

    /** Whether the cell takes the whole row of a grid. */
    open val isFullWidth: Boolean
        get() = false

    /** How many columns of a grid the cell takes. */
    open val columnSpan: Int
        get() = 1

    /** The order of the cell among cells that sort by it; 0 unless a cell says otherwise. */
    open val priority: Int
        get() = 0

    /** Whether the cell draws itself with Compose: true for the kinds of cell that override Content. */
    val hasComposeContent: Boolean by lazy {
        javaClass.methods.any { it.name == "Content" && it.declaringClass != CellItem::class.java }
    }

    /**
     * The cell's content in Compose, for the cells whose layout hosts a ComposeView (see hasComposeContent) and for a
     * cell that a composable draws inside its own (the agenda item's date header). A cell whose Content is written for
     * the composer stand-in is drawn from that one.
     */
    @Composable
    open fun Content(modifier: Modifier) {
        T.HostedContent({ composer: Any?, changed: Any? -> Content(g0.i_2.b, composer as T.p_2, changed as Int) })
    }

    /**
     * The cell as the decompiled Java composables draw it, with the composer stand-in (T.p_2) of their compiled calls:
     * a cell drawn by Compose can't run there, so it emits the texts it shows, in order, for the composer to keep.
     */
    open fun Content(modifier: g0.l_2?, composer: T.p_2, changed: Int) {
        listOfNotNull(getTitle(), getSubtitle(), getSummary(), getSecondaryText(), getDescription())
            .forEach { composer.emitText(it) }
    }

    /** Draws Content with no modifier. */
    @Composable
    operator fun invoke() = Content(Modifier)

    // The texts that a cell's layout binds; each kind of cell gives those it shows, the others stay null.
    open fun getTitle(): String? = null
    open fun getSubtitle(): String? = null
    open fun getSummary(): String? = null
    open fun getDateText(): String? = null
    open fun getWeekdayText(): String? = null
    open fun getSourceTitle(): String? = null
    open fun getIntroText(): String? = null
    open fun getLocation(): String? = null
    open fun getDescription(): String? = null
    open fun getLabel(): String? = null
    open fun getDisplayText(): String? = null
    open fun getDate(): String? = null
    open fun getSecondaryText(): String? = null
}
