package app.theme

import android.content.Context
import android.content.res.Configuration
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import app.ui.ThemeSettings

/**
 * The app's Compose theme, as the decompiled Java screens call it on the composer stand-in (T.Composer): runs
 * [content] with the colors and typography of [settings] provided (LocalColors, LocalTypography). Without colors of
 * its own it uses the material light or dark colors, dark when [darkTheme] says so; bit 2 of [defaults] leaves
 * [darkTheme] to the system's night mode.
 */
fun AppTheme(
    settings: ThemeSettings?,
    darkTheme: Boolean,
    content: Function2<Any?, Any?, Any?>,
    composer: T.Composer,
    changed: Int,
    defaults: Int,
) {
    val dark = if (defaults and 2 != 0) {
        val context = composer.m(B0.X_2.b) as Context
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    } else {
        darkTheme
    }
    val colors = settings?.colors ?: L.G_2(if (dark) darkColors() else lightColors())
    val values = mutableListOf(L.I_2.a.a(colors))
    settings?.typography?.let { values += L.Z2_2.b.a(it) }
    composer.provideWhile(values.toTypedArray()) { content.invoke(composer, (changed shr 6) and 14) }
}
