package com.renmetix.androidcore.engine.conf.json

/**
 * A channel as its configuration JSON holds it: everything of the stored entity.Channel but its
 * category and root flag, which Channel.fromJson adds. [sort] is the server's order and
 * [user_sort] the order the user chose.
 */
data class ChannelJson(
    @JvmField val id: Long,
    @JvmField val sort: Int?,
    @JvmField val type: String?,
    @JvmField val title: String?,
    @JvmField val info: String?,
    @JvmField val checksum: String? = null,
    @JvmField val eventStart: String? = null,
    @JvmField val eventEnd: String? = null,
    @JvmField val language: String? = null,
    @JvmField val user_sort: Int? = null,
) {
    companion object {
        /** The channel [json] with the user's order set to [sortOrder]. */
        @JvmStatic
        fun withSortOrder(json: ChannelJson, sortOrder: Int): ChannelJson = json.copy(user_sort = sortOrder)

        /**
         * The copy of [json] that takes [user_sort] unless bit 9 of [mask] (the user_sort field)
         * is set; the other fields are always kept. [marker] is unused, as in a generated copy.
         */
        @JvmStatic
        fun copyWithUserSort(json: ChannelJson, marker: Any?, user_sort: Int?, mask: Int): ChannelJson =
            if (mask and 512 != 0) json else json.copy(user_sort = user_sort)
    }
}
