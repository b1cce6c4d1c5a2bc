package com.renmetix.androidcore.engine.preferences

/**
 * The magazine (brand, environment and flavour of the backend) the app is set up for, kept in the
 * app preferences. Every field may be missing; a fresh configuration has none set.
 */
data class MagazineConfiguration(
    @JvmField val title: String? = null,
    @JvmField val identifier: String? = null,
    @JvmField val brand: String? = null,
    @JvmField val environment: String? = null,
    @JvmField val flavor: String? = null,
    @JvmField val group: String? = null,
    @JvmField val host: String? = null,
    @JvmField val theme: String? = null,
    @JvmField val extras: Map<String, Any?>? = null
)
