package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Colors icon bitmaps: the icon's shape is kept and painted in one color.
 */
object IconTint {

    /**
     * A copy of [bitmap] painted in [color] (source-in, as Drawable.setTint does). With no color
     * the bitmap is returned as it is.
     */
    fun tint(bitmap: Bitmap, color: Int?): Bitmap {
        if (color == null) {
            return bitmap
        }
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }
}
