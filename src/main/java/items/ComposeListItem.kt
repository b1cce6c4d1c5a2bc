package items

import app.channel2.ArticleItem
import app.channel2.ChannelContent
import app.editpost.ui.BaseSectionItem
import app.style.CellStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import localization.LocalizedStrings
import ui.calendar.ComposeLambda
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A channel's row drawn with Compose as a short list (the "list" thumb type): the entries of the channel, each drawn
 * by the content block the row hands to [Container], then the row's read-more label when it has one. The entries are
 * the articles the channel's data sources select (ChannelContent.dataSources), loaded once, on the first draw.
 */
abstract class ComposeListItem(
    private val channelContent: ChannelContent,
    map: Map<*, *>?,
) : BaseSectionItem(channelContent, map) {

    /** The label of the read-more button under the entries. */
    abstract fun getReadMoreLabel(): String?

    /** Whether the row shows a read-more button under its entries. */
    abstract fun hasReadMore(): Boolean

    /** The channel's entries, empty until they are loaded. */
    private val entries = MutableStateFlow<List<ArticleItem>>(emptyList())

    private val loadStarted = AtomicBoolean(false)

    /** The translations of the channel's context. */
    fun getTranslations(): LocalizedStrings = channelContent.getStrings()

    /** The look of the row: its cell style (accent color, body and caption texts, dividers). */
    fun getTheme(): CellStyle = style

    /** Loads the entries once: the first article of each of the channel's data sources, in their order. */
    private fun loadEntries() {
        if (!loadStarted.compareAndSet(false, true)) return
        GlobalScope.launch(Dispatchers.Main) {
            entries.value = channelContent.dataSources().resolve(channelContent).mapNotNull { it?.load() }
        }
    }

    /**
     * Container(modifier, content, composer, changed, defaults) on the composer stand-in: draws each entry with
     * content(entry, modifier), then the read-more label when the row has one. Bit 1 of defaults means no modifier
     * was passed. It registers ComposeLambda's case 4 to draw it again with the same arguments.
     */
    fun Container(modifier: g0.l_2?, content: mb.p_2<Any?, Any?, Any?, Any?, Any?>, composer: T.p_2, changed: Int, defaults: Int) {
        composer.W(-1300010806)
        val itemModifier: g0.l_2 = if (defaults and 1 != 0 || modifier == null) g0.i_2.b else modifier
        loadEntries()
        for (entry in entries.value) {
            content.t(entry, itemModifier, composer, 0)
        }
        if (hasReadMore()) {
            getReadMoreLabel()?.let { composer.emitText(it) }
        }
        composer.v()?.d = ComposeLambda(this, content, itemModifier, changed, defaults, 4)
    }
}
