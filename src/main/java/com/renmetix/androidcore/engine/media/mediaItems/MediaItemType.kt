package com.renmetix.androidcore.engine.media.mediaItems

/**
 * The kind of an article media item, as the "type" of its JSON names it ("img", "addin-vimeo", ...).
 */
enum class MediaItemType(val value: String) {
    IMAGE("img"),
    VIDEO("video"),
    GALLERY("gallery"),
    WIDGET("widget"),
    ADDIN_VIMEO("addin-vimeo");

    companion object {
        /** The type whose value is exactly value; null for an unknown or missing one. */
        @JvmStatic
        fun fromValue(value: String?): MediaItemType? = entries.firstOrNull { it.value == value }
    }
}
