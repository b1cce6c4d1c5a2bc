package sync

import android.content.res.AssetManager
import android.graphics.Typeface
import java.io.File
import java.io.IOException
import work.WorkQueue

/**
 * Loads the app's fonts on the [queue]: the fonts bundled in the assets' fonts folder are copied into the font
 * [directory] when missing there (downloaded fonts land there too), then every font file of the folder is loaded
 * into the queue's typefaces under its file name.
 */
class FontLoader(val queue: WorkQueue, val directory: File, val assets: AssetManager) {

    fun initialize() {
        queue.execute {
            copyBundledFonts()
            directory.listFiles()?.filter { it.isFile }?.forEach { file ->
                // A file that is no readable font is skipped; the others still load.
                runCatching { Typeface.createFromFile(file) }.getOrNull()?.let { queue.put(file.name, it) }
            }
        }
    }

    private fun copyBundledFonts() {
        val names = try {
            assets.list(ASSET_FOLDER)
        } catch (e: IOException) {
            null
        } ?: return
        directory.mkdirs()
        for (name in names) {
            val target = File(directory, name)
            if (target.exists()) continue
            assets.open("$ASSET_FOLDER/$name").use { input -> target.outputStream().use { input.copyTo(it) } }
        }
    }

    private companion object {
        const val ASSET_FOLDER = "fonts"
    }
}
