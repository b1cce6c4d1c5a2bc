package media

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.article.media.MediaItem
import app.config.MediaUploadConfig
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType

/**
 * The media of a post draft, in a row: each item as a tile (a play sign for a video) that [onClick] gets on a tap
 * and [onDelete] on its delete button, then the buttons that add images ([onAddImages], while [imagesEnabled] and
 * the draft holds fewer items than the upload config's limit) and a video ([onAddVideo], while [videoEnabled]).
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
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        mediaItems.forEach { item ->
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(96.dp)
                    .border(1.dp, Color.Gray)
                    .clickable { onClick(item) },
            ) {
                Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    if (item.type == MediaItemType.ADDIN_VIMEO || item.type == MediaItemType.VIDEO) {
                        Icon(Icons.Filled.PlayArrow, contentDescription = null)
                    }
                    Text(text = item.url?.substringAfterLast('/') ?: "", maxLines = 1)
                }
                IconButton(onClick = { onDelete(item) }, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.Delete, contentDescription = "delete")
                }
            }
        }
        if (imagesEnabled && mediaItems.size < config.maxImages) {
            IconButton(onClick = onAddImages) {
                Icon(Icons.Filled.Add, contentDescription = "add images")
            }
        }
        if (videoEnabled) {
            IconButton(onClick = onAddVideo) {
                Icon(Icons.Filled.PlayArrow, contentDescription = "add video")
            }
        }
    }
}
