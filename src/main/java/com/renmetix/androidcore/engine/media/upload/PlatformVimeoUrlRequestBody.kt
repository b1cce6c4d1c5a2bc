package com.renmetix.androidcore.engine.media.upload

/**
 * The body of a request to the platform's Vimeo add-in for an upload address: the size in bytes of the video that
 * will be sent there.
 */
data class PlatformVimeoUrlRequestBody(
    val size: Long,
)
