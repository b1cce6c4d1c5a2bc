package app.form

import app.settings2.TableItem

/** The title field of a poll's row (the item's title), as the poll sets its rows' texts. */
internal val TableItem.rowTitle: F1.i_2<*>
    get() = title

/** The text the title field holds; setting it notifies the row's bindings. */
@Suppress("UNCHECKED_CAST")
internal var F1.i_2<*>.text: String?
    get() = get() as String?
    set(value) {
        (this as F1.i_2<Any?>).i(value)
    }
