package com.renmetix.androidcore.engine.media.upload

/**
 * The body of a request to the platform's Vimeo add-in for an upload address: the size in bytes of the video that
 * will be sent there, or the add-in feature the address is asked for.
 */
data class PlatformVimeoUrlRequestBody(
    val size: Long? = null,
    val feature: String? = null,
)
