package app.settings

import app.settings2.TableBase
import app.settings2.TableItem

/**
 * A section of a settings table in the form the Kotlin table builders write it, with named parts: its rows
 * ([flags]), [header] and [footer] texts, the [id] it is told apart by (the section's extra) and the table
 * ([initParams]) it belongs to. It is never collapsible and has no subtitle.
 */
fun TableSection(
    flags: List<TableItem>,
    header: String? = null,
    footer: String? = null,
    id: String? = null,
    initParams: TableBase,
): app.settings2.TableSection =
    app.settings2.TableSection(flags, header, null, id, initParams, false, footer)
