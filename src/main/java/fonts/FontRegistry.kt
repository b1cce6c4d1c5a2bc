package fonts

import java.io.File

/**
 * The fonts the app has downloaded (the font folder of its resources), by name: the article page
 * declares one @font-face for each.
 */
class FontRegistry(val fonts: Map<String, File>) {

    companion object {
        /** The font files in [directory], each under its file name; empty when there is no folder. */
        @JvmStatic
        fun scan(directory: File): FontRegistry =
            FontRegistry(directory.listFiles()?.filter { it.isFile }?.associateBy { it.name }.orEmpty())
    }
}
