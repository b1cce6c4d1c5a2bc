package R

import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.ui.unit.dp

/**
 * Stand-in for androidx.compose.material3.ColorSchemeKt under its obfuscated name `R.x_2`: [a] is LocalColorScheme
 * (the light scheme unless one is provided), [b] fromToken (the packed color of a color token of [ON_SURFACE],
 * [ON_SURFACE_VARIANT] or [SURFACE]) and [d] surfaceColorAtElevation (elevation in dp).
 */
object x_2 {
    const val ON_SURFACE = 17
    const val ON_SURFACE_VARIANT = 18
    const val SURFACE = 35

    @JvmField
    val a = T.N0_2 { v_2(lightColorScheme()) }

    @JvmStatic
    fun b(scheme: v_2, token: Int): Long = when (token) {
        ON_SURFACE -> scheme.scheme.onSurface
        ON_SURFACE_VARIANT -> scheme.scheme.onSurfaceVariant
        SURFACE -> scheme.scheme.surface
        else -> throw IllegalArgumentException("No color token $token")
    }.value.toLong()

    @JvmStatic
    fun d(scheme: v_2, elevation: Float): Long = scheme.scheme.surfaceColorAtElevation(elevation.dp).value.toLong()
}
