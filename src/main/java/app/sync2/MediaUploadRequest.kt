package app.sync2

import android.content.Context
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads one local image of a queued message to the messenger, for the conversation with the
 * identifier [conversationIdentifier]. The reply's data becomes the image's entry in the sent
 * message; the local file is removed after the upload when [deleteAfterUpload] is set. Any
 * failure throws.
 */
class MediaUploadRequest(
    private val context: Context,
    private val uri: Uri,
    private val syncManager: ConversationSyncManager,
    private val conversationIdentifier: String,
    private val deleteAfterUpload: Boolean,
) {
    suspend fun send(): Any {
        val resolver = context.contentResolver
        val mimeType = resolver.getType(uri) ?: "image/jpeg"
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException(uri.toString())
        // The upload goes to the same conversation the message is sent to.
        val conversation = syncManager.database.conversationDao().loadConversation(conversationIdentifier)
            ?: throw IllegalStateException("No conversation $conversationIdentifier")
        val part = MultipartBody.Part.createFormData(
            "file",
            uri.lastPathSegment ?: "image",
            bytes.toRequestBody(mimeType.toMediaTypeOrNull()),
        )
        val data = syncManager.getMessengerApi().uploadImage(conversation.id, part)
            ?: throw IOException("The upload of $uri had no reply")
        if (deleteAfterUpload) {
            resolver.delete(uri, null, null)
        }
        return data
    }
}
