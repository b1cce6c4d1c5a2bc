/*
 * Uploads one image URI through MediaUploader, using the context from the owner's screen
 * dependencies, and returns whatever the upload returns; cacheEnabled is passed straight through.
 */
package app.settings

import app.media.MediaUploader
import android.net.Uri
import app.core2.ScreenDependencies

class PictureLoadJob(
    private val downloader: MediaUploader,
    private val uri: Uri?,
    private val owner: ChannelPrefsSyncer,
    private val cacheEnabled: Boolean
) {
    suspend operator fun invoke(): Any? {
        val context = (owner.context.dependencies.value as ScreenDependencies).context
        return MediaUploader.upload(downloader, uri, context, cacheEnabled)
    }
}
