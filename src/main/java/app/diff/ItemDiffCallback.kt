package app.diff

import app.settings2.TableBase
import app.settings2.TableSection

/**
 * The companion of [TableSection] (TableSection.ITEM_DIFF), which R8 merged into a shared numbered class: it
 * builds the sections of a table. [copy] is the section constructor with its optional texts named.
 */
class ItemDiffCallback(@JvmField val kind: Int) {
    /** A section of [list] in the table [owner]; a text left out is null, and the section is not collapsible. */
    fun copy(
        list: List<*>,
        title: String? = null,
        subtitle: String? = null,
        extra: Any? = null,
        owner: TableBase,
        collapsible: Boolean = false,
        footer: String? = null
    ): TableSection = TableSection(list, title, subtitle, extra, owner, collapsible, footer)
}
