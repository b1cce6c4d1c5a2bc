package com.renmetix.androidcore.engine.media.upload

/**
 * The body of an image upload: the image file's bytes as Base64 text ([data]) and its MIME type.
 */
data class ImageMediaUploadRequestBody(
    val data: String,
    val mimeType: String,
)
