package L

import androidx.compose.material.Colors
import androidx.compose.material.lightColors

/**
 * Stand-in for androidx.compose.material.Colors under its obfuscated name `L.G_2`, handing on to a real Colors
 * (Kotlin, because the real getters are reachable only under their inline-class names). The getters give packed
 * color values: `a` background, `c` onBackground, `d` error, `e` onSurface, `f` primary, `h` surface, as the call
 * sites use them (see the hw2 report).
 */
class G_2(@JvmField val colors: Colors) {
    /** The material default: lightColors(). */
    constructor() : this(lightColors())

    /** background. */
    fun a(): Long = colors.background.value.toLong()

    /** onBackground. */
    fun c(): Long = colors.onBackground.value.toLong()

    /** error. */
    fun d(): Long = colors.error.value.toLong()

    /** onSurface. */
    fun e(): Long = colors.onSurface.value.toLong()

    /** primary. */
    fun f(): Long = colors.primary.value.toLong()

    /** surface. */
    fun h(): Long = colors.surface.value.toLong()
}
