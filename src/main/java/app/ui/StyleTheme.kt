@file:JvmName("StyleTheme")

package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.style.CellStyle
import app.style.ColorKey

/**
 * The Compose theme of a screen's [style], as the decompiled Java screens draw their content in it: the material
 * light colors with the style's theme color as primary, its background color as background and surface, and its
 * body text color on them; a color the style doesn't set (-1) keeps the material one.
 */
fun themeOf(style: CellStyle): ThemeSettings {
    fun color(key: ColorKey): Color? = style.getColor(key).takeIf { it != -1 }?.let { Color(it) }
    val base = lightColors()
    val colors = base.copy(
        primary = color(ColorKey.THEME_COLOR) ?: base.primary,
        background = color(ColorKey.BACKGROUND_COLOR) ?: base.background,
        surface = color(ColorKey.BACKGROUND_COLOR) ?: base.surface,
        onBackground = color(ColorKey.BODY_TEXT_COLOR) ?: base.onBackground,
        onSurface = color(ColorKey.BODY_TEXT_COLOR) ?: base.onSurface,
    )
    return ThemeSettings(L.G_2(colors), null, null)
}

/**
 * The Compose theme of [style] around [content], for a screen drawn with the real Compose (the articles widget's
 * configuration, app.widget.ArticlesConfigLambda): the colors of [themeOf] as the MaterialTheme's, as
 * app.theme.AppTheme provides them on the composer stand-in; without colors the material light or dark ones.
 */
@Composable
fun StyleMaterialTheme(style: CellStyle, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val settings = themeOf(style)
    MaterialTheme(
        colors = settings.colors?.colors ?: if (darkTheme) darkColors() else lightColors(),
        typography = settings.typography?.typography ?: MaterialTheme.typography,
        shapes = settings.shapes ?: MaterialTheme.shapes,
        content = content,
    )
}
