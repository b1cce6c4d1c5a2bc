package com.renmetix.androidcore.engine.conf.json

/**
 * A source as the server's configuration and article replies send it: its kind comes as [type],
 * [sourceType] or [kind], its name as [name] or [title]; [sort] is its place among a channel's
 * sources. SourceMapper turns it into the stored entity.Source.
 */
data class SourceJson(
    @JvmField val id: Long,
    @JvmField val type: String? = null,
    @JvmField val sourceType: String? = null,
    @JvmField val kind: String? = null,
    @JvmField val name: String? = null,
    @JvmField val title: String? = null,
    @JvmField val sort: Int? = null,
)
