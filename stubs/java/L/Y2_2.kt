package L

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Stand-in for androidx.compose.material.Typography under its obfuscated name `L.Y2_2`, handing on to a real
 * Typography (Kotlin, because its default constructor is reachable only from Kotlin). The fields follow the
 * declaration order of the real styles (a h1 ... m overline): `e` h5, `f` h6, `h` subtitle2, `i` body1, `j_2`
 * body2, `k` button.
 */
class Y2_2(@JvmField val typography: Typography) {
    /** The material default typography. */
    constructor() : this(Typography())

    /** h5. */
    @JvmField val e: TextStyle = typography.h5

    /** h6. */
    @JvmField val f: TextStyle = typography.h6

    /** subtitle2. */
    @JvmField val h: TextStyle = typography.subtitle2

    /** body1. */
    @JvmField val i: TextStyle = typography.body1

    /** body2. */
    @JvmField val j_2: TextStyle = typography.body2

    /** button. */
    @JvmField val k: TextStyle = typography.button
}
