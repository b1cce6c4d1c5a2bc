package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import app.style.ActionType
import app.style.BackgroundImage

/**
 * The icon of an action (its packaged image, see [ActionType.getIcon]) drawn in Compose, tinted with [tint]; an
 * icon whose image can't be found draws nothing.
 */
@Composable
fun IconView(
    type: ActionType,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val painter = rememberImagePainter(type.icon)
    if (painter != null) {
        Icon(painter, contentDescription, modifier, tint)
    }
}

/** A painter of a style image as [BackgroundImage.loadDrawable] finds it, or null when it can't be had. */
@Composable
internal fun rememberImagePainter(image: BackgroundImage): Painter? {
    val context = LocalContext.current
    return remember(image, context) { imagePainter(image, context) }
}

private fun imagePainter(image: BackgroundImage, context: Context): Painter? {
    val drawable: Drawable = image.loadDrawable(context) ?: return null
    // Shapes without a size have no intrinsic size; they are drawn at the 24dp of an icon.
    val fallbackSize = (24 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
    val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: fallbackSize
    val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: fallbackSize
    return BitmapPainter(drawable.toBitmap(width, height).asImageBitmap())
}
