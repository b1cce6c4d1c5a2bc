package app.style

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/**
 * The look of a text that a cell style resolves from a font key and a color key: its typeface, its color (an ARGB
 * int) and its size in sp. Views apply the three fields; Compose text takes it through [toTextStyle].
 */
class TextStyle(
    @JvmField val typeface: Typeface?,
    @JvmField val color: Int,
    @JvmField val textSize: Float
) {
    /** The same look as a Compose text style. */
    fun toTextStyle(): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        color = Color(color),
        fontSize = textSize.sp,
        fontFamily = typeface?.let { FontFamily(it) }
    )

    /** [toTextStyle], under the name the flag screen's title text reads it by. */
    fun getFontColor(): androidx.compose.ui.text.TextStyle = toTextStyle()

    override fun equals(other: Any?): Boolean =
        other is TextStyle && typeface == other.typeface && color == other.color && textSize == other.textSize

    override fun hashCode(): Int = (typeface.hashCode() * 31 + color) * 31 + textSize.hashCode()

    override fun toString(): String = "TextStyle(typeface=$typeface, color=$color, textSize=$textSize)"
}
