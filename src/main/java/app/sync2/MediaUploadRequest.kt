package app.sync2

import android.content.Context
import android.net.Uri
import app.core2.AppUtils
import app.media.MediaUploader
import java.io.IOException
import ui.await.LookupFactory as ValueLookupFactory

/**
 * Uploads one local image of a queued message of the conversation with the identifier [conversationIdentifier]
 * through the platform's upload API (MediaUploader, as the other screens' images go). The reply's data (the image's
 * "url", "w" and "h") becomes the image's entry in the sent message; the local file is removed after the upload
 * when [deleteAfterUpload] is set. Any failure throws.
 */
class MediaUploadRequest(
    private val context: Context,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") syncManager: ConversationSyncManager,
    @Suppress("UNUSED_PARAMETER") conversationIdentifier: String,
    private val deleteAfterUpload: Boolean,
) {
    suspend fun send(): Any {
        val container = AppUtils.getComponents(context)
        val network = ValueLookupFactory.create(container.analytics, container.auth, container.imageCache)
        return MediaUploader(container.preferences, network).upload(uri, context, deleteAfterUpload)
            ?: throw IOException("The upload of $uri had no reply")
    }
}
