package app.factories

import app.channel2.RootNode
import app.settings.ItemActionHandler
import app.settings2.TableBase

/** Builds the settings tables that a table screen opens from its parcelable's data. */
object TableFactories {
    /**
     * The PREFERENCES table: the modules of the settings config [data] (ItemActionHandler), titled [title], in
     * [context]; a tapped module opens its page with [initiateFullRefreshIfNeeded]. [consumed] is the table's
     * starting "a tap was acted on" state. Kotlin's default-argument form: bit 16 of [defaults] leaves out
     * [consumed] (false).
     */
    @JvmStatic
    fun createTable(
        data: Map<*, *>?,
        title: String?,
        context: RootNode,
        initiateFullRefreshIfNeeded: Boolean,
        consumed: Boolean,
        defaults: Int,
    ): TableBase {
        @Suppress("UNCHECKED_CAST")
        val table = ItemActionHandler(title.orEmpty(), (data ?: emptyMap<String, Any?>()) as Map<String, Any?>, context)
        table.initiateFullRefreshIfNeeded = initiateFullRefreshIfNeeded
        table.consumed = if (defaults and 16 != 0) false else consumed
        return table
    }
}
