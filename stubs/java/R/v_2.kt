package R

import androidx.compose.material3.ColorScheme

/**
 * Stand-in for androidx.compose.material3.ColorScheme under its obfuscated name `R.v_2`: the real scheme [scheme], its
 * surface color packed ([p]) and the top app bar colors built from it once ([L], defaultTopAppBarColorsCached).
 */
class v_2(@JvmField val scheme: ColorScheme) {
    @JvmField
    val p: Long = scheme.surface.value.toLong()

    @JvmField
    var L: D0_2? = null
}
