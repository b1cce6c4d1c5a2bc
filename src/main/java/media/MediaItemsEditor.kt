package media

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.article.media.MediaItem
import app.config.MediaUploadConfig
import composables.MediaList

/**
 * The media of a post draft: the media row of composables.MediaList (drawn on the composer stand-in and shown here
 * with the real Compose, T.HostedContent), with the upload config's image limit. [onClick] gets an item on a tap and
 * [onDelete] on its delete button; [onAddImages] adds images while [imagesEnabled] and the draft holds fewer items
 * than the limit, [onAddVideo] a video while [videoEnabled].
 */
@Composable
fun MediaItemsEditor(
    mediaItems: List<MediaItem>,
    config: MediaUploadConfig,
    onAddImages: () -> Unit,
    onAddVideo: () -> Unit,
    onDelete: (MediaItem) -> Unit,
    onClick: (MediaItem) -> Any?,
    modifier: Modifier = Modifier,
    imagesEnabled: Boolean,
    videoEnabled: Boolean,
) {
    Box(modifier) {
        T.HostedContent({ composer: Any?, changed: Any? ->
            MediaList(
                mediaItems,
                config.maxImages,
                object : mb.a_2<Unit> { override fun invoke() = onAddImages() },
                object : mb.a_2<Unit> { override fun invoke() = onAddVideo() },
                object : mb.k<Any?, Unit> { override fun n(p1: Any?) = onDelete(p1 as MediaItem) },
                object : mb.k<Any?, Any?> { override fun n(p1: Any?) = onClick(p1 as MediaItem) },
                null,
                imagesEnabled,
                videoEnabled,
                composer as T.Composer,
                changed as Int,
                64,
            )
        })
    }
}
