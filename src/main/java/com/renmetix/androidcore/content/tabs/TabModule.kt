package com.renmetix.androidcore.content.tabs

/**
 * The "module" of a tab of type module: its [key] under the config's module settings, the settings key of its
 * type ([typeOverride]) read when the module has no settings of its own, and the nav destination it opens
 * ([destinationId]; a module without one opens nothing).
 */
data class TabModule(
    val key: String,
    val typeOverride: String? = null,
    val destinationId: Int? = null,
)
