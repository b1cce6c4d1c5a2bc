package com.renmetix.androidcore.content.tabs

import app.channel2.ServiceContext
import app.tabs.StyleEnum

/**
 * One entry of the config's "layout.tabs" list: the tab's [type], its [title] and [icon], and its [properties]
 * ("condition", "parent", "article" and the settings its destination reads), and for a module tab its [module].
 * Moshi reads it from the config; createTab then gives it the [context] its destination opens in. Two entries are equal when their JSON is.
 */
data class TabJson(
    val type: StyleEnum,
    val title: String? = null,
    val icon: String? = null,
    val properties: Map<String, Any?>? = null,
    val module: TabModule? = null,
) {
    /** The context the tab opens in; set by createTab, never read from the JSON. */
    @Transient
    lateinit var context: ServiceContext

    /** The tab's properties, as the parent lookup of ContentViewModel reads them. */
    val data: Map<String, Any?>? get() = properties

    /** The tab's properties, as its start destination copies them into the destination's settings. */
    @Suppress("UNCHECKED_CAST")
    val variables: Map<String, Any>? get() = properties as Map<String, Any>?
}
